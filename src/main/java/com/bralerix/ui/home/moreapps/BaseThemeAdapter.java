/*
 * Base RecyclerView adapter for the theme lists. It keeps its own list of items and binds each
 * position through the holder's bind method. Creating holders is left to subclasses, which receive
 * the shared click callback through getItemClickListener.
 */
package com.bralerix.ui.home.moreapps;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;

import com.bralerix.data.model.ThemeItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseThemeAdapter extends RecyclerView.Adapter<BaseThemeViewHolder> {
    private final Function1<ThemeItem, Unit> itemClickListener;
    private final ArrayList<ThemeItem> themes;

    public BaseThemeAdapter(Function1<? super ThemeItem, Unit> itemClick) {
        super();
        // The cast narrows the wildcard type so the callback can be passed on to holders as is.
        this.itemClickListener = (Function1<ThemeItem, Unit>) itemClick;
        this.themes = new ArrayList<>();
    }

    protected final Function1<ThemeItem, Unit> getItemClickListener() {
        return itemClickListener;
    }

    @Override
    public void onBindViewHolder(BaseThemeViewHolder holder, int position) {
        ThemeItem themeItem = themes.get(position);
        holder.bind(themeItem);
    }

    /**
     * Replaces the whole list and redraws every row, so passing an empty list clears what is
     * shown.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void setThemes(List<ThemeItem> items) {
        themes.clear();
        themes.addAll(items);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return themes.size();
    }
}
