package com.bralerix.data.model;

import java.util.List;

/**
 * The API's theme list; themes is null when the answer holds no list.
 */
public final class ThemeListData {
    /**
     * Gson fills this from the JSON's "themes" key.
     */
    private List<Theme> themes;

    public List<Theme> getThemes() {
        return themes;
    }
}
