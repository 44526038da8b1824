/*
 * Asks the view's parents to scroll the view's whole bounds into sight. Run after layout, because
 * before it the width and height are 0 and the rectangle is empty.
 */
package editor;

import android.graphics.Rect;
import android.view.View;

/**
 * Run after layout: scrolls the given view into sight.
 */
public final class DeferredViewAction implements Runnable {
    public final View view;

    public DeferredViewAction(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Passing false for immediate lets a scrolling parent animate instead of jumping.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), false);
    }
}
