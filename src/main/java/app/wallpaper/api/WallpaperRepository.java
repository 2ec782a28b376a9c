/*
 * Fetches one page of the wallpaper feed through the app's shared Retrofit client and passes the
 * page to a Kotlin-style callback. A new service proxy is built on each call, and the response
 * envelope is stripped to its data before the callback sees it.
 */
package app.wallpaper.api;

import com.bralerix.ThemeApp;
import com.bralerix.data.model.wallpaper.WallpaperData;
import com.bralerix.plugin.request.model.ResultData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lib.app.data.network.callback.ApiCallbacks;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Loads the wallpaper feed's pages by offset.
 */
public final class WallpaperRepository {
    public static final WallpaperRepository INSTANCE = new WallpaperRepository();

    /**
     * Retrofit generates the implementation of this interface, and the path is resolved against
     * the base URL set in ThemeApp.
     */
    interface WallpaperApi {
        @GET("wallpapers")
        Call<ResultData<WallpaperData>> wallpapers(@Query("offset") int offset);
    }

    private WallpaperRepository() {
    }

    /** Calls back with the page, or with null when the call fails or the answer holds none. */
    public final void loadWallpapers(int offset, Function1<? super WallpaperData, Unit> callback) {
        ThemeApp.getRetrofit().create(WallpaperApi.class).wallpapers(offset).enqueue(
                new ApiCallbacks.ResultCallback<ResultData<WallpaperData>>() {
                    @Override
                    public void onResult(Response<ResultData<WallpaperData>> response, ResultData<WallpaperData> result) {
                        callback.invoke(result != null ? result.getData() : null);
                    }
                });
    }
}
