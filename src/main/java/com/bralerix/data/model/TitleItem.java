/*
 * A list row that shows one section title string.
 */
package com.bralerix.data.model;

public final class TitleItem implements ListItem {
    private final String title;

    public TitleItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
