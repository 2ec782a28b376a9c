/*
 * Wraps more_apps_item_no_title, whose whole layout is a single RatioImageView. inflate builds
 * that view, and bind checks it for null and casts it. The same object is then stored both as the
 * root and as the image field.
 */
package app.ui.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.common.widgets.RatioImageView;
import com.ikeyboard.theme.black.white.business.R;

public final class MoreAppsItemNoTitleBinding implements ViewBinding {
  @NonNull
  private final RatioImageView root;

  /**
   * The same object as root. The layout has no child views, so the root view serves as the image.
   */
  @NonNull
  public final RatioImageView image;

  private MoreAppsItemNoTitleBinding(@NonNull RatioImageView root, @NonNull RatioImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  @NonNull
  public RatioImageView getRoot() {
    return root;
  }

  @NonNull
  public static MoreAppsItemNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.more_apps_item_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreAppsItemNoTitleBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would check rootView before the cast. This check makes a
    // null argument fail at once with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the image view.
    RatioImageView image = (RatioImageView) rootView;

    // Both constructor arguments are the same view. A root that is not a RatioImageView fails with
    // ClassCastException at the cast above, before this line is reached.
    return new MoreAppsItemNoTitleBinding((RatioImageView) rootView, image);
  }
}
