/*
 * Turns off the pager's own touch handling, so pages change only through setCurrentItem.
 */
package net.jaltavia.color.chooser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager whose pages change only through the tabs, so dragging inside a page picks a colour.
 */
public final class SwipeDisabledViewPager extends ViewPager {
    public SwipeDisabledViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Because it never intercepts, every gesture stays with the child page, and a horizontal
        // drag in the colour square is not taken as a page swipe.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
