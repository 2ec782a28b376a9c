package com.bralerix.data.model.wallpaper;

import java.util.List;

/**
 * One page of the wallpaper feed; offset is the next page's offset, -1 after the last page.
 */
public final class WallpaperData {
    /**
     * An absent offset key leaves 0 here, not -1.
     */
    private int offset;
    private String title;
    /**
     * Null when the page's JSON has no sections.
     */
    private List<WallpaperSection> sections;

    public int getOffset() {
        return offset;
    }

    public String getTitle() {
        return title;
    }

    public List<WallpaperSection> getSections() {
        return sections;
    }
}
