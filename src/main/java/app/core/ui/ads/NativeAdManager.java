package app.core.ui.ads;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayDeque;

/**
 * Keeps a few loaded native ads; each ad is handed out once.
 */
public final class NativeAdManager implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    /**
     * The one shared cache, so ads preloaded on one screen can be handed out on another.
     */
    private static final NativeAdManager INSTANCE = new NativeAdManager();
    private static final int CACHE_SIZE = 3;
    private final ArrayDeque<UnifiedNativeAd> ads = new ArrayDeque<>();
    private final AdLoader loader = new AdLoader(this);

    private NativeAdManager() {
    }

    public static NativeAdManager getInstance() {
        return INSTANCE;
    }

    /** A loaded ad, or null when none is ready. */
    public UnifiedNativeAd getAd() {
        // poll removes the ad, so no ad goes to two callers; null when the cache is empty.
        return ads.poll();
    }

    /** Asks for the ads that the cache lacks; ads that arrive when it is full are dropped. */
    public void preloadAds() {
        // Asks only for the gap: with one ad cached it requests two.
        if (ads.size() < CACHE_SIZE) {
            loader.loadAds(CACHE_SIZE - ads.size());
        }
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // Ads arriving past CACHE_SIZE are dropped, for example when two preloads overlap.
        if (ads.size() < CACHE_SIZE) {
            ads.add(ad);
        }
    }
}
