/*
 * Robolectric tests that open the wallpaper feed on HomeActivity, click a row or a view in it,
 * build WallpaperDetailActivity from the intent that click started, wait for its preview and press
 * apply, then read the system wallpaper recorded by Robolectric's WallpaperManager shadow. Row 0
 * is the built-in wallpaper, checked against 0x00897B; later rows use the catalogue's image,
 * checked against 0xC62828. NATIVE graphics mode gives bitmaps real pixels for getPixel. The last
 * test round-trips WallpaperContent through a Parcel.
 */
package com.bralerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bralerix.data.model.wallpaper.WallpaperContent;
import com.bralerix.ui.detail.WallpaperDetailActivity;
import com.bralerix.ui.home.HomeActivity;
import com.bralerix.ui.home.wallpaper.WallpaperFeedFragment;
import com.ikeyboard.theme.black.white.business.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import apiserver.ApiServer;

/** The wallpaper detail screen, opened from the feed, and setting the device wallpaper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperDetailTest {
    private ApiServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** Opens the detail screen from the feed row at the position, and sets its wallpaper. */
    private static Bitmap applyFromFeedRow(int position, int clickedView) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.wallpaperIV).performClick();
        RecyclerView list = TestApi.page(home, WallpaperFeedFragment.class).getBinding().moreRV;
        // More than two items means at least one wallpaper row follows the built-in row and the
        // title.
        TestApi.waitUntil(() -> list.getAdapter().getItemCount() > 2);
        // Advances the main looper's clock 100 ms so delayed work runs before rows are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A clickedView of 0 clicks the whole row; any other value clicks the row's child view
        // with that id.
        android.view.View row = list.findViewHolderForAdapterPosition(position).itemView;
        if (position == 0) {
            ImageView builtIn = row.findViewById(R.id.wallpaperIV);
            // Waits for Glide to have set the row's loaded bitmap.
            TestApi.waitUntil(() -> builtIn.getDrawable() instanceof GlideBitmapDrawable);
            assertColor(0x00897B, ((GlideBitmapDrawable) builtIn.getDrawable()).getBitmap().getPixel(0, 0));
        }
        (clickedView == 0 ? row : row.findViewById(clickedView)).performClick();
        // Robolectric records the started intent without running it; the detail activity is built
        // by hand next.
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), open.getComponent().getClassName());

        WallpaperDetailActivity detail = Robolectric.buildActivity(WallpaperDetailActivity.class, open).setup().get();
        ImageView preview = ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0).findViewById(R.id.previewIV);
        TestApi.waitUntil(() -> preview.getDrawable() instanceof BitmapDrawable);
        WallpaperManager wallpapers = WallpaperManager.getInstance(detail);
        // Nothing is set before apply, so a bitmap returned below comes from this click.
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        detail.findViewById(R.id.applyTV).performClick();
        // Null if apply set no wallpaper, making the callers' getPixel throw.
        return shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    /** The image's colour, within the rounding of decoding. */
    private static void assertColor(int expected, int actual) {
        for (int shift = 0; shift <= 16; shift += 8) {
            // Compares the blue, green and red bytes (shifts 0, 8, 16), each within 2, and ignores
            // alpha; for 0x00897B, a green byte of 0x8A still passes.
            assertEquals((expected >> shift) & 0xFF, (actual >> shift) & 0xFF, 2);
        }
    }

    @Test
    public void builtInWallpaperFromTheFeedIsShownAndSet() throws Exception {
        server = TestApi.serve(TestApi.catalogue(0, 0, 0, 3));
        Bitmap set = applyFromFeedRow(0, R.id.applyV);
        assertColor(0x00897B, set.getPixel(0, 0));
        // The apply click must be the first event logged in the test.
        assertTrue(TestApi.events().toString(), TestApi.events().get(0).startsWith("wallpaper_page apply_click {package="));
    }

    @Test
    public void aFeedWallpaperTappedIsShownAndSet() throws Exception {
        server = TestApi.serve(TestApi.catalogue(0, 0, 0, 3));
        // Position 2 is the first catalogue wallpaper, after the built-in row and the title; the
        // whole row is tapped.
        Bitmap set = applyFromFeedRow(2, 0);
        assertColor(0xC62828, set.getPixel(0, 0));
    }

    @Test
    public void wallpaperContentSurvivesAParcel() {
        Parcel parcel = Parcel.obtain();
        new WallpaperContent("http://127.0.0.1/image.png").writeToParcel(parcel, 0);
        // Rewinds so reading starts where writing began.
        parcel.setDataPosition(0);
        assertEquals(new WallpaperContent("http://127.0.0.1/image.png"), WallpaperContent.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
