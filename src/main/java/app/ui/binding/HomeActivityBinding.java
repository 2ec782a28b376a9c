/*
 * Gives typed access to the views of the home_activity layout, so callers do not repeat
 * findViewById calls. Both inflate overloads build the view tree from the layout and pass its root
 * to bind. bind looks up each child by ID in a fixed order and hands all of them to the private
 * constructor. The finished object only stores these references and exposes the RelativeLayout
 * root through getRoot.
 */
package app.ui.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ikeyboard.theme.black.white.business.R;

public final class HomeActivityBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the given view to RelativeLayout, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Filled from R.id.bgIV. The other image fields map the same way: keyboardMoreIV,
   * keyboardPreviewIV, moreAppsIV and wallpaperIV.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView keyboardMore;

  @NonNull
  public final ImageView keyboardPreview;

  @NonNull
  public final ImageView moreApps;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView wallpaper;

  private HomeActivityBinding(@NonNull RelativeLayout root, @NonNull ImageView backgroundImage,
      @NonNull ImageView keyboardMore, @NonNull ImageView keyboardPreview,
      @NonNull ImageView moreApps, @NonNull ViewPager viewPager, @NonNull ImageView wallpaper) {
    this.root = root;
    this.backgroundImage = backgroundImage;
    this.keyboardMore = keyboardMore;
    this.keyboardPreview = keyboardPreview;
    this.moreApps = moreApps;
    this.viewPager = viewPager;
    this.wallpaper = wallpaper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not applied, and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. false
    // stops the inflater from attaching the view, because attaching is done just below. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // id is set before every lookup, so after a break it names the view that was not found. For
    // example, if bgIV and keyboardMoreIV are found but keyboardPreviewIV is not, the break leaves
    // id equal to R.id.keyboardPreviewIV, and the later lookups are skipped.
    missingId: {
      id = R.id.bgIV;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.keyboardMoreIV;
      ImageView keyboardMore = rootView.findViewById(id);
      if (keyboardMore == null) {
        break missingId;
      }

      id = R.id.keyboardPreviewIV;
      ImageView keyboardPreview = rootView.findViewById(id);
      if (keyboardPreview == null) {
        break missingId;
      }

      id = R.id.moreAppsIV;
      ImageView moreApps = rootView.findViewById(id);
      if (moreApps == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wallpaperIV;
      ImageView wallpaper = rootView.findViewById(id);
      if (wallpaper == null) {
        break missingId;
      }

      return new HomeActivityBinding((RelativeLayout) rootView, backgroundImage, keyboardMore,
          keyboardPreview, moreApps, viewPager, wallpaper);
    }
    // getResourceName returns the package:type/entry form of the ID, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
