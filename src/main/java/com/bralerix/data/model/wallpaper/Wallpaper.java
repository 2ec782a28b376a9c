package com.bralerix.data.model.wallpaper;

/**
 * A wallpaper of the feed: its thumbnail, and the full image that the detail screen shows.
 */
public final class Wallpaper {
    /**
     * Either field stays null when its JSON key is absent.
     */
    private String thumbUrl;
    private WallpaperContent content;

    public String getThumbUrl() {
        return thumbUrl;
    }

    public WallpaperContent getContent() {
        return content;
    }
}
