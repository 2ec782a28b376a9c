package com.bralerix.plugin.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView used as a button: clickable, with a ripple over its background on touch.
 */
public class RippleTextView extends TextView {
    public RippleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // The XML background becomes the ripple's content; with no mask the ripple is clipped to
        // it, or is unbounded when there is none.
        setBackground(new RippleDrawable(ColorStateList.valueOf(0x40000000), getBackground(), null));
    }
}
