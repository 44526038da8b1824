/*
 * A Kotlin zero-argument function that returns the wrapped activity's ViewModelStore on each
 * invoke. WallpaperListActivity gives it to ViewModelLazy, which reads the store only when the
 * view model is first requested.
 */
package com.priverel.borderlight.livewallpaper.ui.livewallpaper;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the activity's view model store
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        // 0 is the arity that Lambda expects for a Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getViewModelStore();
    }
}
