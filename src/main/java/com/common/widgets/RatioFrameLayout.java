package com.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose height follows its width by the layout's ratio (width / height).
 */
public class RatioFrameLayout extends FrameLayout {
    private final float ratio;

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Shares RatioImageView's attribute and rule; a missing or zero ratio measures like a
        // plain FrameLayout.
        ratio = RatioImageView.readRatio(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the height spec is replaced; the width is measured as given.
        super.onMeasure(widthMeasureSpec, RatioImageView.heightSpec(ratio, widthMeasureSpec, heightMeasureSpec));
    }
}
