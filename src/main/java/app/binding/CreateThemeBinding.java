/*
 * Abstract binding for the theme editor screen. It holds the save button, edge-light view, three
 * switches, the root layout and the bindings of the nested layouts. It also holds four variables
 * that a concrete subclass assigns through the abstract setters: the click handler, ThemePreview
 * adapter, view model and color id. These variables stay null until set.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.preview.ThemePreview;
import app.settings.SettingsViewModel;
import com.priverel.borderlight.livewallpaper.ui.createtheme.CreateThemeActivity;
import com.priverel.borderlight.livewallpaper.ui.view.EdgeLightView;

public abstract class CreateThemeBinding extends ViewDataBinding {
    public final AppCompatButton saveButton;
    public final EdgeLightView slider;
    public final SwitchCompat switch1;
    public final SwitchCompat switch2;
    public final SwitchCompat switch3;
    public final ThemeTextBinding previewHolder;
    public final PaletteCardsBinding colorList;
    public final ColorEditorBinding textView;
    /**
     * Binding of the nested color list row, typed by its abstract base so any subclass of it fits
     * here.
     */
    public final ColorListBinding itemBinding;
    public final LayoutBorderSettingsBinding labelBinding;
    public final LayoutHoleSettingsBinding sliderBinding;
    public final SeekBarsBindingBase headerBinding;
    public final ConstraintLayout layout;
    public CreateThemeActivity.ThemeEditorListener clickHandler;
    public ThemePreview colorPicker;
    public SettingsViewModel viewModel;
    /**
     * Boxed Integer, so it can be null, and it is null until a value is assigned.
     */
    public Integer colorId;

    public CreateThemeBinding(final Object o, final View view, final AppCompatButton saveButton, final EdgeLightView slider, final SwitchCompat switch1, final SwitchCompat switch2, final SwitchCompat switch3, final ThemeTextBinding previewHolder, final PaletteCardsBinding colorList, final ColorEditorBinding textView, final ColorListBinding itemBinding, final LayoutBorderSettingsBinding labelBinding, final LayoutHoleSettingsBinding sliderBinding, final SeekBarsBindingBase headerBinding, final ConstraintLayout layout) {
        // 29 observable slots are reserved for the subclass's registrations on LiveData and
        // observable objects.
        super(o, view, 29);
        this.saveButton = saveButton;
        this.slider = slider;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.switch3 = switch3;
        this.previewHolder = previewHolder;
        this.colorList = colorList;
        this.textView = textView;
        this.itemBinding = itemBinding;
        this.labelBinding = labelBinding;
        this.sliderBinding = sliderBinding;
        this.headerBinding = headerBinding;
        this.layout = layout;
    }

    public abstract void setClickHandler(CreateThemeActivity.ThemeEditorListener clickHandler);

    public abstract void setColorPicker(ThemePreview colorPicker);

    public abstract void setViewModel(SettingsViewModel viewModel);

    public abstract void setColorId(Integer colorId);
}
