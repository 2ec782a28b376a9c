package lib.app.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.core.ui.ads.NativeAdManager;
import lib.app.data.ads.AdManager;

/**
 * A page built on a view binding. It tells the page when it is shown to the user or hidden (a
 * ViewPager's page change, the activity's pause and resume), and fills the page's ad container
 * with a ready native ad when the page is shown.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    private VB binding;
    /**
     * The last known shown state; setShown acts only when it changes.
     */
    private boolean shown;

    protected abstract VB createBinding(LayoutInflater inflater, ViewGroup container);

    public final VB getBinding() {
        return binding;
    }

    protected void initViews() {
    }

    protected void initListeners() {
    }

    /** Where the page's native ad goes; null for a page without one. */
    protected ViewGroup getAdContainer() {
        return null;
    }

    protected void onVisibilityChanged(boolean visible) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getBinding returns null until this has run.
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint may change before or after resume, so the page counts as shown only while the
        // hint is set and it is resumed.
        setShown(isVisibleToUser && isResumed());
    }

    @Override
    public void onResume() {
        super.onResume();
        setShown(getUserVisibleHint());
    }

    @Override
    public void onPause() {
        // Marked hidden before super.onPause, so onVisibilityChanged(false) runs while the
        // fragment is still resumed.
        setShown(false);
        super.onPause();
    }

    private void setShown(boolean nowShown) {
        if (nowShown == shown) {
            return;
        }
        shown = nowShown;
        ViewGroup adContainer = getAdContainer();
        // An ad goes in only when the container is empty, so showing the page again keeps the ad
        // already drawn instead of taking another.
        if (nowShown && adContainer != null && adContainer.getChildCount() == 0) {
            UnifiedNativeAd ad = NativeAdManager.getInstance().getAd();
            // With no ad ready the container stays empty and the next showing tries again.
            if (ad != null) {
                AdManager.instance.showNativeAd(ad, adContainer);
            }
        }
        onVisibilityChanged(nowShown);
    }
}
