/*
 * Two-way progress binding: setProgress pushes a value into the bar, and setProgressListener
 * reports each change back so the bound value can be read again.
 */
package app.adapters;

import android.widget.SeekBar;

import androidx.databinding.InverseBindingListener;

/**
 * Seek-bar binding adapters: progress in, and a listener that reports every progress change back.
 */
public final class SeekBarBindingAdapter {
    private SeekBarBindingAdapter() {
    }

    public static void setProgress(SeekBar view, int progress) {
        if (progress != view.getProgress()) {
            view.setProgress(progress);
        }
    }

    public static void setProgressListener(SeekBar view, final InverseBindingListener listener) {
        // A null listener removes any earlier one, so the bar stops reporting.
        if (listener == null) {
            view.setOnSeekBarChangeListener(null);
            return;
        }
        view.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so a programmatic setProgress is reported just like a drag.
                listener.onChange();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
