/*
 * Drives HomeActivity under Robolectric through its tab bar, the to_more_apps extra, the back key
 * into the redeem and exit dialogs, and the redeem grid's theme cards and native ad. It checks
 * pages, started intents and logged events. Dialogs are looked up by tag through the dialog helper
 * after transactions and the main looper are flushed. Tests that need theme data start an
 * ApiServer with a TestApi catalogue, and stopServer shuts it down after each test.
 */
package com.bralerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.bralerix.ui.detail.DetailActivity;
import com.bralerix.ui.home.HomeActivity;
import com.bralerix.ui.home.morekeyboard.MoreKeyboardFragment;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ikeyboard.theme.black.white.business.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import apiserver.ApiServer;
import app.ui.binding.ExitAppDialogFragmentBinding;
import app.ui.binding.InstallDialogLargeBinding;
import app.ui.binding.NativeAdWithoutMediaBinding;
import app.ui.binding.RedeemDialogFragmentBinding;
import app.ui.exit.ExitDialogFragment;
import app.ui.exit.RedeemDialogFragment;
import lib.app.ui.dialog.sheet.ThemeInstallDialogs;

/** The home screen, its back key, and the redeem, exit and install dialogs. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Set only by tests that serve a catalogue; it stays null otherwise, which stopServer allows.
     */
    private ApiServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Runs pending fragment transactions and then idles the main looper, so shows and dismisses
     * queued by clicks have taken effect. It then returns the fragment with the tag, or null once
     * it is gone, cast to the caller's type; a wrong type fails at the caller's assignment.
     */
    private static <T> T dialog(FragmentActivity activity, String tag) {
        FragmentManager manager = activity.getSupportFragmentManager();
        manager.executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        @SuppressWarnings("unchecked")
        T fragment = (T) manager.findFragmentByTag(tag);
        return fragment;
    }

    @Test
    public void tabIconsShowTheirPagesAndMarkTheCurrentOne() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] tabs = {R.id.keyboardPreviewIV, R.id.keyboardMoreIV, R.id.wallpaperIV, R.id.moreAppsIV};
        // Tabs are clicked from last to first, so every click moves the pager away from its
        // current page, ending back on page 0.
        for (int page = tabs.length - 1; page >= 0; page--) {
            home.findViewById(tabs[page]).performClick();
            assertEquals(page, ((android.support.v4.view.ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
            for (int tab = 0; tab < tabs.length; tab++) {
                // Only the icon whose index matches the current page may be selected.
                assertEquals(tab == page, ((ImageView) home.findViewById(tabs[tab])).isSelected());
            }
        }
    }

    @Test
    public void toMoreAppsOpensTheMoreAppsPageAlsoWhenRunning() {
        Intent toMoreApps = new Intent().putExtra("to_more_apps", true);
        HomeActivity started = Robolectric.buildActivity(HomeActivity.class, toMoreApps).setup().get();
        // to_more_apps selects page 3, the last of the four tabs, both at launch and through
        // newIntent on a running activity.
        assertEquals(3, ((android.support.v4.view.ViewPager) started.findViewById(R.id.viewPager)).getCurrentItem());

        ActivityController<HomeActivity> running = Robolectric.buildActivity(HomeActivity.class).setup();
        running.newIntent(toMoreApps);
        assertEquals(3, ((android.support.v4.view.ViewPager) running.get().findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void backShowsRedeemWhoseBackShowsExitWhoseNoOnlyCloses() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        RedeemDialogFragment redeem = dialog(home, "redeem");
        assertTrue(redeem.getDialog().isShowing());
        // Passing the event list as the message prints it if the assertion fails.
        assertTrue(TestApi.events().toString(), TestApi.events().contains("redeem_pop show {package=" + home.getPackageName() + "}"));

        // Only ACTION_UP is dispatched, because the dialogs act on the up event, as the exit test
        // below shows.
        redeem.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ExitDialogFragment exit = dialog(home, "exit");
        assertTrue(exit.getDialog().isShowing());
        // Redeem is dismissed when exit appears, so only one of the two is on screen.
        assertNull(dialog(home, "redeem"));

        exit.getBinding().noTV.performClick();
        assertNull(dialog(home, "exit"));
        // No closes the exit dialog only and leaves the activity running.
        assertFalse(home.isFinishing());
        assertTrue(TestApi.events().contains("exit_pop no_click {package=" + home.getPackageName() + "}"));
    }

    @Test
    public void exitYesAndBackKeyFinishTheActivity() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        new ExitDialogFragment().showDialog(home.getSupportFragmentManager(), "exit");
        ExitDialogFragment exit = dialog(home, "exit");
        ExitAppDialogFragmentBinding binding = exit.getBinding();
        binding.okTV.performClick();
        assertTrue(home.isFinishing());
        assertTrue(TestApi.events().contains("exit_pop yes_click {package=" + home.getPackageName() + "}"));

        HomeActivity other = Robolectric.buildActivity(HomeActivity.class).setup().get();
        new ExitDialogFragment().showDialog(other.getSupportFragmentManager(), "exit");
        ExitDialogFragment otherExit = dialog(other, "exit");
        // A key down alone changes nothing; finishing waits for the up event.
        otherExit.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(other.isFinishing());
        otherExit.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(other.isFinishing());
    }

    @Test
    public void redeemMoreAppsOpensHomeOnMoreAppsAndFinishesAnotherHost() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        new RedeemDialogFragment().showDialog(home.getSupportFragmentManager(), "redeem");
        RedeemDialogFragment redeem = dialog(home, "redeem");
        redeem.getBinding().moreAppsTV.performClick();
        // Within HomeActivity, more apps starts HomeActivity itself with to_more_apps set, while
        // the current home stays open.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("to_more_apps", false));
        assertNull(dialog(home, "redeem"));
        assertFalse(home.isFinishing());

        // Hosted in DetailActivity, the same button finishes the host activity.
        DetailActivity host = Robolectric.buildActivity(DetailActivity.class).setup().get();
        new RedeemDialogFragment().showDialog(host.getSupportFragmentManager(), "redeem");
        RedeemDialogFragment hosted = dialog(host, "redeem");
        hosted.getBinding().moreAppsTV.performClick();
        assertTrue(host.isFinishing());
        assertTrue(TestApi.events().contains("redeem_pop continue_click {package=" + host.getPackageName() + "}"));

        new RedeemDialogFragment().showDialog(home.getSupportFragmentManager(), "redeem");
        RedeemDialogFragment closing = dialog(home, "redeem");
        closing.getBinding().closeIV.performClick();
        assertNull(dialog(home, "redeem"));
    }

    @Test
    public void redeemThemeCardOpensTheInstallDialogWhoseCtaOpensTheStore() throws Exception {
        server = TestApi.serve(TestApi.catalogue(0, 0, 2, 0));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        new RedeemDialogFragment().showDialog(home.getSupportFragmentManager(), "redeem");
        RedeemDialogFragment redeem = dialog(home, "redeem");
        RecyclerView grid = redeem.getBinding().appsList;
        // The themes arrive from the test server, so the adapter is set only after the response;
        // waitUntil holds the test until then.
        TestApi.waitUntil(() -> grid.getAdapter() != null);
        // No idle for AdLoader.LOAD_MILLIS came before this dialog, and the grid holds exactly the
        // two served themes with no ad row.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertTrue(redeem.getBinding().loadingPB.getVisibility() != android.view.View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        // The window must be at least 300dp wide, converted with the display density; at density
        // 2.0 that means 600 pixels.
        assertTrue(redeem.getDialog().getWindow().getDecorView().getWidth() >= 300 * home.getResources().getDisplayMetrics().density);
        // Position 1 is the second theme, "redeem theme 1", whose package the store URI check
        // below expects.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertNull(dialog(home, "redeem"));
        assertTrue(TestApi.events().contains("redeem_pop card_click"));
        ThemeInstallDialogs.InstallDialogFragment install = dialog(home, "install");
        InstallDialogLargeBinding binding = install.getBinding();
        assertEquals("redeem theme 1", binding.name.getText().toString());
        assertEquals(home.getString(R.string.install_theme_desc), binding.description.getText().toString());
        assertTrue(TestApi.events().toString(), TestApi.events().contains(
                "install_dialog show {package=" + home.getPackageName() + ", source=redeem_pop, sub_source=redeem}"));

        binding.ctaButton.performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The CTA builds the store URI from the card's package and then dismisses the install
        // dialog.
        assertEquals("market://details?id=com.example.redeem1", store.getDataString());
        assertNull(dialog(home, "install"));
    }

    @Test
    public void redeemGridPutsAReadyNativeAdAtPositionTwoAcrossTheRow() throws Exception {
        server = TestApi.serve(TestApi.catalogue(0, 0, 4, 0));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Advancing the main looper by AdLoader.LOAD_MILLIS lets a native ad finish loading before
        // the dialog opens, so the grid can include it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdLoader.LOAD_MILLIS));
        new RedeemDialogFragment().showDialog(home.getSupportFragmentManager(), "redeem");
        RedeemDialogFragmentBinding binding = ((RedeemDialogFragment) dialog(home, "redeem")).getBinding();
        TestApi.waitUntil(() -> binding.appsList.getAdapter() != null);
        RecyclerView.Adapter<?> adapter = binding.appsList.getAdapter();
        // Four themes plus one ad row make five items, with the ad at position 2.
        assertEquals(5, adapter.getItemCount());
        assertEquals(R.layout.native_ad_item, adapter.getItemViewType(2));
        GridLayoutManager grid = (GridLayoutManager) binding.appsList.getLayoutManager();
        // The ad row spans every column, while the card after it takes a single span.
        assertEquals(grid.getSpanCount(), grid.getSpanSizeLookup().getSpanSize(2));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(3));
        // Idling lays out the list so that a view holder exists for position 2.
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View adRow = binding.appsList.findViewHolderForAdapterPosition(2).itemView;
        assertTrue(((android.view.ViewGroup) adRow).getChildAt(0) instanceof com.google.android.gms.ads.formats.UnifiedNativeAdView);
    }

    @Test
    public void aPageShownGetsAReadyNativeAdDrawnWithItsTexts() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Same wait for a native ad; the more-keyboards page then fills its empty adContainer when
        // BaseFragment marks it shown on the tab click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdLoader.LOAD_MILLIS));
        home.findViewById(R.id.keyboardMoreIV).performClick();
        MoreKeyboardFragment page = TestApi.page(home, MoreKeyboardFragment.class);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) page.getBinding().adContainer.getChildAt(0);
        NativeAdWithoutMediaBinding ad = NativeAdWithoutMediaBinding.bind(adView);
        // The drawn title, body and CTA texts must equal the ad's headline, body and call to
        // action.
        assertEquals(adView.getNativeAd().getHeadline(), ad.titleTV.getText().toString());
        assertEquals(adView.getNativeAd().getBody(), ad.bodyTV.getText().toString());
        assertEquals(adView.getNativeAd().getCallToAction(), ad.ctaTV.getText().toString());
    }
}
