/*
 * Bridges a view click to a listener that serves many views: each ClickCallback pairs the shared
 * listener with one view's source id, and onClick hands over only that id, never the view.
 */
package app.callback;

import android.view.View;

/**
 * The click listener a binding gives its views: it reports the view's source id to the binding.
 */
public final class ClickCallback implements View.OnClickListener {
    public final ClickListener listener;
    public final int sourceId;

    public ClickCallback(ClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.handleClick(sourceId);
    }

    public interface ClickListener {
        void handleClick(int sourceId);
    }
}
