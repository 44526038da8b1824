/*
 * Builds the path on every call and creates no file; App.appContext must be set before the first
 * call.
 */
package storage;

import com.priverel.borderlight.livewallpaper.App;

import java.io.File;

/** Where a prepared copy of a video wallpaper is kept: the app's files, "<name>.mp4". */
public final class WallpaperFiles {

    private WallpaperFiles() {
    }

    public static File getVideoFile(String name) {
        return new File(App.appContext.getFilesDir(), name + ".mp4");
    }
}
