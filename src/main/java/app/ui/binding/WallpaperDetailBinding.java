/*
 * Binds the wallpaper detail activity layout, a RelativeLayout root with adContainer, applyTV,
 * backIV and previewIV. The one-argument inflate delegates with no parent, and the three-argument
 * form inflates and optionally attaches. Both hand the root to bind, the only caller of the
 * private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ikeyboard.theme.black.white.business.R;

public final class WallpaperDetailBinding implements ViewBinding {
  private final RelativeLayout root;

  public final FrameLayout adContainer;

  public final TextView applyTV;

  public final ImageView backIV;

  public final ImageView previewIV;

  private WallpaperDetailBinding(RelativeLayout root, FrameLayout adContainer,
      TextView applyTV, ImageView backIV, ImageView previewIV) {
    this.root = root;
    this.adContainer = adContainer;
    this.applyTV = applyTV;
    this.backIV = backIV;
    this.previewIV = previewIV;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static WallpaperDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WallpaperDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // This binding inflates the wallpaper_detail_activity layout, not one named after the class,
    // so bind must match that layout's IDs.
    View root = inflater.inflate(R.layout.wallpaper_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WallpaperDetailBinding bind(View rootView) {
    int id;
    // Lookups run adContainer, applyTV, backIV, then previewIV; the first null breaks out with id
    // set to that view's ID, so only one missing view is ever reported, even if several are
    // absent.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = (FrameLayout) rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.applyTV;
      TextView applyTV = (TextView) rootView.findViewById(id);
      if (applyTV == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = (ImageView) rootView.findViewById(id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.previewIV;
      ImageView previewIV = (ImageView) rootView.findViewById(id);
      if (previewIV == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root must be a RelativeLayout or the cast
      // fails.
      return new WallpaperDetailBinding((RelativeLayout) rootView, adContainer, applyTV, backIV,
          previewIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
