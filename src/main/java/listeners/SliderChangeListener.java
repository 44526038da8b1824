/*
 * Forwards every Slider value change to an InverseBindingListener, so the two-way bound property
 * is read back. The fromUser flag is ignored, so programmatic changes are reported too.
 */
package listeners;

import androidx.databinding.InverseBindingListener;

import com.google.android.material.slider.Slider;

/**
 * Reports every value change of a Slider to a two-way binding.
 */
public final class SliderChangeListener implements Slider.OnChangeListener {
    public final InverseBindingListener attrChange;

    public SliderChangeListener(InverseBindingListener attrChange) {
        this.attrChange = attrChange;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        attrChange.onChange();
    }
}
