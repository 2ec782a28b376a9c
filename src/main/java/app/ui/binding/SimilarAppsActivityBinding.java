/*
 * Binds the similar_apps_activity layout: a RelativeLayout root with a RecyclerView, the images
 * backIV and bgIV, and a LinearLayout toolbar. Both inflate forms end in bind; the one-argument
 * form uses no parent and no attachment. bind finds appsRV, backIV, bgIV and toolbar in that order
 * and throws, naming the first one that is absent.
 */
package app.ui.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ikeyboard.theme.black.white.business.R;

public final class SimilarAppsActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The field appsList maps to the id appsRV, so a failed lookup is reported under that name.
     */
    @NonNull
    public final RecyclerView appsList;

    @NonNull
    public final ImageView backIV;

    @NonNull
    public final ImageView bgIV;

    @NonNull
    public final LinearLayout toolbar;

    private SimilarAppsActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView appsList, @NonNull ImageView backIV, @NonNull ImageView bgIV,
            @NonNull LinearLayout toolbar) {
        this.rootView = rootView;
        this.appsList = appsList;
        this.backIV = backIV;
        this.bgIV = bgIV;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimilarAppsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout parameters from one and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimilarAppsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment stays off so that the returned view is the layout root; addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.similar_apps_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, with only toolbar missing, the first three lookups succeed, id ends as
     * R.id.toolbar, and the message names toolbar.
     */
    @NonNull
    public static SimilarAppsActivityBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.appsRV;
            RecyclerView appsList = rootView.findViewById(id);
            if (appsList == null) {
                break missingId;
            }

            id = R.id.backIV;
            ImageView backIV = rootView.findViewById(id);
            if (backIV == null) {
                break missingId;
            }

            id = R.id.bgIV;
            ImageView bgIV = rootView.findViewById(id);
            if (bgIV == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all four children are found.
            return new SimilarAppsActivityBinding((RelativeLayout) rootView, appsList, backIV, bgIV,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
