/*
 * Image-only theme row. It inflates the no-title item layout and gives that layout's image view to
 * the base holder, which handles the thumbnail and the clicked item.
 */
package com.bralerix.ui.home.moreapps;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.binding.MoreAppsItemNoTitleBinding;

import com.bralerix.data.model.ThemeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThemePreviewViewHolder extends BaseThemeViewHolder {
    /**
     * The only factory instance, since its constructor is private; rows are inflated with
     * attachToRoot set to false.
     */
    public static final Factory FACTORY = new Factory();

    private final ImageView previewImage;

    public ThemePreviewViewHolder(MoreAppsItemNoTitleBinding binding, Function1<? super ThemeItem, Unit> itemClick) {
        super(binding.getRoot(), itemClick);
        this.previewImage = binding.image;
    }

    @Override
    protected ImageView getPreviewImage() {
        return this.previewImage;
    }

    public static final class Factory {
        private Factory() {
        }

        public final ThemePreviewViewHolder create(ViewGroup parent, Function1<? super ThemeItem, Unit> itemClick) {
            return new ThemePreviewViewHolder(MoreAppsItemNoTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), itemClick);
        }
    }
}
