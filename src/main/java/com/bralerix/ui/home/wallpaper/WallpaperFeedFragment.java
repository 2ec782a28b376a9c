/*
 * Runs the paged wallpaper grid: it keeps one mutable item list shared with a WallpaperAdapter,
 * fetches pages from WallpaperRepository by offset, and appends titles, thumbnails and native ads
 * to that list. initViews sets up the adapter, the span sizes and a scroll listener. The first
 * page is requested when the fragment becomes visible, and later pages when scrolling nears the
 * end. Each request adds a loading row; the callback removes it, appends the page and stores the
 * next offset, where -1 means there are no more pages. Ads that are not ready go in as
 * placeholders and are swapped for real ads when scrolling stops.
 */
package com.bralerix.ui.home.wallpaper;

import lib.app.ui.base.BaseFragment;
import app.core.ui.ads.NativeAdManager;
import app.ui.binding.WallpaperPreviewFragmentBinding;
import app.wallpaper.api.WallpaperRepository;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.bralerix.data.model.AdPlaceholderItem;
import com.bralerix.data.model.InternalWallpaperItem;
import com.bralerix.data.model.ListItem;
import com.bralerix.data.model.LoadingItem;
import com.bralerix.data.model.NativeAdItem;
import com.bralerix.data.model.TitleItem;
import com.bralerix.data.model.WallpaperItem;
import com.bralerix.data.model.wallpaper.Wallpaper;
import com.bralerix.data.model.wallpaper.WallpaperData;
import com.bralerix.data.model.wallpaper.WallpaperSection;
import com.bralerix.ui.detail.WallpaperDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WallpaperFeedFragment extends BaseFragment<WallpaperPreviewFragmentBinding> {
   /**
    * Created once in setupAdapter and reused afterwards; its list is the same object as items.
    */
   private WallpaperAdapter wallpaperAdapter;
   /**
    * Null until setupAdapter runs. Every insertion or removal is followed by the matching notify
    * call on wallpaperAdapter, which keeps the adapter's positions in step with the list.
    */
   private ArrayList<ListItem> items;
   /**
    * Offset sent with the next page request; 0 marks the first page and -1 means nothing more to
    * load.
    */
   private int nextOffset;
   /**
    * True while a page request is pending, which stops repeated scroll events from sending
    * duplicate requests.
    */
   private boolean isLoading;

   /**
    * These static accessors let the page callback and the listeners below reach the private state
    * and methods of a given fragment.
    */
   public static final WallpaperPreviewFragmentBinding getBinding(WallpaperFeedFragment fragment) {
      return fragment.getBinding();
   }

   public static final ArrayList getItems(WallpaperFeedFragment fragment) {
      return fragment.items;
   }

   public static final int getNextOffset(WallpaperFeedFragment fragment) {
      return fragment.nextOffset;
   }

   public static final void loadMore(WallpaperFeedFragment fragment) {
      fragment.requestNextPage();
   }

   public static final void handleData(WallpaperFeedFragment fragment, WallpaperData data) {
      fragment.appendPage(data);
   }

   public static final void onScrollIdle(WallpaperFeedFragment fragment) {
      fragment.fillAdPlaceholders();
   }

   public static final void setLoading(WallpaperFeedFragment fragment, boolean loading) {
      fragment.isLoading = loading;
   }

   public static final void setNextOffset(WallpaperFeedFragment fragment, int offset) {
      fragment.nextOffset = offset;
   }

   public static final void onPageLoaded(WallpaperFeedFragment fragment) {
      fragment.onPageSettled();
   }

   private final void addTitle(String title) {
      // A title is added only for the first page (offset 0), and only when it has non-blank text.
      if (nextOffset == 0 && title != null && !StringsKt.isBlank(title)) {
         this.items.add(new TitleItem(title));
         this.wallpaperAdapter.notifyItemInserted(this.items.size() - 1);
      }
   }

   private final void addWallpapers(List<Wallpaper> list) {
      // Ad spacing depends on the grid's span count, so nothing is added when the layout manager
      // is not a grid.
      RecyclerView.LayoutManager layoutManager = getBinding().moreRV.getLayoutManager();
      if (!(layoutManager instanceof GridLayoutManager)) {
         return;
      }
      int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
      // Ads go in after the first row of wallpapers and then every three rows.
      int firstAdPosition = spanCount;
      int adInterval = spanCount * 3;
      // Kept so the whole batch can be reported with one range insertion at the end.
      int size = this.items.size();

      // Counts thumbnails already in the list, so ad positions carry on across pages. The negative
      // check catches an int overflow of the counter.
      int wallpaperTotal = 0;
      for (Iterator<ListItem> iterator = this.items.iterator(); iterator.hasNext(); ) {
         if (iterator.next() instanceof WallpaperItem && ++wallpaperTotal < 0) {
            CollectionsKt.throwCountOverflow();
         }
      }

      // Existing native ads and placeholders both count toward the cap.
      int adTotal = 0;
      for (Iterator<ListItem> iterator = this.items.iterator(); iterator.hasNext(); ) {
         ListItem item = iterator.next();
         boolean isAd = (item instanceof NativeAdItem) || (item instanceof AdPlaceholderItem);
         if (isAd && ++adTotal < 0) {
            CollectionsKt.throwCountOverflow();
         }
      }

      // The feed holds at most five ads in total.
      int remainingAds = 5 - adTotal;
      int index = 0;
      Iterator<Wallpaper> listIterator = list.iterator();
      while (listIterator.hasNext()) {
         int nextIndex = index + 1;
         Wallpaper wallpaper = listIterator.next();
         this.items.add(new WallpaperItem(wallpaper));
         if (remainingAds > 0) {
            // This is the 1-based number of the thumbnail across all pages. With spanCount 2,
            // firstAdPosition is 2 and adInterval is 6, so ads follow thumbnails 2, 8, 14, 20 and
            // 26 until the cap is used up.
            int position = index + wallpaperTotal + 1;
            if (position >= firstAdPosition && (position - firstAdPosition) % adInterval == 0) {
               UnifiedNativeAd ad = NativeAdManager.getInstance().getAd();
               ListItem adItem;
               // When no native ad is ready, a placeholder holds the slot so the spacing stays
               // fixed; fillAdPlaceholders replaces it later.
               if (ad != null) {
                  adItem = new NativeAdItem(ad);
               } else {
                  adItem = AdPlaceholderItem.INSTANCE;
               }

               this.items.add(adItem);
               --remainingAds;
            }
         }
         index = nextIndex;
      }

      // The count covers the thumbnails and any ads added in this call.
      this.wallpaperAdapter.notifyItemRangeInserted(size, this.items.size() - size);
   }

   private final void setupSpanSizes() {
      RecyclerView.LayoutManager m = getBinding().moreRV.getLayoutManager();
      if (!(m instanceof GridLayoutManager)) {
         return;
      }
      GridLayoutManager manager = (GridLayoutManager) m;
      int spanCount = manager.getSpanCount();
      // The lookup is set on the current layout manager each time the adapter is set up. Because
      // it reads the live list, new rows get their sizes without resetting it.
      manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
         @Override
         public int getSpanSize(int position) {
            // Wallpapers take one cell, every other item spans the full row.
            return getItems(WallpaperFeedFragment.this).get(position) instanceof WallpaperItem ? 1 : spanCount;
         }
      });
   }

   private final void requestNextPage() {
      // The loading row is added before the request so it shows at once. isLoading is set at the
      // same time, so further scroll events skip this call.
      if (nextOffset != -1 && !isLoading) {
         this.items.add(LoadingItem.INSTANCE);
         this.wallpaperAdapter.notifyItemInserted(this.items.size() - 1);
         isLoading = true;

         // Adapts the repository's one-argument callback: invoke forwards the result to
         // onDataLoaded and returns Unit.
         final class PageCallback extends Lambda implements kotlin.jvm.functions.Function1 {

            final WallpaperFeedFragment fragment;

            PageCallback(WallpaperFeedFragment fragment) {
               super(1);
               this.fragment = fragment;
            }

            /**
             * Ignores results that arrive after the fragment is detached, because the binding and
             * context may be gone; the loading row is dropped so the page is asked for again.
             */
            public void onDataLoaded(WallpaperData data) {
               if (!this.fragment.isAdded()) {
                  handleData(this.fragment, null);
                  setLoading(this.fragment, false);
                  return;
               }
               // The page is appended while nextOffset still holds the offset just requested, so
               // addTitle sees 0 only for the first page. The offset from the data is stored
               // afterwards.
               handleData(this.fragment, data);
               onPageLoaded(this.fragment);
               if (getNextOffset(this.fragment) == -1) {
                  // This removes every scroll listener on the grid, including the one that fills
                  // ad placeholders when scrolling stops.
                  getBinding(this.fragment).moreRV.clearOnScrollListeners();
               }

               setLoading(this.fragment, false);
               // A null result sets the offset to -1, which ends paging.
               setNextOffset(this.fragment, data != null ? data.getOffset() : -1);
            }

            @Override
            public Object invoke(Object object) {
               onDataLoaded((WallpaperData) object);
               return Unit.INSTANCE;
            }
         }

         WallpaperRepository.INSTANCE.loadWallpapers(nextOffset, new PageCallback(this));
      }
   }

   private final void appendPage(WallpaperData data) {
      // The loading row is a single shared instance, so indexOf finds it wherever it sits. It is
      // removed even when the data is null or empty.
      int index = this.items.indexOf(LoadingItem.INSTANCE);
      if (index != -1) {
         this.items.remove(index);
         this.wallpaperAdapter.notifyItemRemoved(index);
      }

      List<WallpaperSection> sections = data != null ? data.getSections() : null;
      List<Wallpaper> wallpapers = null;
      if (sections != null) {
         // Sections are flattened into one list, so ad spacing runs across section boundaries.
         wallpapers = new ArrayList<>();

         for (WallpaperSection section : sections) {
            CollectionsKt.addAll(wallpapers, section.getItems());
         }
      }

      // A missing or empty page adds neither a title nor thumbnails.
      if (wallpapers == null || wallpapers.isEmpty()) {
         return;
      }

      addTitle(data.getTitle());
      addWallpapers(wallpapers);
      NativeAdManager.getInstance().preloadAds();
   }

   private final void onPageSettled() {
   }

   private final void fillAdPlaceholders() {
      RecyclerView.LayoutManager layoutManager = getBinding().moreRV.getLayoutManager();
      if (!(layoutManager instanceof GridLayoutManager)) {
         return;
      }
      // GridLayoutManager extends LinearLayoutManager, so this cast succeeds after the check
      // above.
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
      // Only fully visible rows are checked. When no row is fully visible, both positions are -1;
      // the single lookup at -1 returns null and nothing changes.
      int first = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
      int last = linearLayoutManager.findLastCompletelyVisibleItemPosition();
      int position = first;
      if (first <= last) {
         int current;
         do {
            current = position;
            position += 1;
            // Swap visible placeholders for a loaded native ad, if one is ready.
            if (CollectionsKt.getOrNull(this.items, current) instanceof AdPlaceholderItem) {
               UnifiedNativeAd ad = NativeAdManager.getInstance().getAd();
               // Stops at the first placeholder that has no ad available, leaving the rest for a
               // later idle event.
               if (ad == null) {
                  return;
               }

               // The item is replaced in place and reported as a change, so the row keeps its
               // position and its full-row span.
               this.items.set(current, new NativeAdItem(ad));
               this.wallpaperAdapter.notifyItemChanged(current);
            }
         } while (current != last);
      }

   }

   private final void setupAdapter() {
      // If this runs again, the existing list and adapter are kept and only re-attached, so loaded
      // rows survive.
      if (this.items == null) {
         this.items = new ArrayList<>();
         this.wallpaperAdapter = new WallpaperAdapter(this.items) {

            @Override
            public void onWallpaperClick(Wallpaper wallpaper) {
               Intrinsics.checkNotNullParameter(wallpaper, "item");
               Context context = WallpaperFeedFragment.this.requireContext();
               Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
               WallpaperDetailActivity.Companion.start(context, wallpaper);
            }
         };
         // The built-in wallpaper is added first, ahead of any page, which is why a list of size 1
         // means nothing has been loaded yet.
         this.items.add(InternalWallpaperItem.INSTANCE);
      }

      setupSpanSizes();
      getBinding().moreRV.setAdapter(this.wallpaperAdapter);
   }

   private final void setupScrollListener() {
      getBinding().moreRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
               GridLayoutManager manager = (GridLayoutManager) layoutManager;
               int spanCount = manager.getSpanCount();
               // Load the next page once the end is about two rows away.
               if (manager.findLastVisibleItemPosition() + spanCount * 2 >= manager.getItemCount()) {
                  // With spanCount 3, last visible position 40 and 46 items, 40 + 6 >= 46 triggers
                  // a load. requestNextPage ignores the call while a load is pending or after the
                  // last page.
                  loadMore(WallpaperFeedFragment.this);
                  NativeAdManager.getInstance().preloadAds();
               }
            }
         }

         @Override
         public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            if (!WallpaperFeedFragment.this.isAdded()) {
               return;
            }
            // Placeholders are filled only once scrolling stops.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
               onScrollIdle(WallpaperFeedFragment.this);
               NativeAdManager.getInstance().preloadAds();
            }
         }
      });
   }

   @Override
   protected void onVisibilityChanged(boolean visible) {
      super.onVisibilityChanged(visible);
      if (visible) {
         // Starts the first load the first time the fragment is shown while the list holds only
         // the built-in wallpaper.
         if (this.items.size() == 1 && !isLoading) {
            requestNextPage();
            onPageSettled();
            NativeAdManager.getInstance().preloadAds();
         }
      }

   }

   @Override
   protected WallpaperPreviewFragmentBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
      Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
      // Inflated without attaching to the container, which leaves attaching the returned root to
      // the caller.
      WallpaperPreviewFragmentBinding binding = WallpaperPreviewFragmentBinding.inflate(layoutInflater, viewGroup, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
      return binding;
   }

   @Override
   protected void initViews() {
      // The adapter must be set up first, because the scroll listener's later calls read items and
      // wallpaperAdapter.
      setupAdapter();
      setupScrollListener();
   }
}
