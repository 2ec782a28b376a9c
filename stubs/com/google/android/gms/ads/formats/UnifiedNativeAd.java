// Stand-in for the Google Mobile Ads SDK's UnifiedNativeAd, which no registry here serves: a
// native ad's headline, body, call to action and icon.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    private final String headline;
    private final String body;
    private final String callToAction;
    private final Drawable icon;

    public UnifiedNativeAd(String headline, String body, String callToAction, Drawable icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    /**
     * Gives a Drawable; the SDK's getIcon gives a NativeAd.Image.
     */
    public Drawable getIcon() {
        return icon;
    }
}
