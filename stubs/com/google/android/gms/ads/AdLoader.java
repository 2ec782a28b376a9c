// Stand-in for the Google Mobile Ads SDK's AdLoader, which no registry here serves: a request for
// native ads is answered on the main thread, LOAD_MILLIS later, with ads made here. No ad network
// is reached.
package com.google.android.gms.ads;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    public static final long LOAD_MILLIS = 1000;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;
    private int served;

    public AdLoader(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    /**
     * Never fails, unlike the SDK: every one of count ads arrives.
     */
    public void loadAds(int count) {
        for (int i = 0; i < count; i++) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                served++;
                listener.onUnifiedNativeAdLoaded(new UnifiedNativeAd("Sample ad " + served,
                        "A stand-in native ad", "Open", new ColorDrawable(0xFF1565C0)));
            }, LOAD_MILLIS);
        }
    }
}
