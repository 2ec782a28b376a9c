/*
 * Binds the guide activity layout: a FrameLayout root with two image views, a RippleTextView, a
 * description text view, a CirclePageIndicator and an AutoScrollViewPager. Both inflate overloads
 * end in bind, which looks up the six children in a fixed order. It either returns a fully
 * populated binding or throws, naming the first missing child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ikeyboard.theme.black.white.business.R;
import com.bralerix.plugin.view.RippleTextView;
import com.bralerix.plugin.view.viewpager.AutoScrollViewPager;
import com.bralerix.plugin.view.viewpager.indicator.CirclePageIndicator;

public final class GuideActivityBinding implements ViewBinding {
  private final FrameLayout root;

  public final ImageView bgIV;

  public final ImageView closeIV;

  public final RippleTextView continueTV;

  public final TextView descTV;

  public final CirclePageIndicator indicator;

  public final AutoScrollViewPager viewPager;

  private GuideActivityBinding(FrameLayout root, ImageView bgIV,
      ImageView closeIV, RippleTextView continueTV, TextView descTV,
      CirclePageIndicator indicator, AutoScrollViewPager viewPager) {
    this.root = root;
    this.bgIV = bgIV;
    this.closeIV = closeIV;
    this.continueTV = continueTV;
    this.descTV = descTV;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Convenience form for a root with no parent: no layout params come from a parent and nothing is
   * attached.
   */
  public static GuideActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GuideActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GuideActivityBinding bind(View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit: break skips the constructor call
    // and lands on the exception code, with id still set to the failing lookup's ID.
    missingId: {
      id = R.id.bgIV;
      ImageView bgIV = (ImageView) rootView.findViewById(id);
      if (bgIV == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIV = (ImageView) rootView.findViewById(id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.continueTV;
      // If the layout declares a different view class under this ID, the cast throws
      // ClassCastException instead of returning null.
      RippleTextView continueTV = (RippleTextView) rootView.findViewById(id);
      if (continueTV == null) {
        break missingId;
      }

      id = R.id.descTV;
      TextView descTV = (TextView) rootView.findViewById(id);
      if (descTV == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = (CirclePageIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      AutoScrollViewPager viewPager = (AutoScrollViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast expects the layout's top-level view to be a FrameLayout.
      return new GuideActivityBinding((FrameLayout) rootView, bgIV, closeIV, continueTV, descTV,
          indicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
