/*
 * Gives typed access to the views of the more_keyboards_preview_fragment layout, whose outermost
 * view is a ScrollView. inflate creates the layout and passes its root to bind. bind looks up each
 * required child by id in a fixed order. It either returns a binding with every field filled or
 * throws, naming the first id it could not find. The views form three parallel groups, marked all,
 * tg and wa: each group has a card, a preview image and an apply text, and the tg and wa groups
 * also have a mask, a progress bar, an unlock image and an unlock layout.
 */
package app.ui.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ikeyboard.theme.black.white.business.R;

public final class MoreKeyboardsPreviewBinding implements ViewBinding {
    /**
     * The outermost view, returned by getRoot. bind stores this same object in scrollView as well.
     */
    @NonNull
    private final ScrollView root;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final CardView allCardView;

    @NonNull
    public final TextView applyAllTV;

    @NonNull
    public final TextView applyTGTV;

    @NonNull
    public final TextView applyWATV;

    @NonNull
    public final ImageView previewAllIV;

    @NonNull
    public final ImageView previewTGIV;

    @NonNull
    public final ImageView previewWAIV;

    /**
     * A child LinearLayout whose id is rootView. It is not the view returned by getRoot, which is
     * the ScrollView held in root.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The same object as root, exposed publicly with its ScrollView type.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final CardView tgCardView;

    @NonNull
    public final ProgressBar tgLoadingIV;

    @NonNull
    public final View tgMaskView;

    @NonNull
    public final ImageView tgUnlockIV;

    @NonNull
    public final LinearLayout unlockTGLayout;

    @NonNull
    public final LinearLayout unlockWALayout;

    @NonNull
    public final CardView waCardView;

    @NonNull
    public final ProgressBar waLoadingIV;

    @NonNull
    public final View waMaskView;

    @NonNull
    public final ImageView waUnlockIV;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
     */
    private MoreKeyboardsPreviewBinding(@NonNull ScrollView root,
            @NonNull FrameLayout adContainer, @NonNull CardView allCardView,
            @NonNull TextView applyAllTV, @NonNull TextView applyTGTV,
            @NonNull TextView applyWATV, @NonNull ImageView previewAllIV,
            @NonNull ImageView previewTGIV, @NonNull ImageView previewWAIV,
            @NonNull LinearLayout rootView, @NonNull ScrollView scrollView,
            @NonNull CardView tgCardView, @NonNull ProgressBar tgLoadingIV,
            @NonNull View tgMaskView, @NonNull ImageView tgUnlockIV,
            @NonNull LinearLayout unlockTGLayout, @NonNull LinearLayout unlockWALayout,
            @NonNull CardView waCardView, @NonNull ProgressBar waLoadingIV,
            @NonNull View waMaskView, @NonNull ImageView waUnlockIV) {
        this.root = root;
        this.adContainer = adContainer;
        this.allCardView = allCardView;
        this.applyAllTV = applyAllTV;
        this.applyTGTV = applyTGTV;
        this.applyWATV = applyWATV;
        this.previewAllIV = previewAllIV;
        this.previewTGIV = previewTGIV;
        this.previewWAIV = previewWAIV;
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.tgCardView = tgCardView;
        this.tgLoadingIV = tgLoadingIV;
        this.tgMaskView = tgMaskView;
        this.tgUnlockIV = tgUnlockIV;
        this.unlockTGLayout = unlockTGLayout;
        this.unlockWALayout = unlockWALayout;
        this.waCardView = waCardView;
        this.waLoadingIV = waLoadingIV;
        this.waMaskView = waMaskView;
        this.waUnlockIV = waUnlockIV;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    /**
     * The inflater is always called with attachment off, so the parent only supplies layout
     * parameters; the root is added below only when asked. parent must be non-null when
     * attachToParent is true, because addView is called on it. Either way the result goes through
     * bind, so a layout that lacks any required id fails here.
     */
    @NonNull
    public static MoreKeyboardsPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.more_keyboards_preview_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked in the order written, and the first failed lookup ends the search. For
     * example, if tgMaskView were absent, every view up to tgLoadingIV would be found. id would
     * then hold R.id.tgMaskView, tgUnlockIV and the later views would never be searched, and the
     * message would name tgMaskView.
     */
    @NonNull
    public static MoreKeyboardsPreviewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // A break from this labelled block skips the return below. Leaving the block is only
        // possible by a break, so control then falls to the error path.
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.allCardView;
            CardView allCardView = rootView.findViewById(id);
            if (allCardView == null) {
                break missingId;
            }

            id = R.id.applyAllTV;
            TextView applyAllTV = rootView.findViewById(id);
            if (applyAllTV == null) {
                break missingId;
            }

            id = R.id.applyTGTV;
            TextView applyTGTV = rootView.findViewById(id);
            if (applyTGTV == null) {
                break missingId;
            }

            id = R.id.applyWATV;
            TextView applyWATV = rootView.findViewById(id);
            if (applyWATV == null) {
                break missingId;
            }

            id = R.id.previewAllIV;
            ImageView previewAllIV = rootView.findViewById(id);
            if (previewAllIV == null) {
                break missingId;
            }

            id = R.id.previewTGIV;
            ImageView previewTGIV = rootView.findViewById(id);
            if (previewTGIV == null) {
                break missingId;
            }

            id = R.id.previewWAIV;
            ImageView previewWAIV = rootView.findViewById(id);
            if (previewWAIV == null) {
                break missingId;
            }

            id = R.id.rootView;
            // Named rootView_ because the parameter already uses the name rootView. This is the
            // inner LinearLayout, not the root.
            LinearLayout rootView_ = rootView.findViewById(id);
            if (rootView_ == null) {
                break missingId;
            }

            // No lookup is needed because the root itself is the scroll view. If the root has
            // another type, this cast throws ClassCastException before any tg or wa view is
            // checked.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.tgCardView;
            CardView tgCardView = rootView.findViewById(id);
            if (tgCardView == null) {
                break missingId;
            }

            id = R.id.tgLoadingIV;
            ProgressBar tgLoadingIV = rootView.findViewById(id);
            if (tgLoadingIV == null) {
                break missingId;
            }

            id = R.id.tgMaskView;
            View tgMaskView = rootView.findViewById(id);
            if (tgMaskView == null) {
                break missingId;
            }

            id = R.id.tgUnlockIV;
            ImageView tgUnlockIV = rootView.findViewById(id);
            if (tgUnlockIV == null) {
                break missingId;
            }

            id = R.id.unlockTGLayout;
            LinearLayout unlockTGLayout = rootView.findViewById(id);
            if (unlockTGLayout == null) {
                break missingId;
            }

            id = R.id.unlockWALayout;
            LinearLayout unlockWALayout = rootView.findViewById(id);
            if (unlockWALayout == null) {
                break missingId;
            }

            id = R.id.waCardView;
            CardView waCardView = rootView.findViewById(id);
            if (waCardView == null) {
                break missingId;
            }

            id = R.id.waLoadingIV;
            ProgressBar waLoadingIV = rootView.findViewById(id);
            if (waLoadingIV == null) {
                break missingId;
            }

            id = R.id.waMaskView;
            View waMaskView = rootView.findViewById(id);
            if (waMaskView == null) {
                break missingId;
            }

            id = R.id.waUnlockIV;
            ImageView waUnlockIV = rootView.findViewById(id);
            if (waUnlockIV == null) {
                break missingId;
            }

            // The root is cast again for the private root field, so root and scrollView end up
            // referring to one ScrollView.
            return new MoreKeyboardsPreviewBinding((ScrollView) rootView, adContainer, allCardView,
                    applyAllTV, applyTGTV, applyWATV, previewAllIV, previewTGIV, previewWAIV,
                    rootView_, scrollView, tgCardView, tgLoadingIV, tgMaskView, tgUnlockIV,
                    unlockTGLayout, unlockWALayout, waCardView, waLoadingIV, waMaskView,
                    waUnlockIV);
        }
        // getResourceName turns the numeric id left by the failing step into a readable resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
