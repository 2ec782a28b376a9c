/*
 * Binds the two views of more_apps_item, a text and an image under a FrameLayout root, presumably
 * as one entry in a list. inflate builds the entry, and bind checks nameTV and then previewIV
 * before storing both with the root.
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
import android.widget.TextView;

import com.ikeyboard.theme.black.white.business.R;

public final class MoreAppsItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout, so any other root type fails there.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView name;

  /**
   * Filled from R.id.previewIV. The name field comes from R.id.nameTV.
   */
  @NonNull
  public final ImageView preview;

  private MoreAppsItemBinding(@NonNull FrameLayout root, @NonNull TextView name,
      @NonNull ImageView preview) {
    this.root = root;
    this.name = name;
    this.preview = preview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MoreAppsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list use attachToParent is normally false. The parent then only supplies the layout
    // attributes for the item.
    View root = inflater.inflate(R.layout.more_apps_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreAppsItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // If nameTV is missing, id is left as R.id.nameTV and previewIV is never looked up. If only
    // previewIV is missing, id holds R.id.previewIV.
    missingId: {
      id = R.id.nameTV;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.previewIV;
      ImageView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      return new MoreAppsItemBinding((FrameLayout) rootView, name, preview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
