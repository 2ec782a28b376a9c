// Stand-in for the Google Mobile Ads SDK's RewardedVideoAd, which no registry here serves. It
// loads when asked and reports it LOAD_MILLIS later; shown, it reports its close, and the reward
// before that only when a test's own call has said that the ad is watched to the end. No ad
// network is reached.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

public class RewardedVideoAd {
    public static final long LOAD_MILLIS = 1000;
    private static boolean watchNextToEnd;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    /** For tests only: the next ad shown is watched to the end and earns its reward. */
    public static void setWatchNextToEnd(boolean watched) {
        watchNextToEnd = watched;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Takes no ad unit ID or AdRequest, unlike the SDK's loadAd; never fails.
     */
    public void loadAd() {
        if (loaded) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            loaded = true;
            listener.onRewardedVideoAdLoaded();
        }, LOAD_MILLIS);
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        boolean rewarded = watchNextToEnd;
        watchNextToEnd = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (rewarded) {
                listener.onRewarded();
            }
            listener.onRewardedVideoAdClosed();
        });
    }
}
