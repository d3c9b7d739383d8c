/*
 * Holds typed references to the close icon, the app row and the app label inside the share footer
 * layout, whose root is a RelativeLayout. inflate builds the view tree and hands it to bind, which
 * looks up each child by id and builds the holder. If any child is missing, bind throws instead of
 * returning a partly filled binding.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.nordevia.R;

public final class ShareFooterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final RelativeLayout relativeApp;

  @NonNull
  public final RobotoMedium textApp;

  private ShareFooterItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeView,
      @NonNull RelativeLayout relativeApp, @NonNull RobotoMedium textApp) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.relativeApp = relativeApp;
    this.textApp = textApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params while this method adds the view
    // itself. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.share_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareFooterItemBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block exits at the first lookup that fails and records its field name, giving a
    // message such as "Missing required view with ID: relativeApp".
    missingId: {
      ImageView closeView = rootView.findViewById(R.id.close_view);
      if (closeView == null) {
        missingId = "closeView";
        break missingId;
      }

      RelativeLayout relativeApp = rootView.findViewById(R.id.relative_app);
      if (relativeApp == null) {
        missingId = "relativeApp";
        break missingId;
      }

      RobotoMedium textApp = rootView.findViewById(R.id.text_app);
      if (textApp == null) {
        missingId = "textApp";
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ShareFooterItemBinding((RelativeLayout) rootView, closeView, relativeApp, textApp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
