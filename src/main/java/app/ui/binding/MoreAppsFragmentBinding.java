/*
 * Binds the views of more_apps_fragment to typed fields: an ad container, and two sections that
 * each have a list and a title. inflate builds the tree under a NestedScrollView root and passes
 * it to bind. bind checks five child views in order and then calls the private constructor.
 * Filling the two RecyclerViews is left to whoever holds the binding.
 */
package app.ui.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ikeyboard.theme.black.white.business.R;

public final class MoreAppsFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView, so a layout with any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Filled from customizedMoreRV. The title next to it comes from customizedMoreTV.
   */
  @NonNull
  public final RecyclerView customizedMoreList;

  @NonNull
  public final TextView customizedMoreTitle;

  /**
   * Filled from featuredThemesRV. Its title comes from featuredThemesTV.
   */
  @NonNull
  public final RecyclerView featuredThemesList;

  @NonNull
  public final TextView featuredThemesTitle;

  private MoreAppsFragmentBinding(@NonNull NestedScrollView root,
      @NonNull FrameLayout adContainer, @NonNull RecyclerView customizedMoreList,
      @NonNull TextView customizedMoreTitle, @NonNull RecyclerView featuredThemesList,
      @NonNull TextView featuredThemesTitle) {
    this.root = root;
    this.adContainer = adContainer;
    this.customizedMoreList = customizedMoreList;
    this.customizedMoreTitle = customizedMoreTitle;
    this.featuredThemesList = featuredThemesList;
    this.featuredThemesTitle = featuredThemesTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static MoreAppsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that the attach decision is made just below. That call needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.more_apps_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreAppsFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The order is adContainer, customizedMoreRV, customizedMoreTV, featuredThemesRV,
    // featuredThemesTV. If both lists are missing, only customizedMoreRV is reported, because the
    // break comes before featuredThemesRV is looked up.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.customizedMoreRV;
      RecyclerView customizedMoreList = rootView.findViewById(id);
      if (customizedMoreList == null) {
        break missingId;
      }

      id = R.id.customizedMoreTV;
      TextView customizedMoreTitle = rootView.findViewById(id);
      if (customizedMoreTitle == null) {
        break missingId;
      }

      id = R.id.featuredThemesRV;
      RecyclerView featuredThemesList = rootView.findViewById(id);
      if (featuredThemesList == null) {
        break missingId;
      }

      id = R.id.featuredThemesTV;
      TextView featuredThemesTitle = rootView.findViewById(id);
      if (featuredThemesTitle == null) {
        break missingId;
      }

      return new MoreAppsFragmentBinding((NestedScrollView) rootView, adContainer,
          customizedMoreList, customizedMoreTitle, featuredThemesList, featuredThemesTitle);
    }
    // getResourceName turns the failed ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
