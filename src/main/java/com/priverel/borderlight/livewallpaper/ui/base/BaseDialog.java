/*
 * Gives dialog classes a binding and an AlertDialog. DialogInitializer and BindingInitializer,
 * both handed this instance, build each one on first access. When onDestroy arrives, the dialog is
 * dismissed, but only if it was ever created.
 */
package com.priverel.borderlight.livewallpaper.ui.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.priverel.borderlight.livewallpaper.R;

import dialogs.BindingInitializer;
import dialogs.DialogInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Dialog and binding are created lazily through Lazy holders; the dialog is dismissed when the
 * owner is destroyed.
 */
public abstract class BaseDialog<T extends ViewDataBinding> implements DefaultLifecycleObserver {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Fixed to the progress-dialog layout for every subclass, whatever binding type T is.
     */
    public final int layoutId;
    public final Lazy alertDialog;
    /**
     * Same Lazy object as alertDialog, so both fields yield one dialog, and isInitialized on
     * either reflects creation through getDialog.
     */
    public final Lazy dialog;
    public final Lazy binding;

    public BaseDialog(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        layoutId = R.layout.dialog_progress;
        // The double cast through the raw type lets this generic instance be passed where
        // BaseDialog<ViewDataBinding> is expected.
        DialogInitializer dialogInitializer = new DialogInitializer((BaseDialog<ViewDataBinding>) (BaseDialog) this);
        alertDialog = LazyKt.lazy(dialogInitializer);
        dialog = alertDialog;
        BindingInitializer bindingInitializer = new BindingInitializer((BaseDialog<ViewDataBinding>) (BaseDialog) this);
        binding = LazyKt.lazy(bindingInitializer);
    }

    /**
     * The first call runs BindingInitializer; the unchecked cast assumes it produced a T.
     */
    public final T getBinding() {
        return (T) binding.getValue();
    }

    public final AlertDialog getDialog() {
        return (AlertDialog) dialog.getValue();
    }

    public final void onCreate() {
    }

    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onStart() {
    }

    public final void onStop() {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        dismissIfShowing();
    }

    /** Dismisses the dialog only if it has been created and is currently showing. */
    public final void dismissIfShowing() {
        // Checking isInitialized() first means getDialog() never creates the dialog here.
        if (alertDialog.isInitialized() && getDialog().isShowing()) {
            getDialog().dismiss();
        }
    }
}
