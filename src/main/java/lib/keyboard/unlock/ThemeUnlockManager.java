/*
 * Stores one boolean in the private theme_unlock preferences: unlock sets it and isUnlocked reads
 * it, returning false when it was never set. Nothing here clears it.
 */
package lib.keyboard.unlock;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the keyboard theme is unlocked, kept in the app's preferences.
 */
public final class ThemeUnlockManager {
    private static final ThemeUnlockManager INSTANCE = new ThemeUnlockManager();
    private static final String PREFS = "theme_unlock";
    private static final String KEY_UNLOCKED = "theme_unlocked";

    private ThemeUnlockManager() {
    }

    public static ThemeUnlockManager getInstance() {
        return INSTANCE;
    }

    public boolean isUnlocked(Context context) {
        return prefs(context).getBoolean(KEY_UNLOCKED, false);
    }

    public void unlock(Context context) {
        // apply updates the in-memory value at once and writes to disk in the background, so
        // isUnlocked returns true straight after.
        prefs(context).edit().putBoolean(KEY_UNLOCKED, true).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
