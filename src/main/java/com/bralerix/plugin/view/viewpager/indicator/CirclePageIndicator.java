/*
 * A bare View that has only the layout constructor and draws nothing beyond what View itself
 * draws.
 */
package com.bralerix.plugin.view.viewpager.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The guide's page indicator.
 */
public class CirclePageIndicator extends View {
    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
