/*
 * Binds the redeem_dialog_fragment layout: a LinearLayout root holding a RecyclerView, a close
 * image, content, cta and list containers, a progress bar and two text views. inflate creates the
 * root unattached, optionally adds it to the parent, and calls bind. bind finds the eight children
 * in declaration order and either builds the binding or throws, naming the first id that is
 * absent. The fields are public, final and set once, so callers read them directly.
 */
package app.ui.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ikeyboard.theme.black.white.business.R;

public final class RedeemDialogFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Stored as appsList but found under the id appsRV, so a missing list is reported under the
     * name appsRV.
     */
    @NonNull
    public final RecyclerView appsList;

    @NonNull
    public final ImageView closeIV;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FrameLayout ctaLayout;

    @NonNull
    public final FrameLayout listLayout;

    @NonNull
    public final ProgressBar loadingPB;

    @NonNull
    public final TextView moreAppsTV;

    @NonNull
    public final TextView titleTV;

    private RedeemDialogFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView appsList, @NonNull ImageView closeIV,
            @NonNull LinearLayout contentLayout, @NonNull FrameLayout ctaLayout,
            @NonNull FrameLayout listLayout, @NonNull ProgressBar loadingPB,
            @NonNull TextView moreAppsTV, @NonNull TextView titleTV) {
        this.rootView = rootView;
        this.appsList = appsList;
        this.closeIV = closeIV;
        this.contentLayout = contentLayout;
        this.ctaLayout = ctaLayout;
        this.listLayout = listLayout;
        this.loadingPB = loadingPB;
        this.moreAppsTV = moreAppsTV;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedeemDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is kept unattached so that bind receives the layout root rather than the
        // parent. Attachment through addView needs a non-null parent.
        View root = inflater.inflate(R.layout.redeem_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedeemDialogFragmentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            // This is the first lookup; if it fails, id is R.id.appsRV and no other child is
            // checked.
            id = R.id.appsRV;
            RecyclerView appsList = rootView.findViewById(id);
            if (appsList == null) {
                break missingId;
            }

            id = R.id.closeIV;
            ImageView closeIV = rootView.findViewById(id);
            if (closeIV == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.ctaLayout;
            FrameLayout ctaLayout = rootView.findViewById(id);
            if (ctaLayout == null) {
                break missingId;
            }

            id = R.id.listLayout;
            FrameLayout listLayout = rootView.findViewById(id);
            if (listLayout == null) {
                break missingId;
            }

            id = R.id.loadingPB;
            ProgressBar loadingPB = rootView.findViewById(id);
            if (loadingPB == null) {
                break missingId;
            }

            id = R.id.moreAppsTV;
            TextView moreAppsTV = rootView.findViewById(id);
            if (moreAppsTV == null) {
                break missingId;
            }

            id = R.id.titleTV;
            TextView titleTV = rootView.findViewById(id);
            if (titleTV == null) {
                break missingId;
            }

            // The root is cast to LinearLayout last, after every lookup has succeeded.
            return new RedeemDialogFragmentBinding((LinearLayout) rootView, appsList, closeIV,
                    contentLayout, ctaLayout, listLayout, loadingPB, moreAppsTV, titleTV);
        }
        // getResourceName turns the id left by the failing step into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
