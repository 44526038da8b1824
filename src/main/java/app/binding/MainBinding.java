/*
 * Abstract binding for the main screen. It exposes five MaterialButtons, the drawer layout, the
 * navigation view binding, the toolbar binding, and a MainNavigator click handler that a subclass
 * receives through setClickHandler.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;
import com.google.android.material.button.MaterialButton;

public abstract class MainBinding extends ViewDataBinding {
    public final MaterialButton themeButton;
    public final MaterialButton aboutButton;
    public final MaterialButton shareButton;
    public final MaterialButton rateButton;
    public final MaterialButton settingsButton;
    public final MainActivityBinding navigationView;
    public final DrawerLayout drawerLayout;
    public final ViewBindingBase toolbarBinding;
    /**
     * Null until assigned, since nothing in this constructor sets it.
     */
    public MainActivity.MainNavigator clickHandler;

    public MainBinding(final Object o, final View view, final MaterialButton themeButton, final MaterialButton aboutButton, final MaterialButton shareButton, final MaterialButton rateButton, final MaterialButton settingsButton, final MainActivityBinding navigationView, final DrawerLayout drawerLayout, final ViewBindingBase toolbarBinding) {
        // Two observable slots are reserved for the subclass's registrations.
        super(o, view, 2);
        this.themeButton = themeButton;
        this.aboutButton = aboutButton;
        this.shareButton = shareButton;
        this.rateButton = rateButton;
        this.settingsButton = settingsButton;
        this.navigationView = navigationView;
        this.drawerLayout = drawerLayout;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setClickHandler(MainActivity.MainNavigator clickHandler);
}
