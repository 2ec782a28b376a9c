package com.bralerix.plugin.manager;

import android.content.res.Resources;

import com.ikeyboard.theme.black.white.business.R;

public final class WallpaperResources {
    private WallpaperResources() {
    }

    /** The drawable of the wallpaper that ships with the app. */
    public static int getWallpaperResId(Resources resources) {
        return R.drawable.builtin_wallpaper;
    }
}
