/*
 * Shows a RecyclerView list that mixes theme thumbnails with native ads. The view type of each row
 * is the layout resource id. A ThemeItem maps to the theme layout and every other item maps to the
 * ad layout. onCreateViewHolder turns that id back into the matching holder, and onBindViewHolder
 * fills a row only when the holder and the item are of matching kinds. A tap on a theme row hands
 * its ThemeItem to the function the adapter was built with.
 */
package app.ui.exit;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.holder.NativeAdHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.bumptech.glide.Glide;
import com.ikeyboard.theme.black.white.business.R;
import com.bralerix.data.model.ListItem;
import com.bralerix.data.model.NativeAdItem;
import com.bralerix.data.model.Theme;
import com.bralerix.data.model.ThemeItem;

import java.util.List;

import app.ui.binding.ExitAppAppsItemBinding;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public final class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private final List<ListItem> items;
    private final Function1<ThemeItem, Unit> onItemClick;
    
    public AppListAdapter(List<? extends ListItem> items, Function1<? super ThemeItem, Unit> onItemClick)
    {
        this.items = (List<ListItem>) items;
        this.onItemClick = (Function1<ThemeItem, Unit>) onItemClick;
    }
    
    @Override
    public int getItemCount()
    {
        return items.size();
    }
    
    @Override
    public int getItemViewType(int position)
    {
        // Anything that is not a ThemeItem gets the ad layout, not just NativeAdItem. For example,
        // [ThemeItem, NativeAdItem] yields [exit_app_apps_item, native_ad_item].
        return items.get(position) instanceof ThemeItem
                ? R.layout.exit_app_apps_item
                : R.layout.native_ad_item;
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ListItem item = items.get(position);
        // Both checks must pass before binding. An item of a third kind lands in an ad holder and
        // binds nothing, so the row keeps whatever it last showed.
        if (holder instanceof ThemeItemHolder && item instanceof ThemeItem)
            ((ThemeItemHolder)holder).bindTheme((ThemeItem)item);
        else if (holder instanceof NativeAdHolder && item instanceof NativeAdItem)
            ((NativeAdHolder)holder).bindAd(((NativeAdItem)item).getAd());
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Any view type other than the theme layout id falls back to an ad holder.
        return viewType == R.layout.exit_app_apps_item
               ? ThemeItemHolder.FACTORY.create(parent, onItemClick)
               : NativeAdHolder.FACTORY.create(parent);
    }
    
    public final static class ThemeItemHolder extends RecyclerView.ViewHolder
    {
        private final ExitAppAppsItemBinding binding;
        private final Function1<ThemeItem, Unit> listener;
        /**
         * Stays null until the first bindTheme call, and onItemClick checks for that before
         * calling the listener.
         */
        private ThemeItem themeItem;
        
        public ThemeItemHolder(ExitAppAppsItemBinding binding, Function1<? super ThemeItem, Unit> listener)
        {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = (Function1<ThemeItem, Unit>) listener;
            // With a null listener no click handler is installed, so the row ignores taps.
            if (listener != null)
                itemView.setOnClickListener((view) -> onItemClick(this, view));
        }
        
        /**
         * The factory's constructor is private, so this shared instance is the only one.
         */
        public static final Factory FACTORY = new Factory();
        
        public static final class Factory
        {
            private Factory() {}
            
            public final ThemeItemHolder create(
                    ViewGroup parent,
                    Function1<? super ThemeItem, Unit> listener)
            {
                ExitAppAppsItemBinding binding = ExitAppAppsItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
                return new ThemeItemHolder(binding, listener);
            }
        }
        
        public final void bindTheme(ThemeItem item)
        {
            this.themeItem = item;
            Theme theme = item.getTheme();
            // The corner radius is read in pixels from a dimension, so it scales with screen
            // density.
            int radius = itemView.getResources()
                    .getDimensionPixelSize(R.dimen.more_apps_item_corner);
            
            // Glide loads the thumbnail as a bitmap and shows the placeholder until it arrives. It
            // then rounds the corners by the radius with a margin of 0.
            Glide.with(itemView.getContext())
                    .load(theme.getThumbUrl())
                    .asBitmap()
                    .placeholder(R.drawable.promotion_theme_placeholder)
                    .transform(new RoundedCornersTransformation(itemView.getContext(), radius, 0))
                    .into(binding.previewIV);
        }
        
        /**
         * The item is read from the holder when the tap happens, not when the holder is built.
         * After recycling, a tap therefore reports the theme most recently bound.
         */
        private static final void onItemClick(ThemeItemHolder holder, View view)
        {
            ThemeItem themeItem = holder.themeItem;
            if (themeItem != null) holder.listener.invoke(themeItem);
        }
    }
}
