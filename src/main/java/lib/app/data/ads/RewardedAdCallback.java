package lib.app.data.ads;

/**
 * Rewarded ad events, as AdManager passes them on.
 */
public interface RewardedAdCallback {
    void onRewardedVideoAdLoaded();

    void onRewardEarned();

    /** An unlock was granted without an ad. */
    void onRewardUnlocked();

    void onRewardedVideoAdClosed();

    /** The callbacks' default bodies, which an implementation calls first. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onRewardedVideoAdLoaded(RewardedAdCallback callback) {
        }

        public static void onRewardEarned(RewardedAdCallback callback) {
        }

        public static void onRewardUnlocked(RewardedAdCallback callback) {
        }
    }
}
