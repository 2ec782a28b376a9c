/*
 * Binds the guide item layout, a FrameLayout root holding one RatioImageView, through inflate and
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import com.common.widgets.RatioImageView;
import com.ikeyboard.theme.black.white.business.R;

public final class GuideItemBinding implements ViewBinding {
  private final FrameLayout root;

  public final RatioImageView guideIV;

  private GuideItemBinding(FrameLayout root, RatioImageView guideIV) {
    this.root = root;
    this.guideIV = guideIV;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static GuideItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the attachToParent flag decides separately whether the
    // view is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GuideItemBinding bind(View rootView) {
    int id;
    // With a single lookup, a failure always reports guideIV; a null rootView throws
    // NullPointerException from findViewById before this check is reached.
    missingId: {
      id = R.id.guideIV;
      RatioImageView guideIV = (RatioImageView) rootView.findViewById(id);
      if (guideIV == null) {
        break missingId;
      }

      return new GuideItemBinding((FrameLayout) rootView, guideIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
