/*
 * A list row that carries one loaded native ad for the adapter to draw.
 */
package com.bralerix.data.model;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class NativeAdItem implements ListItem {
    private final UnifiedNativeAd ad;

    public NativeAdItem(UnifiedNativeAd ad) {
        this.ad = ad;
    }

    public UnifiedNativeAd getAd() {
        return ad;
    }
}
