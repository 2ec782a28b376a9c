/*
 * Binds the wallpaper guide item layout, a FrameLayout root around one ImageView, guideIV, by the
 * same inflate-then-bind path as the other item bindings.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ikeyboard.theme.black.white.business.R;

public final class WallpaperGuideItemBinding implements ViewBinding {
  private final FrameLayout root;

  public final ImageView guideIV;

  private WallpaperGuideItemBinding(FrameLayout root, ImageView guideIV) {
    this.root = root;
    this.guideIV = guideIV;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static WallpaperGuideItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view joins parent just when attachToParent is true,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.wallpaper_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WallpaperGuideItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.guideIV;
      ImageView guideIV = (ImageView) rootView.findViewById(id);
      if (guideIV == null) {
        break missingId;
      }

      // Unlike GuideItemBinding, guideIV is a plain ImageView here, so any ImageView subclass
      // under this ID passes the cast.
      return new WallpaperGuideItemBinding((FrameLayout) rootView, guideIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
