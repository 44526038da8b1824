/*
 * On creation, lists the raw resources named wallpaper_1, wallpaper_2 and so on. select copies the
 * named video into app storage on a background task, then posts preparing as false and the chosen
 * name.
 */
package viewmodels;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.tasks.TaskExecutor;

import com.priverel.borderlight.livewallpaper.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import storage.WallpaperFiles;

/**
 * The wallpaper list's state: wallpaperNames the wallpaper names (res/raw wallpaper_1,
 * wallpaper_2, ...), preparing whether a wallpaper is being prepared, chosenWallpaper the
 * wallpaper chosen once it is ready.
 */
public final class WallpaperListViewModel extends ViewModel {
    public final MutableLiveData<List<String>> wallpaperNames = new MutableLiveData<>();
    public final MutableLiveData<Boolean> preparing = new MutableLiveData<>();
    public final MutableLiveData<String> chosenWallpaper = new MutableLiveData<>();

    public WallpaperListViewModel() {
        List<String> names = new ArrayList<>();
        // getIdentifier returns 0 for a missing name, so the scan stops at the first gap: with
        // wallpaper_1 to wallpaper_3 and wallpaper_5, only three names are listed.
        for (int i = 1; rawId("wallpaper_" + i) != 0; i++) {
            names.add("wallpaper_" + i);
        }
        wallpaperNames.setValue(names);
    }

    private static int rawId(String name) {
        Context context = App.appContext;
        return context.getResources().getIdentifier(name, "raw", context.getPackageName());
    }

    /** Copies the wallpaper's video to its file in the background, then reports it chosen. */
    public void select(String name) {
        // setValue needs the main thread, so select must be called from it; the background task
        // below uses postValue instead.
        preparing.setValue(true);
        TaskExecutor.execute(() -> {
            File file = WallpaperFiles.getVideoFile(name);
            // An existing file is used as it is, so later picks of the same wallpaper skip the
            // copy.
            if (!file.exists()) {
                try (InputStream in = App.appContext.getResources().openRawResource(rawId(name));
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end of the stream, which ends the loop.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    // The live wallpaper plays res/raw when the file is missing.
                    file.delete();
                    e.printStackTrace();
                }
            }
            // Both values are posted whether or not the copy worked.
            preparing.postValue(false);
            chosenWallpaper.postValue(name);
        });
    }
}
