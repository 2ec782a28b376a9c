/*
 * Binds the exit-app apps item layout, whose root is a RatioFrameLayout containing nameTV and
 * previewIV; bind resolves both children and casts the root, and inflate routes through it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.widgets.RatioFrameLayout;
import com.ikeyboard.theme.black.white.business.R;

public final class ExitAppAppsItemBinding implements ViewBinding {
  private final RatioFrameLayout root;

  public final TextView nameTV;

  public final ImageView previewIV;

  private ExitAppAppsItemBinding(RatioFrameLayout root, TextView nameTV,
      ImageView previewIV) {
    this.root = root;
    this.nameTV = nameTV;
    this.previewIV = previewIV;
  }

  @Override
  public RatioFrameLayout getRoot() {
    return root;
  }

  public static ExitAppAppsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exit_app_apps_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExitAppAppsItemBinding bind(View rootView) {
    int id;
    // id is assigned before each search, so leaving the block by break reports exactly the lookup
    // that returned null; nameTV is checked first.
    missingId: {
      id = R.id.nameTV;
      TextView nameTV = (TextView) rootView.findViewById(id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.previewIV;
      ImageView previewIV = (ImageView) rootView.findViewById(id);
      if (previewIV == null) {
        break missingId;
      }

      // Casting the root here means a layout whose root is of another type fails with
      // ClassCastException rather than the missing-view exception.
      return new ExitAppAppsItemBinding((RatioFrameLayout) rootView, nameTV, previewIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
