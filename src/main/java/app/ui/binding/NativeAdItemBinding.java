/*
 * Wraps the native_ad_item layout, whose root FrameLayout is also exposed as container, the only
 * bound view. inflate creates the root unattached, optionally adds it to the parent, and hands it
 * to bind. bind only checks that the root is non-null and is a FrameLayout.
 */
package app.ui.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import com.ikeyboard.theme.black.white.business.R;

public final class NativeAdItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    private NativeAdItemBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.native_ad_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdItemBinding bind(@NonNull View rootView) {
        // A null root is reported by name here, before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // container and getRoot() return one FrameLayout. A root of another type throws
        // ClassCastException.
        FrameLayout container = (FrameLayout) rootView;

        return new NativeAdItemBinding((FrameLayout) rootView, container);
    }
}
