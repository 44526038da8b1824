package viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * The wallpaper list's state: dState the wallpaper names, eState whether a wallpaper is being
 * prepared, fState the wallpaper chosen. Filling them belongs to issue #10.
 */
public final class WallpaperListViewModel extends ViewModel {
    public final MutableLiveData<List<String>> dState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> eState = new MutableLiveData<>();
    public final MutableLiveData<String> fState = new MutableLiveData<>();
}
