/*
 * Creates the editor's SettingsViewModel with the theme id given when the factory was made. The
 * requested class is not consulted, so every request gets a SettingsViewModel.
 */
package editor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.settings.SettingsViewModel;

/**
 * Builds the editor's view model for the theme id the editor was opened with (-1 for a new theme).
 */
public final class SettingsViewModelFactory implements ViewModelProvider.Factory {
    public final int themeId;

    public SettingsViewModelFactory(int themeId) {
        this.themeId = themeId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new SettingsViewModel(themeId);
    }
}
