/*
 * Shows a cancel-or-watch dialog for the theme unlock and registers the fragment as AdManager's
 * rewarded callback. On an earned reward, or right away when no ad can be used, it stores the
 * unlock, closes the dialog and notifies the one listener held by the controller. That listener is
 * static shared state, so a later setListener replaces the earlier one.
 */
package lib.app.ui.dialog.sheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

import com.ikeyboard.theme.black.white.business.R;

import lib.app.data.ads.AdManager;
import lib.app.data.ads.RewardedAdCallback;
import lib.app.data.report.AnalyticsParamsFactory;
import lib.keyboard.unlock.ThemeUnlockManager;
import lib.stats.events.EventTracker;

/**
 * The dialog that unlocks the keyboard theme for a rewarded ad, and tells its listener.
 */
public final class UnlockDialogs {
    /**
     * One controller for the app; the fragment reads the listener through this field.
     */
    public static final UnlockDialogController instance = new UnlockDialogController();

    private UnlockDialogs() {
    }

    public interface UnlockListener {
        void onUnlocked();
    }

    public static final class UnlockDialogController {
        private UnlockListener listener;

        private UnlockDialogController() {
        }

        public void setListener(UnlockListener listener) {
            this.listener = listener;
        }

        /**
         * The show is committed asynchronously, so the fragment can be found by its tag only after
         * pending transactions run; the event is logged with the given source.
         */
        public void show(Context context, FragmentManager manager, String source) {
            new UnlockDialogFragment().show(manager, "unlock");
            EventTracker.logEvent(context, "unlock_dialog", "show",
                    AnalyticsParamsFactory.create(context).put("source", source));
        }
    }

    /**
     * Watching the ad to its reward unlocks; with no ad ready, it unlocks at once, as the more
     * keyboards page does.
     */
    public static final class UnlockDialogFragment extends DialogFragment implements RewardedAdCallback {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Hands this fragment to AdManager as its RewardedAdCallback before the button can
            // start any ad.
            AdManager.instance.setCallback(this);
            AlertDialog dialog = new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.unlock_title)
                    .setMessage(R.string.unlock_message)
                    .setPositiveButton(R.string.unlock_watch_ad, null)
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
            // The positive button is rebound so that the dialog stays open while the ad shows.
            dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener(view -> {
                        if (AdManager.instance.canUnlockWithAd(requireContext())) {
                            AdManager.instance.showRewardedAd(requireActivity());
                        } else {
                            unlock();
                        }
                    }));
            return dialog;
        }

        /**
         * The unlock is saved before the listener runs, so the listener already sees isUnlocked as
         * true.
         */
        private void unlock() {
            ThemeUnlockManager.getInstance().unlock(requireContext());
            dismissAllowingStateLoss();
            if (instance.listener != null) {
                instance.listener.onUnlocked();
            }
        }

        @Override
        public void onRewardEarned() {
            // The reward can arrive after the dialog was dismissed; without this check,
            // requireContext in unlock would throw.
            if (isAdded()) {
                unlock();
            }
        }

        @Override
        public void onRewardedVideoAdLoaded() {
        }

        @Override
        public void onRewardUnlocked() {
        }

        @Override
        public void onRewardedVideoAdClosed() {
        }
    }
}
