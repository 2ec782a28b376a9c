// Stand-in for the Google Mobile Ads SDK's RewardedVideoAdListener, which no registry here serves.
package com.google.android.gms.ads.reward;

/**
 * Fewer callbacks than the SDK's.
 */
public interface RewardedVideoAdListener {
    void onRewardedVideoAdLoaded();

    void onRewarded();

    void onRewardedVideoAdClosed();
}
