/*
 * Wraps the title_item layout, whose root TextView is also the only bound view, titleText. inflate
 * creates it unattached, adds it to the parent when asked, and passes it to bind, which checks for
 * null and casts.
 */
package app.ui.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.ikeyboard.theme.black.white.business.R;

public final class TitleItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView titleText;

    private TitleItemBinding(@NonNull TextView rootView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleItemBinding bind(@NonNull View rootView) {
        // A null root is reported by name before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // titleText and getRoot() are one TextView. A root of another type throws
        // ClassCastException.
        TextView titleText = (TextView) rootView;

        return new TitleItemBinding((TextView) rootView, titleText);
    }
}
