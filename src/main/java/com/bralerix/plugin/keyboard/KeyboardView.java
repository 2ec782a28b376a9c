/*
 * Lays out three fixed letter rows on a ten-column grid sized to the view, and maps a flat key
 * index to its label and bounds. Both lookups walk the rows and subtract each row's length, so
 * index 10 is 'a'. onDraw uses them for every index below getKeyCount, then draws each key inset
 * and rounded.
 */
package com.bralerix.plugin.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a letter keyboard, rows of labelled keys, and tells where each key is.
 */
public class KeyboardView extends View {
    /**
     * Each row must be at most KEYS_PER_ROW long, or the centring offset goes negative.
     */
    private static final String[] ROWS = {"qwertyuiop", "asdfghjkl", "zxcvbnm"};
    private static final int KEYS_PER_ROW = 10;
    private final Paint keyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF keyBounds = new RectF();

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        keyPaint.setColor(0xFF37474F);
        labelPaint.setColor(0xFFFFFFFF);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * This is 26 for the rows as written: 10 + 9 + 7.
     */
    public int getKeyCount() {
        int count = 0;
        for (String row : ROWS) {
            count += row.length();
        }
        return count;
    }

    public char getKeyLabel(int index) {
        for (String row : ROWS) {
            if (index < row.length()) {
                return row.charAt(index);
            }
            index -= row.length();
        }
        throw new IndexOutOfBoundsException("No key " + index);
    }

    /** The bounds of the key, in this view's coordinates; shorter rows are centred. */
    public void getKeyBounds(int index, RectF out) {
        float keyWidth = getWidth() / (float) KEYS_PER_ROW;
        float rowHeight = getHeight() / (float) ROWS.length;
        int row = 0;
        // Callers keep index below getKeyCount, because a larger one walks past the last row and
        // throws.
        while (index >= ROWS[row].length()) {
            index -= ROWS[row].length();
            row++;
        }
        // Example: on a 400-px view each key is 40 wide. Index 19 is 'z', the first of row 2's 7
        // keys, so left = 3 × 40 / 2 = 60.
        float left = (KEYS_PER_ROW - ROWS[row].length()) * keyWidth / 2 + index * keyWidth;
        out.set(left, row * rowHeight, left + keyWidth, (row + 1) * rowHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The 3 dp gap is also used as the corner radius.
        float inset = getResources().getDisplayMetrics().density * 3;
        for (int i = 0; i < getKeyCount(); i++) {
            getKeyBounds(i, keyBounds);
            keyBounds.inset(inset, inset);
            canvas.drawRoundRect(keyBounds, inset, inset, keyPaint);
            float baseline = keyBounds.centerY() - (labelPaint.ascent() + labelPaint.descent()) / 2;
            canvas.drawText(String.valueOf(getKeyLabel(i)), keyBounds.centerX(), baseline, labelPaint);
        }
    }
}
