/*
 * Binds the views of install_dialog_promotion_fragment, whose root is a CoordinatorLayout, to
 * typed fields. inflate builds the tree and passes the root to bind. bind looks up ten child views
 * in a fixed order and stops at the first one that is absent. This layout has all the views of the
 * large and small install dialogs, plus an app list and a bottom layout. The finished object only
 * stores references and returns the root through getRoot.
 */
package app.ui.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ikeyboard.theme.black.white.business.R;

public final class InstallDialogPromotionBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout. A layout whose root is of another type fails there
   * with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final FrameLayout adLayout;

  /**
   * A RecyclerView found under R.id.appsRV. Binding it does not give it an adapter or layout
   * manager; the caller sets those up.
   */
  @NonNull
  public final RecyclerView appsList;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Filled from closeIV. The fields after it map to contentLayout, ctaIV, descTV, iconIV, nameTV
   * and promotionIV.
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

  private InstallDialogPromotionBinding(@NonNull CoordinatorLayout root,
      @NonNull FrameLayout adLayout, @NonNull RecyclerView appsList,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView closeButton,
      @NonNull LinearLayout contentLayout, @NonNull ImageView ctaButton,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull TextView name,
      @NonNull ImageView promotion) {
    this.root = root;
    this.adLayout = adLayout;
    this.appsList = appsList;
    this.bottomLayout = bottomLayout;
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
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static InstallDialogPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so that attaching happens exactly once,
    // below. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.install_dialog_promotion_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallDialogPromotionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Every lookup sets id first, and a break skips the return. For example, if adLayout is found
    // but appsRV is not, id still holds R.id.appsRV, and that is the name in the exception. The
    // remaining eight lookups never run.
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.appsRV;
      RecyclerView appsList = rootView.findViewById(id);
      if (appsList == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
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

      return new InstallDialogPromotionBinding((CoordinatorLayout) rootView, adLayout, appsList,
          bottomLayout, closeButton, contentLayout, ctaButton, description, icon, name, promotion);
    }
    // The message is built only on this failure path, so getResources is not called when binding
    // succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
