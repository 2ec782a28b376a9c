/*
 * Wraps the loading_item layout, which has no child views that need binding. inflate builds it and
 * passes the root to bind, and bind only checks for null and casts the root to FrameLayout.
 */
package app.ui.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import com.ikeyboard.theme.black.white.business.R;

public final class LoadingItemBinding implements ViewBinding {
  /**
   * The only view this binding holds, and getRoot returns it.
   */
  @NonNull
  private final FrameLayout root;

  private LoadingItemBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingItemBinding bind(@NonNull View rootView) {
    // Since there are no child lookups, a null rootView would otherwise get through to the cast.
    // This check makes it fail at once with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new LoadingItemBinding((FrameLayout) rootView);
  }
}
