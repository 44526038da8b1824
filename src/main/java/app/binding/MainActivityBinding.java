package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;
import com.google.android.material.button.MaterialButton;
import app.main.MainViewModel;

/**
 * Holds the main screen's views as final fields, each set once by the constructor. Concrete
 * subclasses supply the two setters.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
	@NonNull
	public final Button primaryButton;
	@NonNull
	public final Button secondaryButton;
	@NonNull
	public final Button tertiaryButton;
	@NonNull
	public final MaterialButton promoButton;
	@NonNull
	public final Button closeButton;
	@NonNull
	public final SwitchCompat enableSwitch;
	@NonNull
	public final SwitchCompat autoSwitch;
	@NonNull
	public final ToolbarPromoBinding toolbarBinding;
	public MainActivity.MainNavigator clickHandler;
	public MainViewModel promoState;
	
	public MainActivityBinding(Object _bindingComponent, View _root, Button primaryButton, Button secondaryButton,
		Button tertiaryButton, MaterialButton promoButton, Button closeButton, SwitchCompat enableSwitch,
		SwitchCompat autoSwitch, ToolbarPromoBinding toolbarBinding) {
		// Passes 2 as the third superclass argument, where ViewBindingBase passes 0.
		super(_bindingComponent, _root, 2);
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.tertiaryButton = tertiaryButton;
		this.promoButton = promoButton;
		this.closeButton = closeButton;
		this.enableSwitch = enableSwitch;
		this.autoSwitch = autoSwitch;
		this.toolbarBinding = toolbarBinding;
	}
	
	/**
	 * Both setters accept null; clickHandler and promoState start null.
	 */
	public abstract void setClickHandler(@Nullable MainActivity.MainNavigator handler);
	
	public abstract void setPromoState(@Nullable MainViewModel promoState);
}
