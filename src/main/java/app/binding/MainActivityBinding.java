/*
 * Declares the views and two bindable variables of the main screen, and leaves the binding logic
 * to a concrete subclass. The constructor stores each view it is given twice, once under its
 * layout name and once under an alias. It receives the nested toolbar as a binding of its own. The
 * click handler and promo state arrive only through the two abstract setters.
 */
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

public abstract class MainActivityBinding extends ViewDataBinding {
	@NonNull
	public final Button btnBackgroundColor;
	@NonNull
	public final Button btnBorderColor;
	@NonNull
	public final Button btnUpdate;
	@NonNull
	public final MaterialButton button;
	@NonNull
	public final Button button2;
	@NonNull
	public final SwitchCompat seSwitchOnOff;
	@NonNull
	public final SwitchCompat swAutoStart;
	@NonNull
	public final ToolbarPromoBinding toolBar;
	// The same views under the names the concrete binding and the activity use.
	public final Button primaryButton;
	public final Button secondaryButton;
	public final Button tertiaryButton;
	public final MaterialButton promoButton;
	public final Button closeButton;
	public final SwitchCompat enableSwitch;
	public final SwitchCompat autoSwitch;
	public final ToolbarPromoBinding toolbarBinding;
	public MainActivity.MainNavigator clickHandler;
	public MainViewModel promoState;
	
	/**
	 * The order of the parameters decides which view lands in which field.
	 */
	public MainActivityBinding(Object _bindingComponent, View _root, Button btnBackgroundColor, Button btnBorderColor,
		Button btnUpdate, MaterialButton button, Button button2, SwitchCompat seSwitchOnOff,
		SwitchCompat swAutoStart, ToolbarPromoBinding toolBar) {
		// The 2 is the local field count handed to ViewDataBinding, that is, the number of
		// observable slots a subclass may use.
		super(_bindingComponent, _root, 2);
		this.btnBackgroundColor = btnBackgroundColor;
		this.btnBorderColor = btnBorderColor;
		this.btnUpdate = btnUpdate;
		this.button = button;
		this.button2 = button2;
		this.seSwitchOnOff = seSwitchOnOff;
		this.swAutoStart = swAutoStart;
		this.toolBar = toolBar;
		// Each alias holds the same reference stored just above, so both names reach one view;
		// these final fields are assigned only here.
		this.primaryButton = btnBackgroundColor;
		this.secondaryButton = btnBorderColor;
		this.tertiaryButton = btnUpdate;
		this.promoButton = button;
		this.closeButton = button2;
		this.enableSwitch = seSwitchOnOff;
		this.autoSwitch = swAutoStart;
		this.toolbarBinding = toolBar;
	}
	
	/**
	 * Both setters accept null; clickHandler and promoState start null.
	 */
	public abstract void setClickHandler(@Nullable MainActivity.MainNavigator handler);
	
	public abstract void setPromoState(@Nullable MainViewModel promoState);
}
