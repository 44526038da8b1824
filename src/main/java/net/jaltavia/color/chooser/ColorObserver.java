package net.jaltavia.color.chooser;

import androidx.lifecycle.Observer;

/**
 * A part of the chooser that shows the current colour.
 */
public interface ColorObserver extends Observer<Integer> {
}
