/*
 * Binds the push_activity layout: a RelativeLayout root with the required children bgIV, closeIV,
 * ctaIV, ctaLayout, description, iconIV, nameTV and screenshotIV. The one-argument inflate
 * delegates to the three-argument form, which inflates, optionally attaches, and passes the root
 * to bind. bind looks up the children in a fixed order. It returns a fully populated binding only
 * when all are present; otherwise it throws, naming the first missing id.
 */
package app.ui.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ikeyboard.theme.black.white.business.R;

public final class PushActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bgIV;

    @NonNull
    public final ImageView closeIV;

    @NonNull
    public final ImageView ctaIV;

    /**
     * A RelativeLayout like the root, but a separate child found by the ctaLayout id.
     */
    @NonNull
    public final RelativeLayout ctaLayout;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView iconIV;

    @NonNull
    public final TextView nameTV;

    @NonNull
    public final ImageView screenshotIV;

    private PushActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgIV,
            @NonNull ImageView closeIV, @NonNull ImageView ctaIV,
            @NonNull RelativeLayout ctaLayout, @NonNull TextView description,
            @NonNull ImageView iconIV, @NonNull TextView nameTV,
            @NonNull ImageView screenshotIV) {
        this.rootView = rootView;
        this.bgIV = bgIV;
        this.closeIV = closeIV;
        this.ctaIV = ctaIV;
        this.ctaLayout = ctaLayout;
        this.description = description;
        this.iconIV = iconIV;
        this.nameTV = nameTV;
        this.screenshotIV = screenshotIV;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflater has no parent to derive the root's layout parameters from,
     * and nothing is attached.
     */
    @NonNull
    public static PushActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PushActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always runs unattached, because with attachment on it would return the
        // parent rather than the layout root that bind needs. Attaching is done by addView
        // instead, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.push_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches bgIV through screenshotIV in order and stops at the first null. For example, a
     * layout lacking description leaves id as R.id.description; iconIV, nameTV and screenshotIV
     * are then never searched, and the message names description.
     */
    @NonNull
    public static PushActivityBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.bgIV;
            ImageView bgIV = rootView.findViewById(id);
            if (bgIV == null) {
                break missingId;
            }

            id = R.id.closeIV;
            ImageView closeIV = rootView.findViewById(id);
            if (closeIV == null) {
                break missingId;
            }

            id = R.id.ctaIV;
            ImageView ctaIV = rootView.findViewById(id);
            if (ctaIV == null) {
                break missingId;
            }

            id = R.id.ctaLayout;
            RelativeLayout ctaLayout = rootView.findViewById(id);
            if (ctaLayout == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.iconIV;
            ImageView iconIV = rootView.findViewById(id);
            if (iconIV == null) {
                break missingId;
            }

            id = R.id.nameTV;
            TextView nameTV = rootView.findViewById(id);
            if (nameTV == null) {
                break missingId;
            }

            id = R.id.screenshotIV;
            ImageView screenshotIV = rootView.findViewById(id);
            if (screenshotIV == null) {
                break missingId;
            }

            // The root is cast only here, after all eight children are found. A root that is not a
            // RelativeLayout therefore throws ClassCastException only when nothing is missing.
            return new PushActivityBinding((RelativeLayout) rootView, bgIV, closeIV, ctaIV,
                    ctaLayout, description, iconIV, nameTV, screenshotIV);
        }
        // Every break lands here with id set by the failing step, and the message carries that
        // id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
