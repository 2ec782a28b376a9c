/*
 * Drives the keyboard and more-keyboards pages of HomeActivity and the DetailActivity under
 * Robolectric. It covers the key-popup preview that runs only while its page is shown, the unlock
 * dialog's cancel and rewarded-ad paths, immediate unlocks when no rewarded ad is ready, unlock
 * flags re-read on resume, and the detail screen's pager, unlock and apply buttons. Time advances
 * by idling the main looper, and RewardedVideoAd.setWatchNextToEnd(true) is set before the clicks
 * meant to earn a reward.
 */
package com.bralerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralerix.ui.detail.DetailActivity;
import com.bralerix.ui.home.HomeActivity;
import com.bralerix.ui.home.keyboard.KeyboardFragment;
import com.bralerix.ui.home.morekeyboard.MoreKeyboardFragment;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.ikeyboard.theme.black.white.business.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.ui.binding.DetailActivityBinding;
import app.ui.binding.MoreKeyboardsPreviewBinding;
import lib.keyboard.unlock.ThemeUnlockManager;

/** The keyboard page, the more-keyboards page, their unlocks and the keyboard detail screen. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
    /**
     * Moves the main looper's clock forward, running each delayed task that falls due.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Takes the next started intent, so each call consumes one; -1 is the value when the index
     * extra is missing.
     */
    private static void assertOpensDetail(HomeActivity home, int index) {
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(index, next.getIntExtra("index", -1));
    }

    /**
     * Locked shows the mask and unlock views and hides apply, unlocked is the reverse; hidden
     * views must be GONE, not INVISIBLE.
     */
    private static void assertLocked(boolean locked, View mask, View unlock, View apply) {
        assertEquals(locked ? View.VISIBLE : View.GONE, mask.getVisibility());
        assertEquals(locked ? View.VISIBLE : View.GONE, unlock.getVisibility());
        assertEquals(locked ? View.GONE : View.VISIBLE, apply.getVisibility());
    }

    @Test
    public void previewRunsOnlyWhileTheKeyboardPageIsShown() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView popup = TestApi.page(home, KeyboardFragment.class).getBinding().keyPopup;
        // After 100 ms the popup is up, and 600 ms later it shows a different key, so the preview
        // keeps cycling.
        idleFor(100);
        assertEquals(View.VISIBLE, popup.getVisibility());
        String key = popup.getText().toString();
        idleFor(600);
        assertNotEquals(key, popup.getText().toString());

        home.findViewById(R.id.keyboardMoreIV).performClick();
        // Leaving the page makes the popup INVISIBLE, and 2000 ms more change nothing, so the
        // preview has stopped rather than only hidden.
        assertEquals(View.INVISIBLE, popup.getVisibility());
        key = popup.getText().toString();
        idleFor(2000);
        assertEquals(key, popup.getText().toString());
        assertEquals(View.INVISIBLE, popup.getVisibility());
    }

    @Test
    public void lockedThemeAsksForTheAdWhoseRewardUnlocksAndOpensTheDetail() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        KeyboardFragment keyboard = TestApi.page(home, KeyboardFragment.class);
        keyboard.getBinding().apply.performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        DialogFragment unlock = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("unlock");
        ((AlertDialog) unlock.getDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ThemeUnlockManager.getInstance().isUnlocked(home));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(TestApi.events().contains("keyboard_page apply_click {package=" + home.getPackageName() + "}"));

        // While the theme is locked, tapping the keyboard preview also asks for the unlock, and it
        // logs preview_click.
        keyboard.getBinding().keyboardContainer.performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        unlock = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("unlock");
        // Waiting LOAD_MILLIS lets the rewarded ad load, so the positive button shows the ad
        // instead of unlocking at once.
        idleFor(RewardedVideoAd.LOAD_MILLIS);
        RewardedVideoAd.setWatchNextToEnd(true);
        ((AlertDialog) unlock.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ThemeUnlockManager.getInstance().isUnlocked(home));
        // The earned reward saved the unlock and dismissed the dialog, and detail opened at index
        // 0.
        assertFalse(unlock.isAdded());
        assertOpensDetail(home, 0);
        assertTrue(TestApi.events().contains("keyboard_page preview_click {package=" + home.getPackageName() + "}"));

        // Once unlocked, apply opens detail at index 0.
        keyboard.getBinding().apply.performClick();
        assertOpensDetail(home, 0);
    }

    @Test
    public void withNoAdReadyAnUnlockClickUnlocksBothKeyboardsAtOnce() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // useUpRewardedAd leaves no ad ready, so the unlock click takes the immediate path.
        TestApi.useUpRewardedAd(home);
        MoreKeyboardsPreviewBinding more = TestApi.page(home, MoreKeyboardFragment.class).getBinding();
        assertLocked(true, more.waMaskView, more.unlockWALayout, more.applyWATV);
        assertLocked(true, more.tgMaskView, more.unlockTGLayout, more.applyTGTV);

        // One unlock click on the WA card unlocks both WA and TG, and the event records target=wa.
        more.unlockWALayout.performClick();
        assertLocked(false, more.waMaskView, more.unlockWALayout, more.applyWATV);
        assertLocked(false, more.tgMaskView, more.unlockTGLayout, more.applyTGTV);
        assertTrue(TestApi.events().contains(
                "more_keyboard_page unlock_click {package=" + home.getPackageName() + ", target=wa}"));
    }

    @Test
    public void rewardedAdUnlocksWhatWasPendingOnlyWhenWatched() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        MoreKeyboardsPreviewBinding more = TestApi.page(home, MoreKeyboardFragment.class).getBinding();
        TestApi.useUpRewardedAd(home);
        controller.pause().resume();
        // After the resume the unlock icon shows; once LOAD_MILLIS pass, the loading icon takes
        // its place.
        assertEquals(View.VISIBLE, more.waUnlockIV.getVisibility());
        idleFor(RewardedVideoAd.LOAD_MILLIS);
        assertEquals(View.VISIBLE, more.waLoadingIV.getVisibility());
        assertEquals(View.GONE, more.waUnlockIV.getVisibility());

        // setWatchNextToEnd has not been called yet, so WA stays locked after the ad.
        more.unlockWALayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertLocked(true, more.waMaskView, more.unlockWALayout, more.applyWATV);

        idleFor(RewardedVideoAd.LOAD_MILLIS);
        RewardedVideoAd.setWatchNextToEnd(true);
        // With the next ad watched to the end, only TG, the target of this click, unlocks; WA,
        // clicked earlier, stays locked.
        more.unlockTGLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertLocked(false, more.tgMaskView, more.unlockTGLayout, more.applyTGTV);
        assertLocked(true, more.waMaskView, more.unlockWALayout, more.applyWATV);
    }

    @Test
    public void previewsAndApplyButtonsOpenTheirKeyboardsAndUnlocksAreReadAgainOnResume() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        MoreKeyboardsPreviewBinding more = TestApi.page(home, MoreKeyboardFragment.class).getBinding();
        // commit writes synchronously, so both flags are stored before the resume reads them
        // again.
        home.getSharedPreferences("keyboard_unlock", 0).edit()
                .putBoolean("wa_unlocked", true).putBoolean("tg_unlocked", true).commit();
        controller.pause().resume();
        assertLocked(false, more.waMaskView, more.unlockWALayout, more.applyWATV);

        View[] opens = {more.previewWAIV, more.previewTGIV, more.previewAllIV, more.applyWATV, more.applyTGTV, more.applyAllTV};
        for (int i = 0; i < opens.length; i++) {
            opens[i].performClick();
            // Previews and applies map to detail indices in the same order, so i % 3 gives WA 0,
            // TG 1 and all 2 for both rows.
            assertOpensDetail(home, i % 3);
        }
        assertTrue(TestApi.events().contains(
                "more_keyboard_page apply_click {package=" + home.getPackageName() + ", target=all}"));
    }

    @Test
    public void detailOpensAtTheIndexAskedUnlocksALockedPageAndApplyOpensKeyboardSettings() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestApi.page(home, MoreKeyboardFragment.class).getBinding().previewTGIV.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, open).setup().get();
        // With the ad used up, the detail unlock acts at once, as it does on the more-keyboards
        // page.
        TestApi.useUpRewardedAd(detail);
        DetailActivityBinding binding = DetailActivityBinding.bind(
                ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        // TG's preview opened detail at index 1, whose page is still locked.
        assertEquals(1, binding.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, binding.unlockLayout.getVisibility());
        assertEquals(View.GONE, binding.applyTV.getVisibility());

        binding.unlockLayout.performClick();
        assertEquals(View.GONE, binding.unlockLayout.getVisibility());
        // Apply opens the system input-method settings screen.
        binding.applyTV.performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(detail).getNextStartedActivity().getAction());

        // Page 2, the all-keyboards page, shows apply without any unlock.
        binding.viewPager.setCurrentItem(2);
        assertEquals(View.VISIBLE, binding.applyTV.getVisibility());
        binding.backIV.performClick();
        assertTrue(detail.isFinishing());
    }
}
