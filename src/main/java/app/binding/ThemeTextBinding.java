/*
 * Abstract holder for a title and a subtitle text view, plus the theme editor listener that
 * subclasses store through setThemeItem and use when handling clicks.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.settings.SettingsViewModel;

import com.priverel.borderlight.livewallpaper.ui.createtheme.CreateThemeActivity;

public abstract class ThemeTextBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public CreateThemeActivity.ThemeEditorListener themeItem;

    public abstract void setPalette(SettingsViewModel palette);
    public abstract void setThemeItem(CreateThemeActivity.ThemeEditorListener themeItem);

    public ThemeTextBinding(Object dataBindingComponent, View root, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // Declares zero observable local fields, so no field changes are tracked for this binding.
        super(dataBindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
