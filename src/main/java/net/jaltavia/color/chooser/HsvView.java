package net.jaltavia.color.chooser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.priverel.borderlight.livewallpaper.R;

import l6.fn0;

import la.j_2;

import mb.a_2;
import mb.f_2;
import mb.k_2;
import mb.l_2;
import mb.m_2;

import net.jaltavia.color.chooser.element.HueView;
import net.jaltavia.color.chooser.element.SvView;

import s5.w_2;

/**
 * Hosts a HueView and an SvView and keeps both on the color value held here.
 */
public final class HsvView extends FrameLayout implements f_2 {
    public final j_2 mediatorLazy = new j_2(new m_2(this));
    public final fn0 binding;
    public int color = -16777216;

    public HsvView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        w_2.g(context, "context");

        LayoutInflater.from(context).inflate(R.layout.mm2d_cc_view_hsv, this);
        // i tracks the id being looked up, so the exception names the first view that is missing.
        int i = R.id.hue_view;
        HueView hueView = (HueView) findViewById(R.id.hue_view);
        if (hueView != null) {
            i = R.id.sv_view;
            SvView svView = (SvView) findViewById(R.id.sv_view);
            if (svView != null) {
                binding = new fn0(this, hueView, svView);
                svView.setOnColorChanged(new k_2(this));
                hueView.setOnHueChanged(new l_2(this));
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }

    // Static accessor for the lazily created mediator.
    public static final a_2 colorChangeMediatorOf(HsvView view) {
        return view.getColorChangeMediator();
    }

    private final a_2 getColorChangeMediator() {
        return (a_2) mediatorLazy.getValue();
    }

    @Override
    public final void d(Object value) {
        Integer it = (Integer) value;
        // Null and the value already held are ignored, so the child views are only updated on a
        // real change.
        if (it != null && color != it) {
            color = it;
            ((SvView) binding.c).setColor(it);
            ((HueView) binding.b).setColor(it);
        }
    }
}
