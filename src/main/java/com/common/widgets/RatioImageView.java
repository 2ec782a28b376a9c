package com.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ikeyboard.theme.black.white.business.R;

/**
 * An ImageView whose height follows its width by the layout's ratio (width / height).
 */
public class RatioImageView extends ImageView {
    private final float ratio;

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ratio = readRatio(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightSpec(ratio, widthMeasureSpec, heightMeasureSpec));
    }

    static float readRatio(Context context, AttributeSet attrs) {
        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.RatioView);
        // 0 when the attribute is absent, which heightSpec treats as no ratio.
        float ratio = values.getFloat(R.styleable.RatioView_ratio, 0f);
        // A TypedArray must be recycled after use.
        values.recycle();
        return ratio;
    }

    /** The exact height that the ratio gives the width; without a ratio, the spec given. */
    static int heightSpec(float ratio, int widthMeasureSpec, int heightMeasureSpec) {
        // With a zero or negative ratio the parent's spec stands.
        if (ratio <= 0) {
            return heightMeasureSpec;
        }
        // Width 300 at ratio 1.5 gives 200; the cast truncates. This uses the spec's size, not a
        // measured width, so an UNSPECIFIED width may give 0.
        int height = (int) (MeasureSpec.getSize(widthMeasureSpec) / ratio);
        return MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
    }
}
