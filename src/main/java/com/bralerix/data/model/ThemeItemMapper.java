package com.bralerix.data.model;

import java.util.ArrayList;
import java.util.List;

public final class ThemeItemMapper {
    private ThemeItemMapper() {
    }

    /** Wraps each theme in a list row, keeping the order. */
    public static List<ThemeItem> map(List<Theme> themes) {
        // themes must not be null, and ThemeListData.getThemes can return null.
        List<ThemeItem> items = new ArrayList<>(themes.size());
        for (Theme theme : themes) {
            items.add(new ThemeItem(theme));
        }
        return items;
    }
}
