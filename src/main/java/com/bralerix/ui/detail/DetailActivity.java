/*
 * Builds a three-page pager from the PREVIEWS and TITLES arrays. On each page change it switches
 * the call-to-action between unlock and apply, using ThemeUnlockUtils. Tapping unlock either shows
 * the rewarded ad and remembers which page asked, or unlocks outright when no ad is loaded. The
 * activity is the AdManager callback from onCreate to onDestroy, and the reward events that come
 * back apply the matching unlock and refresh the buttons.
 */
package com.bralerix.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.ikeyboard.theme.black.white.business.R;

import app.ui.binding.DetailActivityBinding;
import app.ui.binding.DetailItemBinding;
import lib.app.data.ads.AdManager;
import lib.app.data.ads.RewardedAdCallback;

/**
 * Pages through the three keyboards (0 WA, 1 TG, 2 all). A locked page offers its unlock for a
 * rewarded ad; an unlocked one opens the keyboard settings, where the keyboard is chosen.
 */
public final class DetailActivity extends AppCompatActivity implements RewardedAdCallback {
    public static final Companion Companion = new Companion();
    private static final String EXTRA_INDEX = "index";
    private static final int WA = 0;
    private static final int TG = 1;
    /**
     * Indexed by page. PREVIEWS and TITLES must stay the same length, since getCount uses PREVIEWS
     * alone.
     */
    private static final int[] PREVIEWS = {
            R.drawable.keyboard_wa_preview, R.drawable.keyboard_tg_preview, R.drawable.keyboard_all_preview};
    private static final int[] TITLES = {R.string.keyboard_wa, R.string.keyboard_tg, R.string.keyboard_all};
    private DetailActivityBinding binding;
    /**
     * The page whose unlock the current rewarded ad pays for, or -1 when there is none.
     */
    private int pendingUnlock = -1;

    public static final class Companion {
        private Companion() {
        }

        public final void open(Fragment fragment, int index) {
            Intent intent = new Intent(fragment.requireContext(), DetailActivity.class);
            fragment.startActivity(intent.putExtra(EXTRA_INDEX, index));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Rereads the unlock flags from preferences, so this screen sees changes made since they
        // were cached.
        ThemeUnlockUtils.refresh(this);
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PREVIEWS.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The page view is attached to the container here, since instantiateItem must add
                // it itself.
                DetailItemBinding item = DetailItemBinding.inflate(getLayoutInflater(), container, true);
                item.previewIV.setImageResource(PREVIEWS[position]);
                item.titleTV.setText(TITLES[position]);
                return item.getRoot();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshCta();
            }
        });
        // A missing extra opens page 0, which fires no page change, so refreshCta is also called
        // directly below.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_INDEX, 0), false);
        refreshCta();
        binding.applyTV.setOnClickListener(view -> startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)));
        binding.unlockLayout.setOnClickListener(view -> unlock());
        binding.backIV.setOnClickListener(view -> finish());
        // Registering also starts loading a rewarded ad, so one may be ready by the time unlock is
        // tapped.
        AdManager.instance.setCallback(this);
    }

    @Override
    protected void onDestroy() {
        AdManager.instance.setCallback(null);
        super.onDestroy();
    }

    private boolean isLocked(int page) {
        if (page == WA) {
            return !ThemeUnlockUtils.isWaUnlocked(this);
        }
        // Page 2 (all) is never locked.
        return page == TG && !ThemeUnlockUtils.isTgUnlocked(this);
    }

    private void refreshCta() {
        boolean locked = isLocked(binding.viewPager.getCurrentItem());
        binding.unlockLayout.setVisibility(locked ? View.VISIBLE : View.GONE);
        binding.applyTV.setVisibility(locked ? View.GONE : View.VISIBLE);
    }

    private void unlock() {
        AdManager ads = AdManager.instance;
        // This is true only while a rewarded ad is loaded. Otherwise both WA and TG are unlocked
        // without an ad, whichever page is showing.
        if (ads.canUnlockWithAd(this)) {
            pendingUnlock = binding.viewPager.getCurrentItem();
            ads.showRewardedAd(this);
        } else {
            ads.grantUnlock(this);
            refreshCta();
        }
    }

    @Override
    public void onRewardEarned() {
        // Example: an unlock tapped on page 1 stores 1, so the reward unlocks only TG.
        if (pendingUnlock == WA) {
            ThemeUnlockUtils.applyWaUnlock(this);
        } else if (pendingUnlock == TG) {
            ThemeUnlockUtils.applyTgUnlock(this);
        }
        refreshCta();
    }

    @Override
    public void onRewardUnlocked() {
        refreshCta();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Cleared once the ad closes, so a reward that arrives afterwards unlocks nothing.
        pendingUnlock = -1;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }
}
