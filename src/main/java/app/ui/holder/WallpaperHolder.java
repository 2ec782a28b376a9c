/*
 * Holds a row that previews the built-in wallpaper and offers an apply button. All of its setup
 * happens once in the constructor and there is no bind step, so each row built from this holder
 * shows the same image. Tapping apply logs an event and opens the wallpaper detail screen.
 */
package app.ui.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bralerix.plugin.manager.WallpaperResources;
import com.bralerix.ui.detail.WallpaperDetailActivity;

import lib.stats.events.EventTracker;
import lib.app.data.report.AnalyticsParamsFactory;
import app.ui.binding.InternalWallpaperItemBinding;

public final class WallpaperHolder extends RecyclerView.ViewHolder
{
    private final InternalWallpaperItemBinding binding;
    
    public WallpaperHolder(InternalWallpaperItemBinding binding)
    {
        super(binding.getRoot());
        this.binding = binding;
        Context context = itemView.getContext();
        // The wallpaper's resource id is looked up from the app resources and loaded by Glide at
        // construction, not per position.
        Glide.with(context).load(WallpaperResources.getWallpaperResId(itemView.getResources())).into(binding.wallpaper);
        // The lambda captures the item view's context rather than the holder, so the click handler
        // needs no adapter position or bound data.
        binding.apply.setOnClickListener((view) -> {
            onApplyClick(context, view);
        });
    }
    
    public static final Factory FACTORY = new Factory();
    
    public static final class Factory
    {
        private Factory() {}
        
        public final WallpaperHolder create(ViewGroup parent)
        {
            InternalWallpaperItemBinding binding = InternalWallpaperItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false);
            return new WallpaperHolder(binding);
        }
    }
    
    private static final void onApplyClick(Context context, View view)
    {
        // The event is logged before the detail screen starts, so it is recorded even if that
        // launch does not complete.
        EventTracker.logEvent(context, "wallpaper_page", "apply_click", AnalyticsParamsFactory.create(context));
        // Opens the wallpaper detail screen with no wallpaper, so it shows the built-in one.
        WallpaperDetailActivity.Companion.start(context, null);
    }
}
