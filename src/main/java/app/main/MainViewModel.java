/*
 * Exposes the overlay preference as LiveData: the constructor reads the current value and
 * registers a listener that pushes each later change, and onCleared unregisters it so the
 * preferences stop calling a cleared view model.
 */
package app.main;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import prefs.PreferenceStore;

/**
 * The main screen's state: liveData holds whether the edge-light overlay is on (KEY_OVERLAY),
 * and follows that preference while the view model lives.
 */
public final class MainViewModel extends ViewModel {
    public final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
    /**
     * Kept in a field because SharedPreferences holds its listeners only weakly; a lambda passed
     * inline could be collected and stop firing.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> {
        if ("KEY_OVERLAY".equals(key)) liveData.setValue(prefs.getBoolean("KEY_OVERLAY", false));
    };

    public MainViewModel() {
        SharedPreferences prefs = PreferenceStore.getPreferences();
        liveData.setValue(prefs.getBoolean("KEY_OVERLAY", false));
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    protected void onCleared() {
        PreferenceStore.getPreferences().unregisterOnSharedPreferenceChangeListener(listener);
    }
}
