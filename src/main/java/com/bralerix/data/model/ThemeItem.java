/*
 * A list row wrapping one API theme, built by ThemeItemMapper.
 */
package com.bralerix.data.model;

public final class ThemeItem implements ListItem {
    private final Theme theme;

    public ThemeItem(Theme theme) {
        this.theme = theme;
    }

    public Theme getTheme() {
        return theme;
    }
}
