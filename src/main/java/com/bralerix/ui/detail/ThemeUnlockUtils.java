/*
 * Caches the two unlock flags in static Booleans, where null means not read yet, and the getters
 * load both flags from the preference file on first use. The apply methods write the preference in
 * the background with apply() and set the cached flag at once, so reads in the same process see
 * the unlock immediately.
 */
package com.bralerix.ui.detail;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the WA and TG keyboards are unlocked. The state is kept in the app's preferences and
 * read from there once; refresh reads it again.
 */
public final class ThemeUnlockUtils {
    private static final String PREFS = "keyboard_unlock";
    private static final String KEY_WA = "wa_unlocked";
    private static final String KEY_TG = "tg_unlocked";
    private static Boolean waUnlocked;
    private static Boolean tgUnlocked;

    private ThemeUnlockUtils() {
    }

    public static boolean isWaUnlocked(Context context) {
        if (waUnlocked == null) {
            refresh(context);
        }
        // The flag is non-null here, because refresh always sets both flags.
        return waUnlocked;
    }

    public static boolean isTgUnlocked(Context context) {
        if (tgUnlocked == null) {
            refresh(context);
        }
        return tgUnlocked;
    }

    public static void applyWaUnlock(Context context) {
        prefs(context).edit().putBoolean(KEY_WA, true).apply();
        waUnlocked = true;
    }

    public static void applyTgUnlock(Context context) {
        prefs(context).edit().putBoolean(KEY_TG, true).apply();
        tgUnlocked = true;
    }

    public static void refresh(Context context) {
        SharedPreferences prefs = prefs(context);
        // Both flags default to false until an unlock is written.
        waUnlocked = prefs.getBoolean(KEY_WA, false);
        tgUnlocked = prefs.getBoolean(KEY_TG, false);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
