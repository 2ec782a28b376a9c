/*
 * Titled theme row. It inflates the MoreAppsItem layout and hands its preview view to the base
 * holder as the image target. After the base bind loads the thumbnail, it sets the theme's name as
 * text.
 */
package com.bralerix.ui.home.moreapps;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.binding.MoreAppsItemBinding;

import com.bralerix.data.model.ThemeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThemeCardViewHolder extends BaseThemeViewHolder {
    /**
     * The factory's constructor is private, so this shared instance is the only way to use it.
     * create inflates the row without attaching it to the parent, as RecyclerView expects.
     */
    public static final Factory FACTORY = new Factory();
    private final MoreAppsItemBinding binding;
    private final ImageView previewImage;

    public ThemeCardViewHolder(MoreAppsItemBinding binding, Function1<? super ThemeItem, Unit> itemClick) {
        super(binding.getRoot(), itemClick);
        this.binding = binding;
        this.previewImage = binding.preview;
    }

    @Override
    public void bind(ThemeItem themeItem) {
        super.bind(themeItem);
        this.binding.name.setText(themeItem.getTheme().getName());
    }

    @Override
    protected ImageView getPreviewImage() {
        return this.previewImage;
    }

    public static final class Factory {
        private Factory() {
        }

        public final ThemeCardViewHolder create(ViewGroup parent, Function1<? super ThemeItem, Unit> itemClick) {
            return new ThemeCardViewHolder(MoreAppsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), itemClick);
        }
    }
}
