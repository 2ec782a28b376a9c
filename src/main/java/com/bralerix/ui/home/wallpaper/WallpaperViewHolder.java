/*
 * Shows one wallpaper thumbnail in the feed grid. Creator inflates the item layout into a binding
 * without attaching it to the parent, and bind loads the wallpaper's thumbnail URL through Glide
 * into the binding's image view.
 */
package com.bralerix.ui.home.wallpaper;

import app.ui.binding.MoreWallpaperItemBinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.ikeyboard.theme.black.white.business.R;
import com.bralerix.data.model.wallpaper.Wallpaper;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
   public static final Creator creator = new Creator();
   private final MoreWallpaperItemBinding binding;

   public WallpaperViewHolder(MoreWallpaperItemBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
   }

   public final void bind(Wallpaper wallpaper) {
      Intrinsics.checkNotNullParameter(wallpaper, "wallpaper");
      // The corner radius is read from a dimension resource in pixels, so it scales with screen
      // density.
      int radius = itemView.getResources().getDimensionPixelSize(R.dimen.more_apps_item_corner);
      // The image is decoded as a bitmap and shows a solid placeholder colour until it loads. It
      // gets rounded corners with zero margin. Loading into the same view again replaces any
      // request left from the row's previous wallpaper.
      Glide.with(itemView.getContext()).load(wallpaper.getThumbUrl()).asBitmap().placeholder(R.color.wallpaper_feed_placeholder).transform(new RoundedCornersTransformation(itemView.getContext(), radius, 0)).into(this.binding.image);
   }

   public static final class Creator {
      /**
       * Private, so the static creator field is the only instance.
       */
      private Creator() {
      }

      public final WallpaperViewHolder create(ViewGroup viewGroup) {
         Intrinsics.checkNotNullParameter(viewGroup, "parent");
         // Not attached to the parent, since RecyclerView adds holder views itself.
         MoreWallpaperItemBinding moreWallpaperItemBinding = MoreWallpaperItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
         Intrinsics.checkNotNullExpressionValue(moreWallpaperItemBinding, "inflate(layoutInflater, parent, false)");
         return new WallpaperViewHolder(moreWallpaperItemBinding);
      }
   }
}
