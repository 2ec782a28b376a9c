// Stand-in for the Google Mobile Ads SDK's RewardedVideoAd, which no registry here serves. It
// loads when asked and reports it; shown, it reports its close, and the reward before that only
// when a test's own call has said that the ad is watched to the end. No ad network is reached.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

public class RewardedVideoAd {
    private static boolean watchNextToEnd;
    private RewardedVideoAdListener listener;
    private boolean loading;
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

    public void loadAd() {
        if (loaded || loading) {
            return;
        }
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            loaded = true;
            listener.onRewardedVideoAdLoaded();
        });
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
