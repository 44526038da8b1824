/*
 * Holds a toolbar view and a title string for subclasses. Their setTitle stores the string and
 * schedules the rebind that copies it to the toolbar.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarPromoBinding
        extends ViewDataBinding {
    public ToolbarPromoBinding(
            Object obj, View view,
            Toolbar toolbar) {
        super(obj, view, 0);
        this.toolbar = toolbar;
    }

    public final Toolbar toolbar;
    /**
     * Written by subclass setters; it is read during binding, not directly by views.
     */
    public String title;

    public abstract void setTitle(String title);
}
