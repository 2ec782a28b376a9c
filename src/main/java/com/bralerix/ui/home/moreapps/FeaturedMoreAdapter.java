/*
 * Adapter for the featured list that builds image-only rows through ThemePreviewViewHolder's
 * factory and passes each row the click callback held by the base adapter.
 */
package com.bralerix.ui.home.moreapps;

import android.view.ViewGroup;

import com.bralerix.data.model.ThemeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeaturedMoreAdapter extends BaseThemeAdapter {
    public FeaturedMoreAdapter(Function1<? super ThemeItem, Unit> itemClick) {
        super(itemClick);
    }

    @Override
    public ThemePreviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ThemePreviewViewHolder.FACTORY.create(parent, this.getItemClickListener());
    }
}
