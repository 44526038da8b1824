package com.priverel.borderlight.livewallpaper.ui.main;

import androidx.activity.ComponentActivity;

import util.function.a_2;

import ua.i_2;

// Supplies the activity's view model store
public final class ViewModelStoreProvider extends i_2 implements a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object c() {
        Object t = activity.D();
        return t;
    }
}
