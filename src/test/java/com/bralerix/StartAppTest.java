/*
 * Launches the app from the package manager's launch intent, as a launcher would, against an
 * ApiServer serving stubs/apiserver/catalogue.json, checks that the launched activity is
 * HomeActivity showing ViewPager page 0, and draws its window into a PNG. NATIVE graphics mode
 * makes the drawing produce real pixels.
 */
package com.bralerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.bralerix.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import apiserver.ApiServer;

/**
 * Starts the app as a launcher does, with the stand-in API server on its sample catalogue, and
 * leaves a picture of the screen in target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    @Test
    public void launcherIntentOpensHomeOnTheKeyboardPage() throws Exception {
        // Bound to the port of the app's own api_base_url, so its requests reach this server; the
        // path is relative to the working directory.
        ApiServer server = new ApiServer(Paths.get("stubs/apiserver/catalogue.json"),
                android.net.Uri.parse(TestApi.baseUrl()).getPort());
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The class comes from the manifest's launcher entry rather than being named here, so
            // the assertion below checks that entry.
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            assertTrue(activity instanceof HomeActivity);
            shadowOf(Looper.getMainLooper()).idle();
            View screen = activity.getWindow().getDecorView();
            assertEquals(0, ((android.support.v4.view.ViewPager) activity.findViewById(
                    com.ikeyboard.theme.black.white.business.R.id.viewPager)).getCurrentItem());
            // Uses the decor view's laid-out size; createBitmap throws if either side is zero.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            // FileOutputStream fails if the target directory does not exist.
            File out = new File("target/home.png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Screen picture: " + out.getAbsolutePath());
        } finally {
            // Stops the server even when an assertion above fails.
            server.stop();
        }
    }
}
