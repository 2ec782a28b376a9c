/*
 * Binds the splash_fragment layout: a RelativeLayout root with the images bgIV, loadingIV and
 * logoIV, the progress bar loadingPB, and the texts progressTV and statusTV. inflate creates the
 * root unattached, adds it to the parent when asked, and passes it to bind. bind finds the six
 * children in order and either returns a filled binding or throws, naming the first missing id.
 */
package app.ui.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ikeyboard.theme.black.white.business.R;

public final class SplashFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bgIV;

    /**
     * An ImageView with its own id, separate from the ProgressBar in loadingPB; both are required.
     */
    @NonNull
    public final ImageView loadingIV;

    @NonNull
    public final ProgressBar loadingPB;

    @NonNull
    public final ImageView logoIV;

    @NonNull
    public final TextView progressTV;

    @NonNull
    public final TextView statusTV;

    private SplashFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgIV,
            @NonNull ImageView loadingIV, @NonNull ProgressBar loadingPB,
            @NonNull ImageView logoIV, @NonNull TextView progressTV,
            @NonNull TextView statusTV) {
        this.rootView = rootView;
        this.bgIV = bgIV;
        this.loadingIV = loadingIV;
        this.loadingPB = loadingPB;
        this.logoIV = logoIV;
        this.progressTV = progressTV;
        this.statusTV = statusTV;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater stays unattached so that bind gets the layout root; addView below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.splash_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from bgIV to statusTV and stop at the first null. For example, if progressTV is
     * absent, the first four succeed, id becomes R.id.progressTV, statusTV is not searched, and
     * the message names progressTV.
     */
    @NonNull
    public static SplashFragmentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.bgIV;
            ImageView bgIV = rootView.findViewById(id);
            if (bgIV == null) {
                break missingId;
            }

            id = R.id.loadingIV;
            ImageView loadingIV = rootView.findViewById(id);
            if (loadingIV == null) {
                break missingId;
            }

            id = R.id.loadingPB;
            ProgressBar loadingPB = rootView.findViewById(id);
            if (loadingPB == null) {
                break missingId;
            }

            id = R.id.logoIV;
            ImageView logoIV = rootView.findViewById(id);
            if (logoIV == null) {
                break missingId;
            }

            id = R.id.progressTV;
            TextView progressTV = rootView.findViewById(id);
            if (progressTV == null) {
                break missingId;
            }

            id = R.id.statusTV;
            TextView statusTV = rootView.findViewById(id);
            if (statusTV == null) {
                break missingId;
            }

            // The root is cast last, so a root of the wrong type throws ClassCastException only
            // when no child is missing.
            return new SplashFragmentBinding((RelativeLayout) rootView, bgIV, loadingIV, loadingPB,
                    logoIV, progressTV, statusTV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
