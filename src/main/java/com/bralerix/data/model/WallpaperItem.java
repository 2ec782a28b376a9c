/*
 * A list row wrapping one feed wallpaper, whose content the detail screen opens with.
 */
package com.bralerix.data.model;

import com.bralerix.data.model.wallpaper.Wallpaper;

public final class WallpaperItem implements ListItem {
    private final Wallpaper wallpaper;

    public WallpaperItem(Wallpaper wallpaper) {
        this.wallpaper = wallpaper;
    }

    public Wallpaper getWallpaper() {
        return wallpaper;
    }
}
