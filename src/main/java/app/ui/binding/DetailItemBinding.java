/*
 * Binds the detail item layout, a LinearLayout root holding previewIV and titleTV. inflate feeds
 * the inflated root into bind, which fails with the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ikeyboard.theme.black.white.business.R;

public final class DetailItemBinding implements ViewBinding {
  private final LinearLayout root;

  public final ImageView previewIV;

  public final TextView titleTV;

  private DetailItemBinding(LinearLayout root, ImageView previewIV,
      TextView titleTV) {
    this.root = root;
    this.previewIV = previewIV;
    this.titleTV = titleTV;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static DetailItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_item, parent, false);
    // Adding the view here, instead of inside the inflater call, keeps one code path for both flag
    // values; parent must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailItemBinding bind(View rootView) {
    int id;
    // previewIV is looked up before titleTV, so if both are missing the exception names previewIV.
    missingId: {
      id = R.id.previewIV;
      ImageView previewIV = (ImageView) rootView.findViewById(id);
      if (previewIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = (TextView) rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      return new DetailItemBinding((LinearLayout) rootView, previewIV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
