/*
 * Binds the native_ad_without_media layout to its bodyTV, ctaTV, iconIV and titleTV children; its
 * root is a UnifiedNativeAdView from the Google Mobile Ads library. inflate creates the root
 * unattached and passes it to bind. bind casts the root to adView first, then finds the four
 * children in order, throwing and naming the first one that is absent.
 */
package app.ui.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ikeyboard.theme.black.white.business.R;

public final class NativeAdWithoutMediaBinding implements ViewBinding {
    @NonNull
    private final UnifiedNativeAdView rootView;

    /**
     * The same object as the private rootView, exposed under a public name.
     */
    @NonNull
    public final UnifiedNativeAdView adView;

    @NonNull
    public final TextView bodyTV;

    @NonNull
    public final TextView ctaTV;

    @NonNull
    public final ImageView iconIV;

    @NonNull
    public final TextView titleTV;

    private NativeAdWithoutMediaBinding(@NonNull UnifiedNativeAdView rootView,
            @NonNull UnifiedNativeAdView adView, @NonNull TextView bodyTV, @NonNull TextView ctaTV,
            @NonNull ImageView iconIV, @NonNull TextView titleTV) {
        this.rootView = rootView;
        this.adView = adView;
        this.bodyTV = bodyTV;
        this.ctaTV = ctaTV;
        this.iconIV = iconIV;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public UnifiedNativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdWithoutMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept off so that bind receives the ad view itself. When attachToParent is
        // true, the root is then added to the parent, which must be non-null.
        View root = inflater.inflate(R.layout.native_ad_without_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdWithoutMediaBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of the wrong type throws
            // ClassCastException even if every child exists.
            UnifiedNativeAdView adView = (UnifiedNativeAdView) rootView;

            id = R.id.bodyTV;
            TextView bodyTV = rootView.findViewById(id);
            if (bodyTV == null) {
                break missingId;
            }

            id = R.id.ctaTV;
            TextView ctaTV = rootView.findViewById(id);
            if (ctaTV == null) {
                break missingId;
            }

            id = R.id.iconIV;
            ImageView iconIV = rootView.findViewById(id);
            if (iconIV == null) {
                break missingId;
            }

            id = R.id.titleTV;
            TextView titleTV = rootView.findViewById(id);
            if (titleTV == null) {
                break missingId;
            }

            return new NativeAdWithoutMediaBinding((UnifiedNativeAdView) rootView, adView, bodyTV,
                    ctaTV, iconIV, titleTV);
        }
        // id still holds the first child that was not found. For example, if only the icon is
        // absent, id is R.id.iconIV, titleTV is never looked up, and the message names iconIV.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
