/*
 * Backs a grid of mixed rows for the wallpaper feed: a built-in wallpaper, section titles,
 * wallpaper thumbnails, native ads, ad placeholders and a loading row. Each list item is mapped to
 * a layout resource id that also serves as its view type. onCreateViewHolder turns that id into
 * the matching holder, and onBindViewHolder pushes the item's data into it. The list is held by
 * reference, so the owner changes it and then sends the matching notify call. Subclasses supply
 * onWallpaperClick, which receives the wallpaper behind a tapped thumbnail.
 */
package com.bralerix.ui.home.wallpaper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.ui.holder.AdPlaceholderHolder;
import app.ui.holder.WallpaperHolder;
import app.ui.holder.LoadingHolder;
import app.ui.holder.NativeAdHolder;
import app.ui.holder.TitleHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.ikeyboard.theme.black.white.business.R;
import com.bralerix.data.model.InternalWallpaperItem;
import com.bralerix.data.model.ListItem;
import com.bralerix.data.model.LoadingItem;
import com.bralerix.data.model.NativeAdItem;
import com.bralerix.data.model.TitleItem;
import com.bralerix.data.model.WallpaperItem;
import com.bralerix.data.model.wallpaper.Wallpaper;

import java.util.List;

public abstract class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   /**
    * Called from the thumbnail click listener, and only for WallpaperItem rows; the subclass
    * decides what a tap does.
    */
   public abstract void onWallpaperClick(Wallpaper wallpaper);

   /**
    * This is the same list object the caller passed in, not a copy, so the caller's changes show
    * here once it notifies the adapter.
    */
   private final List<ListItem> items;

   public WallpaperAdapter(List<? extends ListItem> list) {
      Intrinsics.checkNotNullParameter(list, "items");
      this.items = (List<ListItem>) list;
   }

   private static final void onMoreItemClick(WallpaperAdapter adapter, WallpaperViewHolder holder, View view) {
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(holder, "$holder");
      // The position is read when the click happens rather than when the holder is created,
      // because holders are recycled across rows. getOrNull returns null for any position outside
      // the list.
      ListItem item = CollectionsKt.getOrNull(adapter.items, holder.getAdapterPosition());
      // Only wallpaper items open a detail view; any other item at that position, or no position
      // (a row being removed), is ignored.
      if (item instanceof WallpaperItem) {
         adapter.onWallpaperClick(((WallpaperItem) item).getWallpaper());
      }
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public int getItemViewType(int position) {
      ListItem item = this.items.get(position);
      // Layout ids serve as view types. Any item type not matched below, such as an ad
      // placeholder, falls back to the placeholder layout.
      int layout = R.layout.ad_placeholder_item;
      if (item instanceof TitleItem) {
         layout = R.layout.title_item;
      } else {
         // This is tested before WallpaperItem, so an item that matches both tests gets the
         // built-in wallpaper layout.
         if (item instanceof InternalWallpaperItem) {
            return R.layout.internal_wallpaper_item;
         }
         if (item instanceof WallpaperItem) {
            return R.layout.more_wallpaper_item;
         }
         if (item instanceof NativeAdItem) {
            return R.layout.native_ad_item;
         }
         if (item instanceof LoadingItem) {
            return R.layout.loading_item;
         }
      }
      return layout;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      ListItem item = this.items.get(position);
      if (item instanceof TitleItem && (holder instanceof TitleHolder)) {
         ((TitleHolder) holder).bindTitle((TitleItem) item);
      }

      // Built-in wallpaper, loading and placeholder holders get no data here. Both the item type
      // and the holder type must match before either cast.
      if (item instanceof WallpaperItem && (holder instanceof WallpaperViewHolder)) {
         ((WallpaperViewHolder) holder).bind(((WallpaperItem) item).getWallpaper());
      } else if (holder instanceof NativeAdHolder && item instanceof NativeAdItem) {
         ((NativeAdHolder) holder).bindAd(((NativeAdItem) item).getAd());
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      Intrinsics.checkNotNullParameter(viewGroup, "parent");
      switch (viewType) {
         case R.layout.internal_wallpaper_item: {
            return WallpaperHolder.FACTORY.create(viewGroup);
         }
         case R.layout.loading_item: {
            return LoadingHolder.FACTORY.create(viewGroup);
         }
         case R.layout.more_wallpaper_item: {
            // The click listener is attached once per holder, not on each bind.
            WallpaperViewHolder holder = WallpaperViewHolder.creator.create(viewGroup);
            holder.itemView.setOnClickListener(view -> onMoreItemClick(this, holder, view));
            return holder;
         }
         case R.layout.native_ad_item: {
            return NativeAdHolder.FACTORY.create(viewGroup);
         }
         case R.layout.title_item: {
            return TitleHolder.FACTORY.create(viewGroup);
         }
         // Covers the ad placeholder view type and any other unmatched id.
         default: {
            return AdPlaceholderHolder.FACTORY.create(viewGroup);
         }
      }
   }
}
