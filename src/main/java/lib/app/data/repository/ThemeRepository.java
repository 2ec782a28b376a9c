/*
 * Builds a Retrofit service for the themes endpoint and queues one request for a list type,
 * passing the outcome to a ResultCallback; loadThemes fixes the type to the redeem list.
 */
package lib.app.data.repository;

import com.bralerix.ThemeApp;
import com.bralerix.data.model.ThemeListData;
import com.bralerix.plugin.request.model.ResultData;

import lib.app.data.network.callback.ApiCallbacks;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Loads the API's theme lists by type.
 */
public final class ThemeRepository {
    public static final String CUSTOMIZE = "customize";
    public static final String FEATURED = "featured";
    private static final String REDEEM = "redeem";

    interface ThemeApi {
        @GET("themes")
        Call<ResultData<ThemeListData>> themes(@Query("type") String type);
    }

    private ThemeRepository() {
    }

    /**
     * A new service is created from ThemeApp's Retrofit on every call; enqueue returns at once,
     * and the callback runs later, getting a null body for both failures and error answers.
     */
    public static void fetch(String type, ApiCallbacks.ResultCallback<ResultData<ThemeListData>> callback) {
        ThemeApp.getRetrofit().create(ThemeApi.class).themes(type).enqueue(callback);
    }

    /** The themes that the redeem dialog offers. */
    public static void loadThemes(ApiCallbacks.ResultCallback<ResultData<ThemeListData>> callback) {
        fetch(REDEEM, callback);
    }
}
