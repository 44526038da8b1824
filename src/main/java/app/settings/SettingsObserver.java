/*
 * Fills the settings view model from a stored Theme. It runs on the task thread, so every field is
 * set with postValue, which hands the value to the main thread; the loading flag isEditing is
 * cleared last, whether a theme came or not.
 */
package app.settings;

import app.icon.IconItem;
import app.model.Theme;
import app.style.LayoutConfig;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Receives the stored theme being edited, on the task thread, and posts each of its values into
 * the view model's fields (the reverse of submitConfig); then clears the loading flag.
 */
public final class SettingsObserver implements Consumer<Theme> {
    public final SettingsViewModel viewModel;

    public SettingsObserver(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Theme theme) {
        SettingsViewModel vm = viewModel;
        // A null theme leaves every field untouched and only clears the loading flag.
        if (theme != null) {
            // Null colors keep the colors already shown.
            if (theme.colors != null) {
                vm.colors.postValue(theme.colors.toArray(new Integer[0]));
            }
            // The four border values go out as one new LayoutConfig, so observers of layoutConfig
            // see them change together.
            vm.layoutConfig.postValue(new LayoutConfig(theme.animationSpeed, theme.borderSize, theme.radiusTop, theme.radiusBottom));
            int iconIndex = 0;
            ArrayList<IconItem> icons = vm.icons.getValue();
            // Looks up the stored drawable name in the icon list; with no match, or no list yet,
            // index 0 stays. The loop has no break, so the last match wins: names [a, b, b] with
            // "b" give 2.
            for (int i = 0; icons != null && i < icons.size(); i++) {
                if (icons.get(i).name.equals(theme.drawableName)) {
                    iconIndex = i;
                }
            }
            vm.iconIndex.postValue(iconIndex);
            vm.selectedColorData.postValue(theme.displayType);
            vm.topRadius.postValue(theme.notchWidthTop);
            vm.bottomRadius.postValue(theme.notchWidthBottom);
            vm.notchWidth.postValue(theme.notchHeight);
            vm.notchHeight.postValue(theme.notchRadiusTop);
            vm.notchRadius.postValue(theme.notchRadiusBottom);
            vm.patternStyleData.postValue(theme.holeType);
            vm.patternWidth.postValue(theme.holePositionCenterX);
            vm.patternHeight.postValue(theme.holePositionCenterY);
            vm.patternTopRadius.postValue(theme.holeWidth);
            vm.patternBottomRadius.postValue(theme.holeHeight);
            vm.patternSpacing.postValue(theme.holeCorner);
            vm.lineStyleData.postValue(theme.infinityType);
            vm.lineWidth.postValue(theme.infinityWidth);
            vm.lineOffset.postValue(theme.infinityHeight);
            vm.lineLength.postValue(theme.infinityRadiusTop);
            vm.lineSpacing.postValue(theme.infinityRadiusBottom);
            vm.lineAngle.postValue(theme.backgroundType);
            vm.lineGap.postValue(theme.backgroundColorInt);
        }
        // Posted in every case, after all the field values.
        vm.isEditing.postValue(Boolean.FALSE);
    }
}
