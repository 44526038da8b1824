package com.priverel.borderlight.livewallpaper.ui.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.d_2;
import androidx.lifecycle.k_2;

import com.priverel.borderlight.livewallpaper.R;

import dialogs.BindingInitializer;
import dialogs.DialogInitializer;

import la.j_2;

/**
 * Dialog and binding are created lazily through j_2 holders; the dialog is dismissed when b is
 * called for the owner.
 */
public abstract class BaseDialog<T extends ViewDataBinding> implements d_2 {
    public final Context context;
    public final k_2 lifecycleOwner;
    public final int layoutId;
    public final j_2 alertDialog;
    public final j_2 dialog;
    public final j_2 binding;

    public BaseDialog(Context context, k_2 lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        // Every subclass uses dialog_progress, whatever its binding type.
        layoutId = R.layout.dialog_progress;
        // The raw-type double cast is needed because this is BaseDialog<T>, not
        // BaseDialog<ViewDataBinding>; it is unchecked.
        DialogInitializer dialogInitializer = new DialogInitializer((BaseDialog<ViewDataBinding>) (BaseDialog) this);
        alertDialog = new j_2<>(dialogInitializer);
        // dialog and alertDialog refer to the same holder.
        dialog = alertDialog;
        BindingInitializer bindingInitializer = new BindingInitializer((BaseDialog<ViewDataBinding>) (BaseDialog) this);
        binding = new j_2<>(bindingInitializer);
    }

    public final T getBinding() {
        return (T) binding.getValue();
    }

    public final androidx.appcompat.app.b_2 getDialog() {
        return (androidx.appcompat.app.b_2) dialog.getValue();
    }

    @Override
    public final void a() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f() {
    }

    @Override
    public final void b(k_2 owner) {
        dismissIfShowing();
    }

    /** Dismisses the dialog only if it has been created and is currently showing. */
    public final void dismissIfShowing() {
        // Checking a() first means getDialog() is never called when a() is false.
        if (alertDialog.a() && getDialog().isShowing()) {
            getDialog().dismiss();
        }
    }
}
