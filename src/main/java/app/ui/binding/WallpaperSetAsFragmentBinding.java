/*
 * Binds the wallpaper set-as fragment layout, a RelativeLayout root with ten required children: a
 * CardView, two Space views, a FrameLayout, three TextViews and three views kept as plain View.
 * inflate turns the layout resource into a view tree and hands it to bind. bind resolves the ten
 * IDs in a fixed order and builds the binding through the private constructor only when every
 * lookup succeeds. Any missing child stops binding with a NullPointerException naming it.
 */
package app.ui.binding;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.ikeyboard.theme.black.white.business.R;

public final class WallpaperSetAsFragmentBinding implements ViewBinding {
  private final RelativeLayout root;

  public final CardView adFrame;

  public final Space bottomSpace;

  /**
   * Declared as a FrameLayout, so only FrameLayout methods are available on it without a further
   * cast.
   */
  public final FrameLayout progressBar;

  public final View setAsBothDivider;

  public final TextView setAsBothTV;

  public final View setAsLockscreenDivider;

  public final TextView setAsLockscreenTV;

  public final TextView setAsWallpaperTV;

  public final Space topSpace;

  public final View touchView;

  private WallpaperSetAsFragmentBinding(RelativeLayout root, CardView adFrame,
      Space bottomSpace, FrameLayout progressBar,
      View setAsBothDivider, TextView setAsBothTV,
      View setAsLockscreenDivider, TextView setAsLockscreenTV,
      TextView setAsWallpaperTV, Space topSpace, View touchView) {
    this.root = root;
    this.adFrame = adFrame;
    this.bottomSpace = bottomSpace;
    this.progressBar = progressBar;
    this.setAsBothDivider = setAsBothDivider;
    this.setAsBothTV = setAsBothTV;
    this.setAsLockscreenDivider = setAsLockscreenDivider;
    this.setAsLockscreenTV = setAsLockscreenTV;
    this.setAsWallpaperTV = setAsWallpaperTV;
    this.topSpace = topSpace;
    this.touchView = touchView;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static WallpaperSetAsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching is left to the
    // attachToParent check below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.wallpaper_set_as_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WallpaperSetAsFragmentBinding bind(View rootView) {
    int id;
    // Each step records the ID before searching so the failure path can report it; for example, if
    // adFrame through setAsBothTV are found but setAsLockscreenDivider is missing, id holds
    // R.id.setAsLockscreenDivider.
    missingId: {
      id = R.id.adFrame;
      CardView adFrame = (CardView) rootView.findViewById(id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = (Space) rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FrameLayout progressBar = (FrameLayout) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.setAsBothDivider;
      // No cast for the plain View fields, so these lookups can fail only on a missing view, never
      // on a type mismatch.
      View setAsBothDivider = rootView.findViewById(id);
      if (setAsBothDivider == null) {
        break missingId;
      }

      id = R.id.setAsBothTV;
      TextView setAsBothTV = (TextView) rootView.findViewById(id);
      if (setAsBothTV == null) {
        break missingId;
      }

      id = R.id.setAsLockscreenDivider;
      View setAsLockscreenDivider = rootView.findViewById(id);
      if (setAsLockscreenDivider == null) {
        break missingId;
      }

      id = R.id.setAsLockscreenTV;
      TextView setAsLockscreenTV = (TextView) rootView.findViewById(id);
      if (setAsLockscreenTV == null) {
        break missingId;
      }

      id = R.id.setAsWallpaperTV;
      TextView setAsWallpaperTV = (TextView) rootView.findViewById(id);
      if (setAsWallpaperTV == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = (Space) rootView.findViewById(id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.touchView;
      View touchView = rootView.findViewById(id);
      if (touchView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast requires a RelativeLayout.
      return new WallpaperSetAsFragmentBinding((RelativeLayout) rootView, adFrame, bottomSpace,
          progressBar, setAsBothDivider, setAsBothTV, setAsLockscreenDivider, setAsLockscreenTV,
          setAsWallpaperTV, topSpace, touchView);
    }
    // getResourceName gives the resource name for the stored ID, so the message points at the
    // layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
