/*
 * HSV page of the colour chooser: it inflates a hue strip and a saturation/value panel and wires
 * them together. Hue changes go only to the panel, and colours picked in the panel go up to the
 * nearest ColorChangeMediator ancestor. As a ColorObserver, it takes colours from outside and
 * pushes them into both child views.
 */
package net.jaltavia.color.chooser;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.priverel.borderlight.livewallpaper.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import net.jaltavia.color.chooser.element.HueView;
import net.jaltavia.color.chooser.element.SvView;

public final class HsvView extends FrameLayout implements ColorObserver {
    /**
     * This is lazy because the view has no parent while its constructor runs; the first lookup is
     * cached, even when it finds null.
     */
    public final Lazy mediatorLazy = LazyKt.lazy(() -> {
        // The nearest ancestor that mediates colour changes (the DialogView), or null.
        for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof ColorChangeMediator) {
                return parent;
            }
        }
        return null;
    });
    public final HueView hueView;
    public final SvView svView;
    public int color = Color.BLACK;

    public HsvView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        LayoutInflater.from(context).inflate(R.layout.mm2d_cc_view_hsv, this);
        int i = R.id.hue_view;
        HueView hueView = (HueView) findViewById(R.id.hue_view);
        if (hueView != null) {
            i = R.id.sv_view;
            SvView svView = (SvView) findViewById(R.id.sv_view);
            if (svView != null) {
                this.hueView = hueView;
                this.svView = svView;
                svView.setOnColorChanged(c -> {
                    // When no mediator is found, the picked colour is dropped.
                    ColorChangeMediator mediator = colorChangeMediatorOf(this);
                    if (mediator != null) {
                        mediator.onColorPicked(c);
                    }
                });
                hueView.setOnHueChanged(h -> svView.setHue(h));
                return;
            }
        }
        // i names the first view not found, for example sv_view when only the hue view exists.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }

    // Static accessor for the lazily created mediator.
    public static final ColorChangeMediator colorChangeMediatorOf(HsvView view) {
        return view.getColorChangeMediator();
    }

    private final ColorChangeMediator getColorChangeMediator() {
        return (ColorChangeMediator) mediatorLazy.getValue();
    }

    @Override
    public final void onChanged(Integer value) {
        // Null is ignored, and a value equal to the last applied colour leaves both child views
        // untouched.
        if (value != null && color != value) {
            color = value;
            svView.setColor(value);
            hueView.setColor(value);
        }
    }
}
