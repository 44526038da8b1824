package app.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.model.ThemeTemplate;

/**
 * The My Themes screen's state: the built-in and the custom theme lists, and whether custom themes
 * exist (emptyState). Filling them from the theme store belongs to issue #9.
 */
public final class ThemeStateViewModel extends ViewModel {
    public final MutableLiveData<PagedList<ThemeTemplate>> defaultThemes = new MutableLiveData<>();
    public final MutableLiveData<PagedList<ThemeTemplate>> customThemes = new MutableLiveData<>();
    public final MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
}
