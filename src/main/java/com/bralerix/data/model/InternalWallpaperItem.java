package com.bralerix.data.model;

/**
 * The feed's built-in wallpaper, always its first row.
 */
public final class InternalWallpaperItem implements ListItem {
    /**
     * The only instance; this row carries no data.
     */
    public static final InternalWallpaperItem INSTANCE = new InternalWallpaperItem();

    private InternalWallpaperItem() {
    }
}
