/*
 * Preview cards for WA, TG and all keyboards, where the WA and TG apply buttons appear only once
 * that target is unlocked. Tapping an unlock area either shows a rewarded ad and marks that target
 * pending, or calls grantUnlock directly, as AdManager decides. The fragment is AdManager's
 * callback from initListeners until onDestroyView. onRewardEarned applies the pending unlocks,
 * closing the ad clears the flags, and load or unlock events redraw both cards. Preview and apply
 * taps open the detail screen with index 0, 1 or 2 for WA, TG and all.
 */
package com.bralerix.ui.home.morekeyboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lib.stats.events.EventTracker;
import lib.app.analytics.AnalyticsHelper;
import lib.app.data.ads.AdManager;
import lib.app.data.ads.RewardedAdCallback;
import lib.app.data.report.AnalyticsParamsFactory;
import lib.app.ui.base.BaseFragment;

import app.ui.binding.MoreKeyboardsPreviewBinding;

import com.ikeyboard.theme.black.white.business.R;
import com.bralerix.ui.detail.DetailActivity;
import com.bralerix.ui.detail.ThemeUnlockUtils;

public final class MoreKeyboardFragment extends BaseFragment<MoreKeyboardsPreviewBinding> implements View.OnClickListener, RewardedAdCallback {

    /**
     * Set when a rewarded ad is shown for TG and read in onRewardEarned; it is cleared only when
     * the ad is closed.
     */
    private boolean tgUnlockPending;

    /**
     * Same role as tgUnlockPending, for WA.
     */
    private boolean waUnlockPending;

    private final void refreshUnlockStates() {
        this.refreshWaViews();
        this.refreshTgViews();
    }

    /**
     * When TG is unlocked, the unlock layout and mask are hidden and apply is shown. When it is
     * locked, the reverse holds, and the card shows the loading view if AdManager reports an ad
     * available, or the unlock icon if not.
     */
    private final void refreshTgViews() {
        if (ThemeUnlockUtils.isTgUnlocked(requireContext())) {
            getBinding().unlockTGLayout.setVisibility(View.GONE);
            getBinding().applyTGTV.setVisibility(View.VISIBLE);
            getBinding().tgMaskView.setVisibility(View.GONE);
        }
        else {
            getBinding().unlockTGLayout.setVisibility(View.VISIBLE);
            if (AdManager.instance.isAdAvailable()) {
                getBinding().tgUnlockIV.setVisibility(View.GONE);
                getBinding().tgLoadingIV.setVisibility(View.VISIBLE);
            }
            else {
                getBinding().tgUnlockIV.setVisibility(View.VISIBLE);
                getBinding().tgLoadingIV.setVisibility(View.GONE);
            }
            getBinding().applyTGTV.setVisibility(View.GONE);
            getBinding().tgMaskView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors refreshTgViews for the WA views, using isWaUnlocked.
     */
    private final void refreshWaViews() {
        if (ThemeUnlockUtils.isWaUnlocked(requireContext())) {
            getBinding().unlockWALayout.setVisibility(View.GONE);
            getBinding().applyWATV.setVisibility(View.VISIBLE);
            getBinding().waMaskView.setVisibility(View.GONE);
        }
        else {
            getBinding().unlockWALayout.setVisibility(View.VISIBLE);
            if (AdManager.instance.isAdAvailable()) {
                getBinding().waUnlockIV.setVisibility(View.GONE);
                getBinding().waLoadingIV.setVisibility(View.VISIBLE);
            }
            else {
                getBinding().waUnlockIV.setVisibility(View.VISIBLE);
                getBinding().waLoadingIV.setVisibility(View.GONE);
            }
            getBinding().applyWATV.setVisibility(View.GONE);
            getBinding().waMaskView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRewardUnlocked() {
        // The refresh is skipped once the fragment is detached, since requireContext would throw.
        if (!this.isAdded()) {
            return;
        }
        this.refreshUnlockStates();
    }

    @Override
    public void onRewardEarned() {
        // If both flags are set, both unlocks are applied before a single refresh redraws both
        // cards.
        if (!this.isAdded()) {
            return;
        }
        // Apply the unlocks that were waiting for this rewarded ad.
        if (this.waUnlockPending) {
            ThemeUnlockUtils.applyWaUnlock(requireContext());
        }
        if (this.tgUnlockPending) {
            ThemeUnlockUtils.applyTgUnlock(requireContext());
        }
        this.refreshUnlockStates();
    }

    @Override
    protected void initListeners() {
        getBinding().previewWAIV.setOnClickListener(this);
        getBinding().previewTGIV.setOnClickListener(this);
        getBinding().previewAllIV.setOnClickListener(this);
        getBinding().applyWATV.setOnClickListener(this);
        getBinding().applyTGTV.setOnClickListener(this);
        getBinding().applyAllTV.setOnClickListener(this);
        getBinding().unlockWALayout.setOnClickListener(this);
        getBinding().unlockTGLayout.setOnClickListener(this);
        AdManager.instance.setCallback(this);
    }

    @Override
    protected ViewGroup getAdContainer() {
        return getBinding().adContainer;
    }

    @Override
    protected MoreKeyboardsPreviewBinding createBinding(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        return MoreKeyboardsPreviewBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.unlockTGLayout: {
                final AdManager adManager = AdManager.instance;
                // If canUnlockWithAd is true, the ad is shown and the unlock waits for
                // onRewardEarned. If it is false, grantUnlock runs and only the TG card is redrawn
                // at once.
                if (adManager.canUnlockWithAd(requireContext())) {
                    this.tgUnlockPending = true;
                    adManager.showRewardedAd(requireActivity());
                }
                else {
                    adManager.grantUnlock(requireContext());
                    this.refreshTgViews();
                }
                // The unlock click is logged with target tg whichever path was taken.
                final AnalyticsHelper.AnalyticsParams params = AnalyticsParamsFactory.create(requireContext());
                params.put("target", "tg");
                EventTracker.logEvent(this.getContext(), "more_keyboard_page", "unlock_click", params);
                break;
            }
            case R.id.unlockWALayout: {
                final AdManager adManager = AdManager.instance;
                // Same branching as the TG case, but it sets waUnlockPending and redraws only the
                // WA card.
                if (adManager.canUnlockWithAd(requireContext())) {
                    this.waUnlockPending = true;
                    adManager.showRewardedAd(requireActivity());
                }
                else {
                    adManager.grantUnlock(requireContext());
                    this.refreshWaViews();
                }
                final AnalyticsHelper.AnalyticsParams params = AnalyticsParamsFactory.create(requireContext());
                params.put("target", "wa");
                EventTracker.logEvent(this.getContext(), "more_keyboard_page", "unlock_click", params);
                break;
            }
            // Preview taps open the detail screen with no unlock check and no event. Each passes
            // the same index as the apply button for that target.
            case R.id.previewWAIV: {
                DetailActivity.Companion.open(this, 0);
                break;
            }
            case R.id.previewTGIV: {
                DetailActivity.Companion.open(this, 1);
                break;
            }
            case R.id.previewAllIV: {
                DetailActivity.Companion.open(this, 2);
                break;
            }
            case R.id.applyWATV: {
                DetailActivity.Companion.open(this, 0);
                final AnalyticsHelper.AnalyticsParams params = AnalyticsParamsFactory.create(requireContext());
                params.put("target", "wa");
                EventTracker.logEvent(this.getContext(), "more_keyboard_page", "apply_click", params);
                break;
            }
            case R.id.applyTGTV: {
                DetailActivity.Companion.open(this, 1);
                final AnalyticsHelper.AnalyticsParams params = AnalyticsParamsFactory.create(requireContext());
                params.put("target", "tg");
                EventTracker.logEvent(this.getContext(), "more_keyboard_page", "apply_click", params);
                break;
            }
            case R.id.applyAllTV: {
                DetailActivity.Companion.open(this, 2);
                final AnalyticsHelper.AnalyticsParams params = AnalyticsParamsFactory.create(requireContext());
                params.put("target", "all");
                EventTracker.logEvent(this.getContext(), "more_keyboard_page", "apply_click", params);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the callback first means later ad events no longer reach this fragment.
        AdManager.instance.setCallback(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // ThemeUnlockUtils.refresh runs before the redraw, so on every resume both cards are drawn
        // from the state it has just refreshed.
        ThemeUnlockUtils.refresh(requireContext());
        this.refreshUnlockStates();
    }

    // Pending unlocks only count until the rewarded ad is closed.
    @Override
    public void onRewardedVideoAdClosed() {
        this.waUnlockPending = false;
        this.tgUnlockPending = false;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // A finished ad load changes whether a locked card shows the loading view or the unlock
        // icon, so both cards are redrawn.
        if (!this.isAdded()) {
            return;
        }
        this.refreshUnlockStates();
    }
}
