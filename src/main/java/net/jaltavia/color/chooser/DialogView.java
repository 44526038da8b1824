package net.jaltavia.color.chooser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.q;
import androidx.viewpager.widget.PagerAdapter;

import com.priverel.borderlight.livewallpaper.R;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog body made of a ControlView, a tab layout and a view pager. currentColor holds the current
 * colour, which every ColorObserver inside shows.
 */
public final class DialogView extends LinearLayout implements ColorChangeMediator {
    public final q<Integer> currentColor = new q<>();
    public final ControlView controlView;
    public final TabLayout tabLayout;
    public final SwipeDisabledViewPager viewPager;

    public DialogView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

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
                    this.controlView = controlView;
                    this.tabLayout = tabLayout;
                    this.viewPager = viewPager;
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }

    /**
     * Walks the whole view tree and passes each ColorObserver descendant, with lifecycleOwner, to
     * currentColor.e.
     */
    public final void attachLifecycle(View view, LifecycleOwner lifecycleOwner) {
        if (view instanceof ColorObserver) {
            Observer<Integer> observer = (ColorObserver) view;
            currentColor.e(lifecycleOwner, observer);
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
                    throw new IllegalStateException("getChildAt(index) must not be null");
                }
            }
        }
    }

    @Override
    public final void onColorPicked(int color) {
        Integer current = currentColor.d();
        // k runs only when the stored value is null or differs from color, so the same colour is
        // never set twice in a row.
        if (current == null || current != color) {
            currentColor.k(color);
        }
    }

    /**
     * Builds the pages (the HSV page), shows them in the pager and tabs, sets the start colour and
     * has every part observe the colour with owner.
     */
    public final void init(int color, LifecycleOwner owner) {
        final View[] pages = {new HsvView(getContext(), null)};
        final String[] titles = {getResources().getString(R.string.mm2d_cc_hsv)};
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        currentColor.k(color);
        attachLifecycle(this, owner);
        for (View page : pages) {
            attachLifecycle(page, owner);
        }
    }

    public final int getColor() {
        return controlView.getColor();
    }

    public final void setWithAlpha(boolean withAlpha) {
        controlView.setWithAlpha(withAlpha);
    }

    public final void setCurrentItem(final int item) {
        // Switches pages immediately only when the pager has been laid out and no layout is
        // pending; otherwise it waits for the next layout.
        if (ViewCompat.isLaidOut(viewPager)
                && !viewPager.isLayoutRequested()) {
            viewPager.setCurrentItem(item, false);
        } else {
            viewPager.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (view == null) {
                        throw new IllegalArgumentException("view");
                    }
                    // One-shot: the listener removes itself first so later layouts do not reset
                    // the page.
                    view.removeOnLayoutChangeListener(this);
                    viewPager.setCurrentItem(item, false);
                }
            });
        }
    }
}
