/*
 * On confirmation, calls k(2) on the activity view model's rotation and sets a bitmap from
 * BitmapLoader as the slider background; cancellation does nothing.
 */
package com.priverel.borderlight.livewallpaper.ui.createtheme;

import actions.ActionCallback;

import imaging.BitmapLoader;

public final class BackgroundBitmapListener implements ActionCallback {
    public final CreateThemeActivity activity;

    public BackgroundBitmapListener(CreateThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmed() {
        activity.getViewModel().rotation.k(2);
        activity.getBinding().slider.setBackgroundBitmap(BitmapLoader.load(activity));
    }

    @Override
    public void onCancelled() {
    }
}
