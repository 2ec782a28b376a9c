/*
 * Binds the wallpaper preview fragment layout, exposing the RelativeLayout root twice, as root and
 * rootLayout, along with the moreRV RecyclerView.
 */
package app.ui.binding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.ikeyboard.theme.black.white.business.R;

public final class WallpaperPreviewFragmentBinding implements ViewBinding {
  private final RelativeLayout root;

  /**
   * Same object as root: bind assigns it from rootView itself rather than from a lookup.
   */
  public final RelativeLayout rootLayout;

  public final RecyclerView moreRV;

  private WallpaperPreviewFragmentBinding(RelativeLayout root,
      RelativeLayout rootLayout, RecyclerView moreRV) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.moreRV = moreRV;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static WallpaperPreviewFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallpaper_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WallpaperPreviewFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      // The root needs no findViewById, but this cast throws ClassCastException before any lookup
      // if the root is not a RelativeLayout. The only break comes after id is assigned, which
      // keeps id definitely assigned when the failure path reads it.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.moreRV;
      RecyclerView moreRV = (RecyclerView) rootView.findViewById(id);
      if (moreRV == null) {
        break missingId;
      }

      return new WallpaperPreviewFragmentBinding((RelativeLayout) rootView, rootLayout,
          moreRV);
    }
    // Only moreRV can be reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
