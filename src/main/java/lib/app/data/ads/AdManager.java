/*
 * A single instance draws native ads into a container and owns one rewarded ad, relaying that ad's
 * listener events to at most one registered callback. Setting a non-null callback starts a load,
 * and closing an ad requests the next one while a callback is set. grantUnlock writes both
 * keyboard unlocks through ThemeUnlockUtils and then notifies the callback directly.
 */
package lib.app.data.ads;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bralerix.ui.detail.ThemeUnlockUtils;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import app.ui.binding.NativeAdWithoutMediaBinding;

/**
 * Draws native ads, and keeps one rewarded ad loaded while a callback listens, passing its events
 * on to that callback.
 */
public final class AdManager implements RewardedVideoAdListener {
    public static final AdManager instance = new AdManager();
    private final RewardedVideoAd rewardedAd = new RewardedVideoAd();
    private RewardedAdCallback callback;

    private AdManager() {
        rewardedAd.setRewardedVideoAdListener(this);
    }

    /** Draws the ad into the container, replacing what it held. */
    public void showNativeAd(UnifiedNativeAd ad, ViewGroup container) {
        // Inflated without attaching, then added only after the old views are removed.
        NativeAdWithoutMediaBinding binding = NativeAdWithoutMediaBinding.inflate(
                LayoutInflater.from(container.getContext()), container, false);
        binding.titleTV.setText(ad.getHeadline());
        binding.bodyTV.setText(ad.getBody());
        binding.ctaTV.setText(ad.getCallToAction());
        binding.iconIV.setImageDrawable(ad.getIcon());
        binding.adView.setNativeAd(ad);
        container.removeAllViews();
        container.addView(binding.getRoot());
    }

    public void setCallback(RewardedAdCallback callback) {
        this.callback = callback;
        if (callback != null) {
            rewardedAd.loadAd();
        }
    }

    public boolean isAdAvailable() {
        return rewardedAd.isLoaded();
    }

    public boolean canUnlockWithAd(Context context) {
        return isAdAvailable();
    }

    public void showRewardedAd(Activity activity) {
        rewardedAd.show();
    }

    /** Unlocks the WA and TG keyboards without an ad. */
    public void grantUnlock(Context context) {
        ThemeUnlockUtils.applyWaUnlock(context);
        ThemeUnlockUtils.applyTgUnlock(context);
        if (callback != null) {
            callback.onRewardUnlocked();
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        if (callback != null) {
            callback.onRewardedVideoAdLoaded();
        }
    }

    @Override
    public void onRewarded() {
        // The callback, not this class, decides which keyboard the reward unlocks.
        if (callback != null) {
            callback.onRewardEarned();
        }
    }

    @Override
    public void onRewardedVideoAdClosed() {
        if (callback != null) {
            callback.onRewardedVideoAdClosed();
            // Reloads only while a callback is set. With none set, the next load waits for
            // setCallback.
            rewardedAd.loadAd();
        }
    }
}
