/*
 * A Kotlin zero-argument function (arity 0 passed to Lambda) that inflates the dialog's layout
 * resource through data binding and returns the binding. It reads only the dialog's context and
 * layoutId.
 */
package dialogs;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priverel.borderlight.livewallpaper.ui.base.BaseDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Makes a dialog's binding on first use: inflates its layout. */
public final class BindingInitializer extends Lambda<ViewDataBinding> implements Function0<ViewDataBinding> {
    public final BaseDialog<ViewDataBinding> dialog;

    public BindingInitializer(BaseDialog<ViewDataBinding> dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public ViewDataBinding invoke() {
        // A null parent with attachToParent false leaves the root detached, so DialogInitializer
        // can place it as the dialog's own view.
        return DataBindingUtil.inflate(LayoutInflater.from(dialog.context), dialog.layoutId, null, false);
    }
}
