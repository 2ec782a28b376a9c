/*
 * Wires a four-page FragmentPagerAdapter to four tab icons. The tabs array fixes both the page
 * count and the page order: a tab click moves the pager, and each page change marks only the
 * matching tab as selected. The intent that starts the activity, or a later one through
 * onNewIntent, can jump straight to the more-apps page. Native ads are preloaded on creation, so
 * the cache fills before any list asks for one.
 */
package com.bralerix.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bralerix.ui.home.keyboard.KeyboardFragment;
import com.bralerix.ui.home.moreapps.MoreAppsFragment;
import com.bralerix.ui.home.morekeyboard.MoreKeyboardFragment;
import com.bralerix.ui.home.wallpaper.WallpaperFeedFragment;

import app.core.ui.ads.NativeAdManager;
import app.ui.binding.HomeActivityBinding;
import app.ui.exit.RedeemDialogFragment;

/**
 * The home screen: four pages, keyboard, more keyboards, wallpapers and more apps, under the tab
 * icons of the same order. Back offers the redeem dialog instead of leaving.
 */
public final class HomeActivity extends AppCompatActivity {
    private static final String EXTRA_TO_MORE_APPS = "to_more_apps";
    /**
     * Must match MoreAppsFragment's position in getItem, which is the default branch.
     */
    private static final int PAGE_MORE_APPS = 3;
    private HomeActivityBinding binding;
    private ImageView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HomeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The order must match getItem's cases, since tab i opens page i.
        tabs = new ImageView[] {binding.keyboardPreview, binding.keyboardMore, binding.wallpaper, binding.moreApps};
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new KeyboardFragment();
                    case 1:
                        return new MoreKeyboardFragment();
                    case 2:
                        return new WallpaperFeedFragment();
                    default:
                        return new MoreAppsFragment();
                }
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        for (int i = 0; i < tabs.length; i++) {
            // Copied to an effectively final local so that the lambda can capture it.
            int page = i;
            tabs[i].setOnClickListener(view -> binding.viewPager.setCurrentItem(page));
        }
        // The pager starts on page 0 without firing onPageSelected, so the first tab is marked by
        // hand.
        selectTab(0);
        openPageOf(getIntent());
        NativeAdManager.getInstance().preloadAds();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls see the newest intent.
        setIntent(intent);
        openPageOf(intent);
    }

    @Override
    public void onBackPressed() {
        new RedeemDialogFragment().showDialog(getSupportFragmentManager(), "redeem");
    }

    private void openPageOf(Intent intent) {
        if (intent.getBooleanExtra(EXTRA_TO_MORE_APPS, false)) {
            binding.viewPager.setCurrentItem(PAGE_MORE_APPS);
        }
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
        }
    }
}
