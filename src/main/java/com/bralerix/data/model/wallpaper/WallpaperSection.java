/*
 * One section of a feed page, holding its wallpapers.
 */
package com.bralerix.data.model.wallpaper;

import java.util.List;

public final class WallpaperSection {
    private List<Wallpaper> items;

    public List<Wallpaper> getItems() {
        return items;
    }
}
