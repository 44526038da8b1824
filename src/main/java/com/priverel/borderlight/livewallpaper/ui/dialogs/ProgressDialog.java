/*
 * A BaseDialog over ProgressBaseBinding that passes its context and lifecycle owner to the base
 * class. It adds one switch that keeps taps outside the window from cancelling the dialog.
 */
package com.priverel.borderlight.livewallpaper.ui.dialogs;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.priverel.borderlight.livewallpaper.ui.base.BaseDialog;

import app.binding.ProgressBaseBinding;

public final class ProgressDialog extends BaseDialog<ProgressBaseBinding> {
    public ProgressDialog(Context context, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);
    }

    public final void disableCanceledOnTouchOutside() {
        getDialog().setCanceledOnTouchOutside(false);
    }
}
