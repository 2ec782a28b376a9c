/*
 * Binds the exit-app dialog fragment layout, a FrameLayout root with the noTV and okTV text views,
 * and builds an instance only through bind after both lookups succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ikeyboard.theme.black.white.business.R;

public final class ExitAppDialogFragmentBinding implements ViewBinding {
  private final FrameLayout root;

  public final TextView noTV;

  public final TextView okTV;

  private ExitAppDialogFragmentBinding(FrameLayout root, TextView noTV,
      TextView okTV) {
    this.root = root;
    this.noTV = noTV;
    this.okTV = okTV;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static ExitAppDialogFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived layout params without
    // attaching it; attaching happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.exit_app_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExitAppDialogFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.noTV;
      TextView noTV = (TextView) rootView.findViewById(id);
      if (noTV == null) {
        break missingId;
      }

      id = R.id.okTV;
      TextView okTV = (TextView) rootView.findViewById(id);
      if (okTV == null) {
        break missingId;
      }

      return new ExitAppDialogFragmentBinding((FrameLayout) rootView, noTV, okTV);
    }
    // Reached only by a break, with id holding noTV's ID if noTV was missing and okTV's ID
    // otherwise; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
