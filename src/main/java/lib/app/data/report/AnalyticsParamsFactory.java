package lib.app.data.report;

import android.content.Context;

import lib.app.analytics.AnalyticsHelper;

public final class AnalyticsParamsFactory {
    private AnalyticsParamsFactory() {
    }

    /** The params that every event carries: the app that sends it. */
    public static AnalyticsHelper.AnalyticsParams create(Context context) {
        // Put first, so package leads every logged map, e.g. {package=..., source=...}.
        return new AnalyticsHelper.AnalyticsParams().put("package", context.getPackageName());
    }
}
