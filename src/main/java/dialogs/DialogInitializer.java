/*
 * A Kotlin zero-argument function that builds the dialog's AlertDialog with
 * MaterialAlertDialogBuilder. It uses the binding's root view as content. As it does so, it
 * registers the BaseDialog with its owner's lifecycle.
 */
package dialogs;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.priverel.borderlight.livewallpaper.ui.base.BaseDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Makes a dialog on first use around its binding's views; it is dismissed when its owner is destroyed. */
public final class DialogInitializer extends Lambda<AlertDialog> implements Function0<AlertDialog> {
    public final BaseDialog<ViewDataBinding> dialog;

    public DialogInitializer(BaseDialog<ViewDataBinding> dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public AlertDialog invoke() {
        // Registered when the dialog is first built, so each dialog object subscribes to its
        // owner's lifecycle once.
        dialog.lifecycleOwner.getLifecycle().addObserver(dialog);
        return new MaterialAlertDialogBuilder(dialog.context).setView(dialog.getBinding().getRoot()).create();
    }
}
