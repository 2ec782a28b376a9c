package lib.stats.events;

import android.content.Context;
import android.util.Log;

import lib.app.analytics.AnalyticsHelper;

/**
 * Records the app's events in its log, with their category, action and params.
 */
public final class EventTracker {
    private static final String TAG = "EventTracker";

    private EventTracker() {
    }

    public static void logEvent(Context context, String category, String action) {
        logEvent(context, category, action, null);
    }

    public static void logEvent(Context context, String category, String action,
            AnalyticsHelper.AnalyticsParams params) {
        // The line reads "category action {params}", e.g. "install_dialog show {package=...,
        // source=...}"; without params it is just "category action".
        Log.i(TAG, category + " " + action + (params != null ? " " + params : ""));
    }
}
