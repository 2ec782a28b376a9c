/*
 * Helpers shared by the Robolectric tests. serve writes a catalogue into a fresh temporary
 * directory beside the two images its URLs name and starts an ApiServer on the port of the app's
 * api_base_url; every URL built here also starts from baseUrl, so app, catalogue and server agree
 * on one host and port. The rest read logged events, find a home-screen fragment and pump the main
 * looper until a condition holds.
 */
package com.bralerix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ikeyboard.theme.black.white.business.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import lib.app.data.ads.AdManager;

/** Starts the stand-in API server on the app's own setting, with a catalogue built here. */
public final class TestApi {
    private TestApi() {
    }

    public static String baseUrl() {
        // The URLs below append "files/..." straight onto this value, so they land under /files/
        // only if it ends with a slash.
        return RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
    }

    public static ApiServer serve(JsonObject catalogue) throws IOException {
        Path dir = Files.createTempDirectory("api");
        Path file = dir.resolve("catalogue.json");
        Files.write(file, catalogue.toString().getBytes(StandardCharsets.UTF_8));
        for (String image : new String[] {"theme_dark.png", "wallpaper_red.png"}) {
            // Read relative to the working directory; Files.copy throws if an image is missing
            // there.
            Files.copy(Paths.get("stubs/apiserver", image), dir.resolve(image));
        }
        // Only one server can hold that port, so a test must stop the previous server before
        // serving another, as MoreAppsTest does.
        return new ApiServer(file, Uri.parse(baseUrl()).getPort());
    }

    /** A catalogue with the given number of themes of each type (0 leaves the type out). */
    public static JsonObject catalogue(int customize, int featured, int redeem, int wallpapers) {
        JsonObject themes = new JsonObject();
        addThemes(themes, "customize", customize);
        addThemes(themes, "featured", featured);
        addThemes(themes, "redeem", redeem);
        // Unlike the theme types, the wallpapers array is always added, empty when the count is 0;
        // each entry's thumbnail and image share one file.
        JsonArray wallpaperList = new JsonArray();
        for (int i = 0; i < wallpapers; i++) {
            JsonObject wallpaper = new JsonObject();
            wallpaper.addProperty("thumbUrl", baseUrl() + "files/wallpaper_red.png");
            JsonObject content = new JsonObject();
            content.addProperty("imageUrl", baseUrl() + "files/wallpaper_red.png");
            wallpaper.add("content", content);
            wallpaperList.add(wallpaper);
        }
        JsonObject catalogue = new JsonObject();
        catalogue.add("themes", themes);
        catalogue.add("wallpapers", wallpaperList);
        catalogue.addProperty("wallpaperTitle", "New wallpapers");
        return catalogue;
    }

    private static void addThemes(JsonObject themes, String type, int count) {
        // A count of 0 adds no key, so the server answers that type without a "themes" member.
        if (count == 0) {
            return;
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < count; i++) {
            JsonObject theme = new JsonObject();
            // For type "customize" and i = 1 this gives com.example.customize1 and "customize
            // theme 1".
            theme.addProperty("packageName", "com.example." + type + i);
            theme.addProperty("name", type + " theme " + i);
            theme.addProperty("thumbUrl", baseUrl() + "files/theme_dark.png");
            list.add(theme);
        }
        themes.add(type, list);
    }

    /** The events logged since the test began, each as "category action {params}". */
    public static List<String> events() {
        List<String> events = new ArrayList<>();
        // Only lines logged under the EventTracker tag; each call builds a new list.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventTracker")) {
            events.add(item.msg);
        }
        return events;
    }

    /** The home screen's page of the type. */
    public static <T extends Fragment> T page(FragmentActivity home, Class<T> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Fails the test when the fragment manager holds no fragment of the type.
        throw new AssertionError("no page " + type);
    }

    /** Shows and closes the rewarded ad if one is ready, so that none is. */
    public static void useUpRewardedAd(Activity activity) {
        if (AdManager.instance.isAdAvailable()) {
            AdManager.instance.showRewardedAd(activity);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            // Checked only after the condition fails, so a condition that holds at the deadline
            // still passes.
            assertTrue("timed out", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Gives other threads, such as the server's, time to answer between looper passes.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
