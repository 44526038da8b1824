/*
 * Base for bindings with no observed fields; it hands ViewDataBinding a local field count of 0.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {

	public ViewBindingBase(Object bindingComponent, View view) {
		super(bindingComponent, view, 0);
	}
}
