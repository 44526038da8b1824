package com.priverel.borderlight.livewallpaper.ui.createtheme;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import ua.i_2;

/**
 * Returns the activity's own store on every call, so view models share that activity's lifetime.
 */
public final class ViewModelStoreSupplier extends i_2 implements ta.a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreSupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object c() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }
}
