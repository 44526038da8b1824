/*
 * Holds the IconItem that subclasses display and declares the setter they must implement to store
 * it and schedule a rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.icon.IconItem;

public abstract class ImageBaseBinding
        extends ViewDataBinding {
    public static final int INCLUDE_ID = 0;

    public ImageBaseBinding(
            Object obj,
            View view
    ) {
        super(obj, view, 0);
    }

    public IconItem item;

    public abstract void setItem(
            IconItem iconItem
    );
}
