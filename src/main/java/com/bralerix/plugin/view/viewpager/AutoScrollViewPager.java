/*
 * A plain ViewPager subclass that adds only the layout constructor, with no scrolling logic of its
 * own.
 */
package com.bralerix.plugin.view.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The guide's ViewPager.
 */
public class AutoScrollViewPager extends ViewPager {
    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
