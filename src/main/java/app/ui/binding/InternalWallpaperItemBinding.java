/*
 * Binds the views of internal_wallpaper_item, which is presumably one row or page of a wallpaper
 * list, to typed fields. inflate builds the item from the layout, and bind checks three child
 * views in order before calling the private constructor. The RelativeLayout root is returned by
 * getRoot, for example as an adapter's item view.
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
import android.widget.RelativeLayout;

import com.ikeyboard.theme.black.white.business.R;
import com.bralerix.plugin.view.RippleTextView;

public final class InternalWallpaperItemBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout with any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * A RippleTextView from the plugin library, found under R.id.applyV. The wallpaper field comes
   * from R.id.wallpaperIV.
   */
  @NonNull
  public final RippleTextView apply;

  @NonNull
  public final FrameLayout previewLayout;

  @NonNull
  public final ImageView wallpaper;

  private InternalWallpaperItemBinding(@NonNull RelativeLayout root, @NonNull RippleTextView apply,
      @NonNull FrameLayout previewLayout, @NonNull ImageView wallpaper) {
    this.root = root;
    this.apply = apply;
    this.previewLayout = previewLayout;
    this.wallpaper = wallpaper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static InternalWallpaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, which is the usual case inside a list adapter, the item is
    // returned without being attached. Its layout attributes are still resolved against parent.
    View root = inflater.inflate(R.layout.internal_wallpaper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalWallpaperItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Lookups go applyV, previewLayout, wallpaperIV. For example, if applyV is found but
    // previewLayout is not, id still holds R.id.previewLayout when the break leaves the block, so
    // that ID is reported.
    missingId: {
      id = R.id.applyV;
      RippleTextView apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.previewLayout;
      FrameLayout previewLayout = rootView.findViewById(id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.wallpaperIV;
      ImageView wallpaper = rootView.findViewById(id);
      if (wallpaper == null) {
        break missingId;
      }

      return new InternalWallpaperItemBinding((RelativeLayout) rootView, apply, previewLayout,
          wallpaper);
    }
    // getResourceName gives the package:type/entry string for the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
