/*
 * Hands the activity's ViewModelStore to a lazy ViewModel holder, so the ViewModel is kept in the
 * activity's store and found there again by later lookups.
 */
package com.priverel.borderlight.livewallpaper.ui.mythemes;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import util.function.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        // A null store fails here with the name in the message.
        Intrinsics.checkNotNull(store, "viewModelStore");
        return store;
    }
}
