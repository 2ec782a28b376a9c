/*
 * Adapter for the customize list that builds titled card rows through ThemeCardViewHolder's
 * factory and passes each row the click callback held by the base adapter.
 */
package com.bralerix.ui.home.moreapps;

import android.view.ViewGroup;

import com.bralerix.data.model.ThemeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CustomizeMoreAdapter extends BaseThemeAdapter {
    public CustomizeMoreAdapter(Function1<? super ThemeItem, Unit> itemClick) {
        super(itemClick);
    }

    @Override
    public ThemeCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ThemeCardViewHolder.FACTORY.create(parent, this.getItemClickListener());
    }
}
