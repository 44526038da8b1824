// Stands in for androidx.viewbinding.ViewBinding (viewbinding, not served by the registry).
package androidx.viewbinding;

import android.view.View;

/** A binding that holds a layout's root view. */
public interface ViewBinding {
    View getRoot();
}
