/*
 * A Kotlin zero-argument function that returns the wrapped activity's default ViewModelProvider
 * factory when invoked. It is the ui.main counterpart MainActivity passes to ViewModelLazy, so the
 * factory is fetched only when the view model is first needed.
 */
package com.priverel.borderlight.livewallpaper.ui.main;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the activity's default view model factory
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        // 0 is the Kotlin function arity for a Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
