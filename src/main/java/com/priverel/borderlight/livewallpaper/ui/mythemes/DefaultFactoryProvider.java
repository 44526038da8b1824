/*
 * Hands the activity's default ViewModel factory to a lazy ViewModel holder, which calls invoke
 * when it first needs a factory to create the ViewModel.
 */
package com.priverel.borderlight.livewallpaper.ui.mythemes;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import util.function.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // A null factory fails here with the name in the message, not later inside the ViewModel
        // code.
        Intrinsics.checkNotNull(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
