package com.bralerix.ui.home.morekeyboard;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

/**
 * Shows the WA and TG keyboard previews, each locked behind a rewarded ad until unlocked, plus a
 * combined preview that is never locked.
 */
public final class MoreKeyboardFragment extends BaseFragment<MoreKeyboardsPreviewBinding> implements View.OnClickListener, RewardedAdCallback {

    /**
     * Set when a TG unlock click starts a rewarded ad; read in onRewardEarned and cleared when the
     * ad closes.
     */
    private boolean tgUnlockPending;

    private boolean waUnlockPending;

    private final void refreshUnlockStates() {
        this.refreshWaViews();
        this.refreshTgViews();
    }

    private final void refreshTgViews() {
        final Context requireContext = this.requireContext();
        if (ThemeUnlockUtils.isTgUnlocked(requireContext)) {
            ((MoreKeyboardsPreviewBinding)this.getBinding()).unlockTGLayout.setVisibility(View.GONE);
            ((MoreKeyboardsPreviewBinding)this.getBinding()).applyTGTV.setVisibility(View.VISIBLE);
            ((MoreKeyboardsPreviewBinding)this.getBinding()).tgMaskView.setVisibility(View.GONE);
        }
        else {
            ((MoreKeyboardsPreviewBinding)this.getBinding()).unlockTGLayout.setVisibility(View.VISIBLE);
            // When an ad is available the unlock icon is swapped for the loading icon; otherwise
            // the unlock icon shows.
            if (AdManager.instance.isAdAvailable()) {
                ((MoreKeyboardsPreviewBinding)this.getBinding()).tgUnlockIV.setVisibility(View.GONE);
                ((MoreKeyboardsPreviewBinding)this.getBinding()).tgLoadingIV.setVisibility(View.VISIBLE);
            }
            else {
                ((MoreKeyboardsPreviewBinding)this.getBinding()).tgUnlockIV.setVisibility(View.VISIBLE);
                ((MoreKeyboardsPreviewBinding)this.getBinding()).tgLoadingIV.setVisibility(View.GONE);
            }
            ((MoreKeyboardsPreviewBinding)this.getBinding()).applyTGTV.setVisibility(View.GONE);
            ((MoreKeyboardsPreviewBinding)this.getBinding()).tgMaskView.setVisibility(View.VISIBLE);
        }
    }

    private final void refreshWaViews() {
        final Context requireContext = this.requireContext();
        if (ThemeUnlockUtils.isWaUnlocked(requireContext)) {
            ((MoreKeyboardsPreviewBinding)this.getBinding()).unlockWALayout.setVisibility(View.GONE);
            ((MoreKeyboardsPreviewBinding)this.getBinding()).applyWATV.setVisibility(View.VISIBLE);
            ((MoreKeyboardsPreviewBinding)this.getBinding()).waMaskView.setVisibility(View.GONE);
        }
        else {
            ((MoreKeyboardsPreviewBinding)this.getBinding()).unlockWALayout.setVisibility(View.VISIBLE);
            if (AdManager.instance.isAdAvailable()) {
                ((MoreKeyboardsPreviewBinding)this.getBinding()).waUnlockIV.setVisibility(View.GONE);
                ((MoreKeyboardsPreviewBinding)this.getBinding()).waLoadingIV.setVisibility(View.VISIBLE);
            }
            else {
                ((MoreKeyboardsPreviewBinding)this.getBinding()).waUnlockIV.setVisibility(View.VISIBLE);
                ((MoreKeyboardsPreviewBinding)this.getBinding()).waLoadingIV.setVisibility(View.GONE);
            }
            ((MoreKeyboardsPreviewBinding)this.getBinding()).applyWATV.setVisibility(View.GONE);
            ((MoreKeyboardsPreviewBinding)this.getBinding()).waMaskView.setVisibility(View.VISIBLE);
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
        if (!this.isAdded()) {
            return;
        }
        // Apply the unlocks that were waiting for this rewarded ad.
        if (this.waUnlockPending) {
            final Context requireContext = this.requireContext();
            ThemeUnlockUtils.applyWaUnlock(requireContext);
        }
        if (this.tgUnlockPending) {
            final Context requireContext2 = this.requireContext();
            ThemeUnlockUtils.applyTgUnlock(requireContext2);
        }
        this.refreshUnlockStates();
    }

    @Override
    protected void initListeners() {
        ((MoreKeyboardsPreviewBinding)this.getBinding()).previewWAIV.setOnClickListener(this);
        ((MoreKeyboardsPreviewBinding)this.getBinding()).previewTGIV.setOnClickListener(this);
        ((MoreKeyboardsPreviewBinding)this.getBinding()).previewAllIV.setOnClickListener(this);
        ((MoreKeyboardsPreviewBinding)this.getBinding()).applyWATV.setOnClickListener(this);
        ((MoreKeyboardsPreviewBinding)this.getBinding()).applyTGTV.setOnClickListener(this);
        ((MoreKeyboardsPreviewBinding)this.getBinding()).applyAllTV.setOnClickListener(this);
        ((MoreKeyboardsPreviewBinding)this.getBinding()).unlockWALayout.setOnClickListener(this);
        ((MoreKeyboardsPreviewBinding)this.getBinding()).unlockTGLayout.setOnClickListener(this);
        // This fragment registers as the ad manager's callback; onDestroyView clears it again.
        AdManager.instance.setCallback(this);
    }

    @Override
    protected ViewGroup getAdContainer() {
        final FrameLayout adContainer = ((MoreKeyboardsPreviewBinding)this.getBinding()).adContainer;
        return adContainer;
    }

    @Override
    protected MoreKeyboardsPreviewBinding createBinding(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final MoreKeyboardsPreviewBinding inflate = MoreKeyboardsPreviewBinding.inflate(layoutInflater, viewGroup, false);
        return inflate;
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.unlockTGLayout: {
                final AdManager instance = AdManager.instance;
                final Context requireContext = this.requireContext();
                // If no ad unlock is possible, the unlock is granted straight away with no ad and
                // only the TG views are refreshed.
                if (instance.canUnlockWithAd(requireContext)) {
                    this.tgUnlockPending = true;
                    final FragmentActivity requireActivity = this.requireActivity();
                    instance.showRewardedAd(requireActivity);
                }
                else {
                    final Context requireContext2 = this.requireContext();
                    instance.grantUnlock(requireContext2);
                    this.refreshTgViews();
                }
                // The click is logged on both paths, whether an ad was shown or the unlock was
                // granted directly.
                final Context requireContext3 = this.requireContext();
                final AnalyticsHelper.AnalyticsParams create = AnalyticsParamsFactory.create(requireContext3);
                create.put("target", "tg");
                EventTracker.logEvent(this.getContext(), "more_keyboard_page", "unlock_click", create);
                break;
            }
            case R.id.unlockWALayout: {
                final AdManager instance2 = AdManager.instance;
                final Context requireContext4 = this.requireContext();
                // Same flow as the TG case, with the WA flag and views.
                if (instance2.canUnlockWithAd(requireContext4)) {
                    this.waUnlockPending = true;
                    final FragmentActivity requireActivity2 = this.requireActivity();
                    instance2.showRewardedAd(requireActivity2);
                }
                else {
                    final Context requireContext5 = this.requireContext();
                    instance2.grantUnlock(requireContext5);
                    this.refreshWaViews();
                }
                final Context requireContext6 = this.requireContext();
                final AnalyticsHelper.AnalyticsParams create2 = AnalyticsParamsFactory.create(requireContext6);
                create2.put("target", "wa");
                EventTracker.logEvent(this.getContext(), "more_keyboard_page", "unlock_click", create2);
                break;
            }
            case R.id.previewWAIV: {
                // Detail index 0 is used for WA, 1 for TG and 2 for all, the same as on the apply
                // buttons.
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
                final Context requireContext7 = this.requireContext();
                final AnalyticsHelper.AnalyticsParams create3 = AnalyticsParamsFactory.create(requireContext7);
                create3.put("target", "wa");
                EventTracker.logEvent(this.getContext(), "more_keyboard_page", "apply_click", create3);
                break;
            }
            case R.id.applyTGTV: {
                DetailActivity.Companion.open(this, 1);
                final Context requireContext8 = this.requireContext();
                final AnalyticsHelper.AnalyticsParams create4 = AnalyticsParamsFactory.create(requireContext8);
                create4.put("target", "tg");
                EventTracker.logEvent(this.getContext(), "more_keyboard_page", "apply_click", create4);
                break;
            }
            case R.id.applyAllTV: {
                DetailActivity.Companion.open(this, 2);
                final Context requireContext9 = this.requireContext();
                final AnalyticsHelper.AnalyticsParams create5 = AnalyticsParamsFactory.create(requireContext9);
                create5.put("target", "all");
                EventTracker.logEvent(this.getContext(), "more_keyboard_page", "apply_click", create5);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the callback before the view is gone so that ad events no longer reach this
        // fragment's binding.
        AdManager.instance.setCallback(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        final Context requireContext = this.requireContext();
        // Unlock state is refreshed on every resume so the views match changes made while the
        // fragment was away.
        ThemeUnlockUtils.refresh(requireContext);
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
        if (!this.isAdded()) {
            return;
        }
        this.refreshUnlockStates();
    }
}
