/*
 * Robolectric tests of the wallpaper feed that read the fragment's item list through
 * WallpaperFeedFragment.getItems and getNextOffset. The list holds the built-in wallpaper, a
 * title, wallpaper rows with ad slots among them, and a LoadingItem while a page is asked for;
 * ApiServer serves 12 wallpapers a page and offset -1 after the last. Tests cover paging and the
 * adapter's notifications, ad slot places, a reply that comes while the feed is away, and a tap on
 * a row being removed.
 */
package com.bralerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.bralerix.data.model.AdPlaceholderItem;
import com.bralerix.data.model.InternalWallpaperItem;
import com.bralerix.data.model.ListItem;
import com.bralerix.data.model.LoadingItem;
import com.bralerix.data.model.NativeAdItem;
import com.bralerix.data.model.TitleItem;
import com.bralerix.data.model.WallpaperItem;
import com.bralerix.ui.home.HomeActivity;
import com.bralerix.ui.home.wallpaper.WallpaperFeedFragment;
import com.google.android.gms.ads.AdLoader;
import com.ikeyboard.theme.black.white.business.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import app.core.ui.ads.NativeAdManager;

/** The wallpaper feed's pages, rows and ad slots, loaded from the API server. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperFeedTest {
    private ApiServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    private static WallpaperFeedFragment openFeed(HomeActivity home) {
        home.findViewById(R.id.wallpaperIV).performClick();
        return TestApi.page(home, WallpaperFeedFragment.class);
    }

    private static List<ListItem> items(WallpaperFeedFragment feed) {
        @SuppressWarnings("unchecked")
        List<ListItem> items = WallpaperFeedFragment.getItems(feed);
        return items;
    }

    private static void waitForPage(WallpaperFeedFragment feed) {
        // A page has landed once there is more than one item and no LoadingItem left.
        TestApi.waitUntil(() -> items(feed).size() > 1 && !items(feed).contains(LoadingItem.INSTANCE));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows after the built-in wallpaper and the title: W for a wallpaper, A for an ad slot. */
    private static String rows(WallpaperFeedFragment feed) {
        StringBuilder rows = new StringBuilder();
        for (ListItem item : items(feed)) {
            if (item instanceof WallpaperItem) {
                rows.append('W');
            } else if (item instanceof NativeAdItem || item instanceof AdPlaceholderItem) {
                rows.append('A');
            }
        }
        return rows.toString();
    }

    @Test
    public void firstPageWhenShownThenTheNextOnScrollingAndNoneAfterTheLast() throws Exception {
        server = TestApi.serve(TestApi.catalogue(0, 0, 0, 14));
        while (NativeAdManager.getInstance().getAd() != null) {
            // No ad is ready when the first page arrives.
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        WallpaperFeedFragment feed = openFeed(home);
        List<ListItem> items = items(feed);
        RecyclerView list = feed.getBinding().moreRV;
        // Starts at the adapter's count and follows insert and remove notices, so matching
        // items.size() below shows each change to the list was announced.
        int[] announced = {list.getAdapter().getItemCount()};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                announced[0] += count;
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                announced[0] -= count;
            }
        });
        waitForPage(feed);
        assertEquals(items.size(), announced[0]);
        assertSame(InternalWallpaperItem.INSTANCE, items.get(0));
        assertEquals("New wallpapers", ((TitleItem) items.get(1)).getTitle());
        assertEquals("WWWAWWWWWWWWWA", rows(feed));
        // Index 5 is the slot after three wallpapers (indexes 2 to 4); no ad was ready, so it
        // holds a placeholder.
        assertSame(AdPlaceholderItem.INSTANCE, items.get(5));
        // 12 is ApiServer.PAGE_SIZE, where the second page starts.
        assertEquals(12, WallpaperFeedFragment.getNextOffset(feed));

        list.scrollBy(0, 400);
        assertSame(LoadingItem.INSTANCE, items.get(items.size() - 1));
        waitForPage(feed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdLoader.LOAD_MILLIS));
        // Scrolls back up so that row 5 is in view when its holder is looked up below.
        list.smoothScrollBy(0, -100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Once an ad has loaded, the placeholder at 5 has been replaced by a NativeAdItem.
        assertTrue(items.get(5) instanceof NativeAdItem);
        RecyclerView.ViewHolder adRow = list.findViewHolderForAdapterPosition(5);
        assertTrue(((android.view.ViewGroup) adRow.itemView).getChildAt(0) instanceof
                com.google.android.gms.ads.formats.UnifiedNativeAdView);

        waitForPage(feed);
        // The second page adds wallpapers 12 and 13; the next slot would follow the 21st
        // wallpaper, so none is added.
        assertEquals("WWWAWWWWWWWWWAWW", rows(feed));
        assertEquals(1, countTitles(items));
        assertEquals(-1, WallpaperFeedFragment.getNextOffset(feed));
        int size = items.size();
        list.scrollBy(0, 10000);
        assertEquals(size, items.size());
    }

    @Test
    public void aPageThatArrivesWhileTheFeedIsAwayIsAskedForAgainWhenItIsBack() throws Exception {
        server = TestApi.serve(TestApi.catalogue(0, 0, 0, 3));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        WallpaperFeedFragment feed = openFeed(home);
        home.findViewById(R.id.keyboardPreviewIV).performClick();
        // The feed is detached now; the wait below lets its first page reply arrive while it is
        // away.
        assertFalse(feed.isAdded());
        TestApi.waitUntil(() -> !items(feed).contains(LoadingItem.INSTANCE));
        openFeed(home);
        waitForPage(feed);
        // The page was asked for again on return: three wallpapers and a slot after the third.
        assertEquals("WWWA", rows(feed));
    }

    @Test
    public void aRowTappedWhileItIsBeingRemovedOpensNothing() throws Exception {
        server = TestApi.serve(TestApi.catalogue(0, 0, 0, 3));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        WallpaperFeedFragment feed = openFeed(home);
        waitForPage(feed);
        RecyclerView list = feed.getBinding().moreRV;
        android.view.View row = list.findViewHolderForAdapterPosition(2).itemView;
        // Removes the first wallpaper and notifies the adapter, leaving the held row view stale
        // before it is clicked.
        items(feed).remove(2);
        list.getAdapter().notifyItemRemoved(2);
        row.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    private static int countTitles(List<ListItem> items) {
        int titles = 0;
        for (ListItem item : items) {
            titles += item instanceof TitleItem ? 1 : 0;
        }
        return titles;
    }

    @Test
    public void adSlotsFollowTheFirstRowThenEveryThreeRowsAtMostFiveAcrossPages() throws Exception {
        server = TestApi.serve(TestApi.catalogue(0, 0, 0, 50));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        WallpaperFeedFragment feed = openFeed(home);
        waitForPage(feed);
        RecyclerView list = feed.getBinding().moreRV;
        while (WallpaperFeedFragment.getNextOffset(feed) != -1) {
            list.scrollBy(0, 10000);
            waitForPage(feed);
        }
        List<String> slots = new ArrayList<>();
        String rows = rows(feed);
        for (int at = rows.indexOf('A'); at >= 0; at = rows.indexOf('A', at + 1)) {
            // Records how many wallpapers come before each slot; in "WWWA..." the first A, at
            // index 3, gives "3".
            slots.add(String.valueOf(rows.substring(0, at).replace("A", "").length()));
        }
        // Slots follow the 3rd wallpaper, then every 9th; a sixth would follow the 48th, yet none
        // is added.
        assertEquals(List.of("3", "12", "21", "30", "39"), slots);
        // The wallpaper rows total exactly 50 across the five pages.
        assertEquals(50, rows.replace("A", "").length());
    }
}
