package com.bralerix.data.model;

/**
 * A keyboard theme app as the API lists it; the fields are filled from its JSON.
 */
public final class Theme {
    /**
     * Gson fills these by field name; a key absent from the JSON leaves its field null.
     */
    private String packageName;
    private String name;
    private String preview;
    private String icon;
    private String thumbUrl;

    public String getPackageName() {
        return packageName;
    }

    public String getName() {
        return name;
    }

    public String getPreview() {
        return preview;
    }

    public String getIcon() {
        return icon;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
