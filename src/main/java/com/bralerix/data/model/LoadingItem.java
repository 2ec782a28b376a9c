package com.bralerix.data.model;

/**
 * The row shown while a page is loading.
 */
public final class LoadingItem implements ListItem {
    /**
     * The only instance; every loading row is this same object.
     */
    public static final LoadingItem INSTANCE = new LoadingItem();

    private LoadingItem() {
    }
}
