/*
 * Changes only how the one-argument page switch animates.
 */
package com.fenrilor.docbao24h.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that jumps to a page set from code without the scroll animation (swiping still
 * works).
 */
public class NoAnimationViewPager extends ViewPager {

    public NoAnimationViewPager(Context context) {
        super(context);
    }

    public NoAnimationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        // The two-argument setCurrentItem is not overridden, so callers passing true still get the
        // animation.
        super.setCurrentItem(item, false);
    }
}
