package com.bralerix.data.model;

/**
 * A row of a list screen; the adapters pick each row's view type by the item's class.
 */
public interface ListItem {
}
