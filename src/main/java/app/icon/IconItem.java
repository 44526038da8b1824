/*
 * SettingsObserver compares a theme's drawableName against name to find which icon to select.
 */
package app.icon;

/**
 * One border icon of the editor's list: the drawable's name, which a theme stores, and its id.
 */
public final class IconItem {
    public final String name;
    public final int iconRes;

    public IconItem(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }
}
