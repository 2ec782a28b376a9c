/*
 * Binds the views of install_dialog_fragment_large to typed fields. inflate builds the tree and
 * passes the root to bind. bind checks that eight child views are present, in a fixed order, and
 * then passes them to the private constructor. The root must be a RelativeLayout. The finished
 * object holds only these references, and getRoot returns that root for use as the dialog's
 * content.
 */
package app.ui.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ikeyboard.theme.black.white.business.R;

public final class InstallDialogLargeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so a layout with any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout adLayout;

  /**
   * The button, text and image fields come from these IDs: closeIV, ctaIV, descTV, iconIV, nameTV
   * and promotionIV. adLayout and contentLayout use IDs that match their names.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ctaButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView promotion;

  private InstallDialogLargeBinding(@NonNull RelativeLayout root, @NonNull FrameLayout adLayout,
      @NonNull ImageView closeButton, @NonNull LinearLayout contentLayout,
      @NonNull ImageView ctaButton, @NonNull TextView description, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull ImageView promotion) {
    this.root = root;
    this.adLayout = adLayout;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.ctaButton = ctaButton;
    this.description = description;
    this.icon = icon;
    this.name = name;
    this.promotion = promotion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static InstallDialogLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve the root's layout attributes. Attaching is done separately
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.install_dialog_fragment_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallDialogLargeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The lookups run in field order, and id is reassigned before each one. If both closeIV and
    // descTV are missing, the first break happens at closeIV, so only closeIV is reported.
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ctaIV;
      ImageView ctaButton = rootView.findViewById(id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.descTV;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iconIV;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.promotionIV;
      ImageView promotion = rootView.findViewById(id);
      if (promotion == null) {
        break missingId;
      }

      return new InstallDialogLargeBinding((RelativeLayout) rootView, adLayout, closeButton,
          contentLayout, ctaButton, description, icon, name, promotion);
    }
    // A missing view is reported as NullPointerException rather than returned as null, so every
    // public field can stay non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
