package lib.app.data.ads;

/**
 * Rewarded ad events, as AdManager passes them on.
 */
public interface RewardedAdCallback {
    void onRewardedVideoAdLoaded();

    /**
     * Sent from the ad's onRewarded; the close comes as a separate event.
     */
    void onRewardEarned();

    /** An unlock was granted without an ad. */
    void onRewardUnlocked();

    void onRewardedVideoAdClosed();
}
