/*
 * Wraps the root of the ad placeholder item layout. bind looks up no children, so it accepts any
 * non-null view, and inflate adds the view to its parent only when asked to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.ikeyboard.theme.black.white.business.R;

public final class AdPlaceholderItemBinding implements ViewBinding {
  private final View rootView;

  private AdPlaceholderItemBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static AdPlaceholderItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_placeholder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdPlaceholderItemBinding bind(View rootView) {
    // This check is needed because no findViewById call runs here that would otherwise fail first
    // on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdPlaceholderItemBinding(rootView);
  }
}
