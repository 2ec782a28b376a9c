/*
 * Wraps the more_wallpaper_item layout, whose root RatioImageView is also the only bound view.
 * inflate creates the layout unattached, adds it to the parent when asked, and passes the root to
 * bind, which casts it and stores it in both fields.
 */
package app.ui.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.common.widgets.RatioImageView;
import com.ikeyboard.theme.black.white.business.R;

public final class MoreWallpaperItemBinding implements ViewBinding {
    @NonNull
    private final RatioImageView rootView;

    @NonNull
    public final RatioImageView image;

    private MoreWallpaperItemBinding(@NonNull RatioImageView rootView,
            @NonNull RatioImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public RatioImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static MoreWallpaperItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment stays off here, so the returned view is the layout root; addView below needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.more_wallpaper_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreWallpaperItemBinding bind(@NonNull View rootView) {
        // A null root fails here with a message naming rootView. There are no child ids, so
        // nothing else can be reported missing.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // image and getRoot() are the same view. A root of any other type throws
        // ClassCastException here.
        RatioImageView image = (RatioImageView) rootView;

        return new MoreWallpaperItemBinding((RatioImageView) rootView, image);
    }
}
