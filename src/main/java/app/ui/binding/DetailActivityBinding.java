/*
 * Holds typed references to the eleven child views of the detail activity layout, plus its
 * RelativeLayout root. Both inflate overloads inflate the layout and hand it to bind, and bind is
 * the only path to the private constructor, so every field of an instance is non-null. Callers
 * read the public final fields directly, and nothing here changes them after construction.
 */
package app.ui.binding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ikeyboard.theme.black.white.business.R;

public final class DetailActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  private final RelativeLayout root;

  public final FrameLayout adContainer;

  public final TextView applyTV;

  public final ImageView backIV;

  public final ImageView bgIV;

  public final FrameLayout ctaLayout;

  public final ProgressBar loadingIV;

  public final LinearLayout toolbar;

  public final ImageView unlockIV;

  public final FrameLayout unlockLayout;

  public final TextView unlockTV;

  public final ViewPager viewPager;

  private DetailActivityBinding(RelativeLayout root, FrameLayout adContainer,
      TextView applyTV, ImageView backIV, ImageView bgIV,
      FrameLayout ctaLayout, ProgressBar loadingIV,
      LinearLayout toolbar, ImageView unlockIV,
      FrameLayout unlockLayout, TextView unlockTV, ViewPager viewPager) {
    this.root = root;
    this.adContainer = adContainer;
    this.applyTV = applyTV;
    this.backIV = backIV;
    this.bgIV = bgIV;
    this.ctaLayout = ctaLayout;
    this.loadingIV = loadingIV;
    this.toolbar = toolbar;
    this.unlockIV = unlockIV;
    this.unlockLayout = unlockLayout;
    this.unlockTV = unlockTV;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static DetailActivityBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater derives no layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static DetailActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the inflater can build the root's layout params from it, while
    // attachToRoot false leaves attachment to the flag below; if attachToParent is true and parent
    // is null, addView throws.
    View root = inflater.inflate(R.layout.detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailActivityBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found in the fixed order below; for example, if adContainer and applyTV are found but
    // backIV is not, id equals R.id.backIV when control leaves the block.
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

      id = R.id.bgIV;
      ImageView bgIV = (ImageView) rootView.findViewById(id);
      if (bgIV == null) {
        break missingId;
      }

      id = R.id.ctaLayout;
      FrameLayout ctaLayout = (FrameLayout) rootView.findViewById(id);
      if (ctaLayout == null) {
        break missingId;
      }

      id = R.id.loadingIV;
      ProgressBar loadingIV = (ProgressBar) rootView.findViewById(id);
      if (loadingIV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unlockIV;
      ImageView unlockIV = (ImageView) rootView.findViewById(id);
      if (unlockIV == null) {
        break missingId;
      }

      id = R.id.unlockLayout;
      FrameLayout unlockLayout = (FrameLayout) rootView.findViewById(id);
      if (unlockLayout == null) {
        break missingId;
      }

      id = R.id.unlockTV;
      TextView unlockTV = (TextView) rootView.findViewById(id);
      if (unlockTV == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DetailActivityBinding((RelativeLayout) rootView, adContainer, applyTV, backIV,
          bgIV, ctaLayout, loadingIV, toolbar, unlockIV, unlockLayout, unlockTV, viewPager);
    }
    // getResourceName turns the numeric ID into its resource name for the message; a null rootView
    // would already have thrown at the first findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
