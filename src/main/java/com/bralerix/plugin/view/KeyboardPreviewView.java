/*
 * Animates a key popup over the child KeyboardView by posting one step on the main-thread handler
 * every 600 ms. Each step advances keyIndex modulo the key count, asks the keyboard for that key's
 * bounds and label, and places the popup centred above the key. start and stop cancel any pending
 * step first, so repeated starts never stack loops.
 */
package com.bralerix.plugin.view;

import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bralerix.plugin.keyboard.KeyboardView;
import com.ikeyboard.theme.black.white.business.R;

/**
 * Holds the keyboard preview. While it runs, the key popup steps over the keyboard's keys, showing
 * each key's letter above it.
 */
public class KeyboardPreviewView extends FrameLayout {
    private static final long STEP_MILLIS = 600;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable step = this::showNextKey;
    private final RectF keyBounds = new RectF();
    /**
     * Starts at -1 so that the first step shows key 0.
     */
    private int keyIndex = -1;

    public KeyboardPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        handler.removeCallbacks(step);
        handler.post(step);
    }

    public void stop() {
        handler.removeCallbacks(step);
        findViewById(R.id.keyPopupTV).setVisibility(View.INVISIBLE);
    }

    private void showNextKey() {
        KeyboardView keyboard = findViewById(R.id.keyboardView);
        TextView popup = findViewById(R.id.keyPopupTV);
        keyIndex = (keyIndex + 1) % keyboard.getKeyCount();
        keyboard.getKeyBounds(keyIndex, keyBounds);
        popup.setText(String.valueOf(keyboard.getKeyLabel(keyIndex)));
        // The key bounds are in the keyboard's coordinates, so adding its left and top converts
        // them into this layout's coordinates.
        popup.setX(keyboard.getLeft() + keyBounds.centerX() - popup.getWidth() / 2f);
        popup.setY(keyboard.getTop() + keyBounds.top - popup.getHeight());
        popup.setVisibility(View.VISIBLE);
        handler.postDelayed(step, STEP_MILLIS);
    }
}
