/*
 * Robolectric tests that open the more-apps page from HomeActivity and check that
 * customizedMoreList and featuredThemesList fill from an ApiServer serving a TestApi catalogue.
 * Each test waits for the first load, then leaves and returns through reopen to see what a rebuilt
 * view shows, with the server stopped or replaced in between. The @After hook stops whatever
 * server the field still holds.
 */
package com.bralerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.bralerix.ui.home.HomeActivity;
import com.bralerix.ui.home.moreapps.MoreAppsFragment;
import com.ikeyboard.theme.black.white.business.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import app.ui.binding.MoreAppsFragmentBinding;

/** The more-apps page's two theme lists, loaded from the API server. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    private ApiServer server;

    @After
    public void stopServer() {
        // Null when the test stopped its own server or failed before serving one.
        if (server != null) {
            server.stop();
        }
    }

    private static MoreAppsFragment openMoreApps(HomeActivity home) {
        home.findViewById(R.id.moreAppsIV).performClick();
        // Runs the queued main-looper work so the page switch has happened before the fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return TestApi.page(home, MoreAppsFragment.class);
    }

    /** Leaves the page far enough for its view to go, and comes back to a new view. */
    private static MoreAppsFragmentBinding reopen(HomeActivity home, MoreAppsFragment page) {
        MoreAppsFragmentBinding before = page.getBinding();
        home.findViewById(R.id.keyboardPreviewIV).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        openMoreApps(home);
        // Fails if the page kept its old view, since the counts read afterwards must come from a
        // newly built one.
        assertNotSame(before, page.getBinding());
        return page.getBinding();
    }

    @Test
    public void bothListsLoadAndASecondLoadReusesThemWithoutTheServer() throws Exception {
        server = TestApi.serve(TestApi.catalogue(2, 3, 0, 0));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MoreAppsFragment page = openMoreApps(home);
        MoreAppsFragmentBinding binding = page.getBinding();
        // Polls for up to ten seconds, since both loads finish after the page opens.
        TestApi.waitUntil(() -> binding.customizedMoreList.getAdapter().getItemCount() == 2
                && binding.featuredThemesList.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = binding.customizedMoreList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.nameTV);
        // TestApi names themes "<type> theme <i>", so the second customize row reads "customize
        // theme 1".
        assertEquals("customize theme 1", name.getText().toString());

        server.stop();
        // Cleared so the @After hook does not stop it again; with nothing answering now, the
        // counts after reopen must come from the first load.
        server = null;
        MoreAppsFragmentBinding again = reopen(home, page);
        assertEquals(2, again.customizedMoreList.getAdapter().getItemCount());
        assertEquals(3, again.featuredThemesList.getAdapter().getItemCount());

        shadowOf(Looper.getMainLooper()).idle();
        again.featuredThemesList.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestApi.events().toString(), TestApi.events().contains(
                "install_dialog show {package=" + home.getPackageName() + ", source=more_apps, sub_source=null}"));
    }

    @Test
    public void anAnswerWithoutAThemeListLeavesThatListEmptyAndUncached() throws Exception {
        server = TestApi.serve(TestApi.catalogue(0, 3, 0, 0));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MoreAppsFragment page = openMoreApps(home);
        MoreAppsFragmentBinding binding = page.getBinding();
        TestApi.waitUntil(() -> binding.featuredThemesList.getAdapter().getItemCount() == 3);
        assertEquals(0, binding.customizedMoreList.getAdapter().getItemCount());

        server.stop();
        server = TestApi.serve(TestApi.catalogue(2, 1, 0, 0));
        MoreAppsFragmentBinding again = reopen(home, page);
        TestApi.waitUntil(() -> again.customizedMoreList.getAdapter().getItemCount() == 2);
        // Still 3 rather than the new server's 1, so the featured list is reused, while the
        // customized list, empty at first, was asked for again.
        assertEquals(3, again.featuredThemesList.getAdapter().getItemCount());
    }
}
