package com.bralerix.data.model;

/**
 * Keeps an ad slot until a native ad is ready for it.
 */
public final class AdPlaceholderItem implements ListItem {
    /**
     * The one placeholder; the private constructor allows no other.
     */
    public static final AdPlaceholderItem INSTANCE = new AdPlaceholderItem();

    private AdPlaceholderItem() {
    }
}
