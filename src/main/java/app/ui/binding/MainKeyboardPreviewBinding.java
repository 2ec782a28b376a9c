/*
 * Binds the views of main_keyboard_preview_fragment to typed fields. These include a plugin
 * KeyboardPreviewView and KeyboardView as well as the ad, apply, popup, sticker and stripe views.
 * inflate builds the tree and passes the ScrollView root to bind. bind finds ten child views in a
 * fixed order and stops at the first that is absent. The finished binding only holds references;
 * any set-up of the keyboard widgets is left to the caller.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ikeyboard.theme.black.white.business.R;
import com.bralerix.plugin.keyboard.KeyboardView;
import com.bralerix.plugin.view.KeyboardPreviewView;
import com.bralerix.plugin.view.RippleTextView;

public final class MainKeyboardPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ScrollView, so the layout's root must be a
   * ScrollView.
   */
  @NonNull
  private final ScrollView root;

  /**
   * Looked up under R.id.KeyboardContainer, written with a capital K. Resource IDs are
   * case-sensitive, so the layout must use that exact spelling.
   */
  @NonNull
  public final KeyboardPreviewView keyboardContainer;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RippleTextView apply;

  /**
   * Filled from keyPopupTV. The views after it come from keyboardBackgroundIV, keyboardView,
   * moreOptionIV, splash_install_view, stickerIV and stripeView.
   */
  @NonNull
  public final TextView keyPopup;

  @NonNull
  public final ImageView keyboardBackground;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final ImageView moreOption;

  /**
   * Found under R.id.splash_install_view, which is the only ID in this layout written in
   * snake_case.
   */
  @NonNull
  public final RelativeLayout splashInstall;

  @NonNull
  public final ImageView sticker;

  @NonNull
  public final FrameLayout stripe;

  private MainKeyboardPreviewBinding(@NonNull ScrollView root,
      @NonNull KeyboardPreviewView keyboardContainer, @NonNull FrameLayout adContainer,
      @NonNull RippleTextView apply, @NonNull TextView keyPopup,
      @NonNull ImageView keyboardBackground, @NonNull KeyboardView keyboardView,
      @NonNull ImageView moreOption, @NonNull RelativeLayout splashInstall,
      @NonNull ImageView sticker, @NonNull FrameLayout stripe) {
    this.root = root;
    this.keyboardContainer = keyboardContainer;
    this.adContainer = adContainer;
    this.apply = apply;
    this.keyPopup = keyPopup;
    this.keyboardBackground = keyboardBackground;
    this.keyboardView = keyboardView;
    this.moreOption = moreOption;
    this.splashInstall = splashInstall;
    this.sticker = sticker;
    this.stripe = stripe;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static MainKeyboardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the ScrollView's layout attributes. If attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.main_keyboard_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainKeyboardPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each lookup sets id before the call, so a break always names the view that is missing. For
    // example, if everything up to keyboardBackgroundIV is found but keyboardView is absent, the
    // message names keyboardView, and moreOptionIV, splash_install_view, stickerIV and stripeView
    // are never looked up.
    missingId: {
      id = R.id.KeyboardContainer;
      KeyboardPreviewView keyboardContainer = rootView.findViewById(id);
      if (keyboardContainer == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.applyV;
      RippleTextView apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.keyPopupTV;
      TextView keyPopup = rootView.findViewById(id);
      if (keyPopup == null) {
        break missingId;
      }

      id = R.id.keyboardBackgroundIV;
      ImageView keyboardBackground = rootView.findViewById(id);
      if (keyboardBackground == null) {
        break missingId;
      }

      id = R.id.keyboardView;
      KeyboardView keyboardView = rootView.findViewById(id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.moreOptionIV;
      ImageView moreOption = rootView.findViewById(id);
      if (moreOption == null) {
        break missingId;
      }

      id = R.id.splash_install_view;
      RelativeLayout splashInstall = rootView.findViewById(id);
      if (splashInstall == null) {
        break missingId;
      }

      id = R.id.stickerIV;
      ImageView sticker = rootView.findViewById(id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.stripeView;
      FrameLayout stripe = rootView.findViewById(id);
      if (stripe == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all ten child lookups succeed. A wrong root type
      // is therefore reported only when every child view is present.
      return new MainKeyboardPreviewBinding((ScrollView) rootView, keyboardContainer, adContainer,
          apply, keyPopup, keyboardBackground, keyboardView, moreOption, splashInstall, sticker,
          stripe);
    }
    // A missing view becomes a NullPointerException with the full resource name, instead of
    // leaving a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
