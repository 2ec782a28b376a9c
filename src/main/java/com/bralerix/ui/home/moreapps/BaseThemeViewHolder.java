/*
 * Base row holder for theme items. It remembers the item it last bound and forwards row clicks to
 * the callback with that item. It also loads the theme's thumbnail with Glide into the image view
 * that each subclass supplies.
 */
package com.bralerix.ui.home.moreapps;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ikeyboard.theme.black.white.business.R;
import com.bralerix.data.model.Theme;
import com.bralerix.data.model.ThemeItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseThemeViewHolder extends RecyclerView.ViewHolder {
    private final Function1<ThemeItem, Unit> itemClickListener;
    private ThemeItem themeItem;

    public BaseThemeViewHolder(View itemView, Function1<? super ThemeItem, Unit> itemClick) {
        super(itemView);
        itemClickListener = (Function1<ThemeItem, Unit>) itemClick;
        itemView.setOnClickListener(view -> onItemClick(this, view));
    }


    protected abstract ImageView getPreviewImage();

    /**
     * A click that arrives before any bind finds no item and is ignored.
     */
    private static final void onItemClick(BaseThemeViewHolder holder, View view) {
        ThemeItem item = holder.themeItem;
        if (item != null) {
            holder.itemClickListener.invoke(item);
        }
    }

    public void bind(ThemeItem themeItem) {
        this.themeItem = themeItem;

        Theme theme = themeItem.getTheme();
        // The corner radius is a dimension resource converted to whole pixels. The thumbnail is
        // cut to that radius with no margin, and a placeholder drawable shows while it loads.
        int radius = this.itemView.getResources().getDimensionPixelSize(R.dimen.more_apps_item_corner);
        Glide.with(itemView.getContext()).load(theme.getThumbUrl()).asBitmap().placeholder(R.drawable.promotion_theme_placeholder).transform(new RoundedCornersTransformation(itemView.getContext(), radius, 0)).into(getPreviewImage());
    }

}
