/*
 * Binds the wallpaper result activity layout, a RelativeLayout root with seven children:
 * adContainer, backIV, bgIV, continueLayout, description, previewIV and rippleTV. Inflating from a
 * LayoutInflater, with or without a parent, always ends in bind. bind checks the children in
 * declaration order and returns a binding only when none is missing. The fields are public and
 * final, so callers read views directly and cannot swap them.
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
import com.bralerix.plugin.view.RippleTextView;

public final class WallpaperResultActivityBinding implements ViewBinding {
  private final RelativeLayout root;

  public final FrameLayout adContainer;

  public final ImageView backIV;

  public final ImageView bgIV;

  public final FrameLayout continueLayout;

  public final TextView description;

  public final ImageView previewIV;

  public final RippleTextView rippleTV;

  private WallpaperResultActivityBinding(RelativeLayout root,
      FrameLayout adContainer, ImageView backIV, ImageView bgIV,
      FrameLayout continueLayout, TextView description,
      ImageView previewIV, RippleTextView rippleTV) {
    this.root = root;
    this.adContainer = adContainer;
    this.backIV = backIV;
    this.bgIV = bgIV;
    this.continueLayout = continueLayout;
    this.description = description;
    this.previewIV = previewIV;
    this.rippleTV = rippleTV;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static WallpaperResultActivityBinding inflate(LayoutInflater inflater) {
    // Delegating with a null parent and false means the root gets no parent layout params and is
    // never attached.
    return inflate(inflater, null, false);
  }

  public static WallpaperResultActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so attachment is controlled only by attachToParent; when
    // that flag is true, parent must be non-null.
    View root = inflater.inflate(R.layout.wallpaper_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WallpaperResultActivityBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress; for example, if the first four views exist but description
    // does not, the break leaves id equal to R.id.description and the message names it.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = (FrameLayout) rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = (ImageView) rootView.findViewById(id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.bgIV;
      ImageView bgIV = (ImageView) rootView.findViewById(id);
      if (bgIV == null) {
        break missingId;
      }

      id = R.id.continueLayout;
      FrameLayout continueLayout = (FrameLayout) rootView.findViewById(id);
      if (continueLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.previewIV;
      ImageView previewIV = (ImageView) rootView.findViewById(id);
      if (previewIV == null) {
        break missingId;
      }

      id = R.id.rippleTV;
      // The last check; rippleTV is a RippleTextView, so a different view class under this ID
      // fails the cast instead of yielding null.
      RippleTextView rippleTV = (RippleTextView) rootView.findViewById(id);
      if (rippleTV == null) {
        break missingId;
      }

      return new WallpaperResultActivityBinding((RelativeLayout) rootView, adContainer, backIV,
          bgIV, continueLayout, description, previewIV, rippleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
