/*
 * Shows two theme lists, customize and featured, each fetched from ThemeRepository and shown
 * through its own adapter. initViews creates the adapters before loading, because both the cached
 * path and the fetch callback call setThemes on them. The first successful fetch for a list is
 * mapped to ThemeItems and kept in a field, so later loads on the same fragment instance reuse it
 * instead of sending another request. Tapping any row opens the theme install dialog for that
 * theme.
 */
package com.bralerix.ui.home.moreapps;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import lib.app.data.repository.ThemeRepository;
import lib.app.data.network.callback.ApiCallbacks;
import lib.app.ui.base.BaseFragment;
import lib.app.ui.dialog.sheet.ThemeInstallDialogs;

import app.ui.binding.MoreAppsFragmentBinding;

import com.ikeyboard.theme.black.white.business.R;
import com.bralerix.data.model.Theme;
import com.bralerix.data.model.ThemeItem;
import com.bralerix.data.model.ThemeItemMapper;
import com.bralerix.data.model.ThemeListData;
import com.bralerix.plugin.request.model.ResultData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Response;

public final class MoreAppsFragment extends BaseFragment<MoreAppsFragmentBinding> {
    private BaseThemeAdapter customizeMoreAdapter;
    private BaseThemeAdapter featuredMoreAdapter;
    /**
     * Both lists stay null until their first successful fetch. Once a list is non-null, the next
     * load hands it to the adapter without a request.
     */
    private List<ThemeItem> customizeThemes;
    private List<ThemeItem> featuredThemes;
    /**
     * Both callbacks are built once in the constructor and handed to new adapters each time
     * setupAdapters runs. They call requireFragmentManager and getString, so they work only while
     * the fragment is attached.
     */
    private final Function1<ThemeItem, Unit> customizeClickListener;
    private final Function1<ThemeItem, Unit> featuredClickListener;

    public MoreAppsFragment() {
        super();
        this.customizeClickListener = item -> {
            Theme theme = item.getTheme();
            // The install dialog receives the theme's package name, name, preview and icon, along
            // with a fixed description string and the source label more_apps.
            ThemeInstallDialogs.instance.show(requireFragmentManager(), theme.getPackageName(), theme.getName(),
                    getString(R.string.install_theme_desc), theme.getPreview(), theme.getIcon(), "more_apps", null);
            return Unit.INSTANCE;
        };
        this.featuredClickListener = item -> {
            Theme theme = item.getTheme();
            ThemeInstallDialogs.instance.show(requireFragmentManager(), theme.getPackageName(), theme.getName(),
                    getString(R.string.install_theme_desc), theme.getPreview(), theme.getIcon(), "more_apps", null);
            return Unit.INSTANCE;
        };
    }

    private final void setupAdapters() {
        // New adapters are created on every call, so after the view is rebuilt the rows come back
        // from the cached lists through loadThemes.
        customizeMoreAdapter = new CustomizeMoreAdapter(customizeClickListener);
        getBinding().customizedMoreList.setAdapter(this.customizeMoreAdapter);

        featuredMoreAdapter = new FeaturedMoreAdapter(featuredClickListener);
        getBinding().featuredThemesList.setAdapter(this.featuredMoreAdapter);
    }

    private final void loadThemes() {
        loadCustomizeThemes();
        loadFeaturedThemes();
    }

    private final void loadCustomizeThemes() {
        // Reuse the list loaded earlier, if any.
        List<ThemeItem> cachedThemes = customizeThemes;
        if (cachedThemes != null) {
            customizeMoreAdapter.setThemes(cachedThemes);
        } else {
            ThemeRepository.fetch(ThemeRepository.CUSTOMIZE, new ApiCallbacks.ResultCallback<ResultData<ThemeListData>>() {
                @Override
                public void onResult(Response<ResultData<ThemeListData>> response, ResultData<ThemeListData> payload) {
                    // A null payload, null data or null theme list returns early. That leaves the
                    // adapter unchanged and the cache unset, so the next load tries again.
                    ThemeListData listData;
                    List<Theme> themeList = null;
                    if (payload != null && (listData = payload.getData()) != null) {
                        themeList = listData.getThemes();
                    }

                    if (themeList == null) {
                        return;
                    }

                    List<ThemeItem> themeItems = ThemeItemMapper.map(themeList);
                    customizeMoreAdapter.setThemes(themeItems);
                    // The cache is written only after the adapter has received the mapped items.
                    customizeThemes = themeItems;
                }
            });
        }

    }

    private final void loadFeaturedThemes() {
        // Reuse the list loaded earlier, if any.
        List<ThemeItem> cachedThemes = featuredThemes;
        if (cachedThemes != null) {
            featuredMoreAdapter.setThemes(cachedThemes);
        } else {
            // Same flow as loadCustomizeThemes, using the FEATURED category and its own adapter
            // and cache field.
            ThemeRepository.fetch(ThemeRepository.FEATURED, new ApiCallbacks.ResultCallback<ResultData<ThemeListData>>() {
                @Override
                public void onResult(Response<ResultData<ThemeListData>> response, ResultData<ThemeListData> payload) {
                    ThemeListData listData;
                    List<Theme> themeList = null;
                    if (payload != null && (listData = payload.getData()) != null) {
                        themeList = listData.getThemes();
                    }

                    if (themeList == null) {
                        return;
                    }

                    List<ThemeItem> mappedItems = ThemeItemMapper.map(themeList);
                    featuredMoreAdapter.setThemes(mappedItems);
                    featuredThemes = mappedItems;
                }
            });
        }

    }

    @Override
    protected void initViews() {
        super.initViews();
        setupAdapters();
        loadThemes();
    }

    @Override
    protected ViewGroup getAdContainer() {
        return getBinding().adContainer;
    }

    @Override
    protected MoreAppsFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return MoreAppsFragmentBinding.inflate(inflater, container, false);
    }
}
