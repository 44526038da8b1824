package net.jaltavia.color.chooser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.g0_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.q;
import androidx.lifecycle.r_2;

import com.priverel.borderlight.livewallpaper.R;
import com.google.android.material.tabs.TabLayout;

import java.util.WeakHashMap;

import m0.c0_2;
import m0.x_2;

import mb.a_2;
import mb.f_2;

import s5.w_2;

/**
 * Dialog body made of a ControlView, a tab layout and a view pager. currentItem holds the selected
 * page for descendant views.
 */
public final class DialogView extends LinearLayout implements a_2 {
    public final q<Integer> currentItem = new q<>();
    public final g0_2 binding;

    public DialogView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        w_2.g(context, "context");

        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.mm2d_cc_view_dialog, this);
        // i tracks the id being looked up, so the exception names the first view that is missing.
        int i = R.id.control_view;
        ControlView controlView = (ControlView) findViewById(R.id.control_view);
        if (controlView != null) {
            i = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
            if (tabLayout != null) {
                i = R.id.view_pager;
                SwipeDisabledViewPager viewPager = (SwipeDisabledViewPager) findViewById(R.id.view_pager);
                if (viewPager != null) {
                    binding = new g0_2(this, controlView, tabLayout, viewPager);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }

    /**
     * Walks the whole view tree and passes each f_2 descendant, with lifecycleOwner, to
     * currentItem.e. The cast assumes every f_2 is also an r_2.
     */
    public final void attachLifecycle(View view, k_2 lifecycleOwner) {
        if (view instanceof f_2) {
            r_2 observer = (r_2) view;
            currentItem.e(lifecycleOwner, observer);
        }
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (viewGroup != null) {
            // The child count is read once, so children added during the walk are not visited.
            int i = 0;
            int childCount = viewGroup.getChildCount();
            while (i < childCount) {
                int index = i;
                i++;
                View child = viewGroup.getChildAt(index);
                if (child != null) {
                    attachLifecycle(child, lifecycleOwner);
                    continue;
                } else {
                    IllegalStateException e = new IllegalStateException("getChildAt(index) must not be null");
                    w_2.j(e, w_2.class.getName());
                    throw e;
                }
            }
        }
    }

    @Override
    public final void a(int item) {
        Integer d = currentItem.d();
        // k runs only when the stored value is null or differs from item, so the same page is
        // never set twice in a row.
        if (d == null || d != item) {
            currentItem.k(item);
        }
    }

    public final int getColor() {
        return ((ControlView) binding.b).getColor();
    }

    public final void setWithAlpha(boolean withAlpha) {
        ((ControlView) binding.b).setWithAlpha(withAlpha);
    }

    public final void setCurrentItem(final int item) {
        SwipeDisabledViewPager viewPager = (SwipeDisabledViewPager) binding.d;
        w_2.f(viewPager, "binding.viewPager");
        WeakHashMap<View, c0_2> viewMap = x_2.a;
        // Switches pages immediately only when the pager passes the x_2 check and no layout is
        // pending; otherwise it waits for the next layout.
        if (x_2.g_2.c(viewPager)
                && !viewPager.isLayoutRequested()) {
            ((SwipeDisabledViewPager) binding.d).w(item, false);
        } else {
            viewPager.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (view == null) {
                        IllegalArgumentException e = new IllegalArgumentException(w_2.i("view"));
                        w_2.j(e, w_2.class.getName());
                        throw e;
                    }
                    // One-shot: the listener removes itself first so later layouts do not reset
                    // the page.
                    view.removeOnLayoutChangeListener(this);
                    ((SwipeDisabledViewPager) binding.d).w(item, false);
                }
            });
        }
    }
}
