package com.bralerix;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.ikeyboard.theme.black.white.business.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API client once, against the base URL that the app's settings name; its callbacks
 * arrive on the main thread.
 */
public final class ThemeApp extends Application {
    /**
     * Null until onCreate runs; it is set once per process.
     */
    private static Retrofit retrofit;

    @Override
    public void onCreate() {
        super.onCreate();
        // Retrofit runs callbacks through this executor, so they arrive on the main thread and may
        // touch views.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Retrofit requires the base URL to end with "/"; otherwise build throws.
        retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
    }

    public static Retrofit getRetrofit() {
        return retrofit;
    }
}
