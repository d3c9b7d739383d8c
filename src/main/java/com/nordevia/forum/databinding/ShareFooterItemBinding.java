/*
 * Gives typed access to the share_footer_item layout: a close icon, a text label and the
 * RelativeLayout root. bind looks up the two child IDs and takes relativeApp from the root itself,
 * with no lookup. Any missing child ID ends in a NullPointerException that names it.
 */
package com.nordevia.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.nordevia.forum.R;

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
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.share_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareFooterItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id set to the missing ID, so the message always
    // names the view that failed.
    missingId: {
      id = R.id.close_view;
      ImageView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      // relativeApp is the root itself, not a separate child, so it is never null-checked, and
      // relativeApp and getRoot return the same object.
      RelativeLayout relativeApp = (RelativeLayout) rootView;

      id = R.id.text_app;
      RobotoMedium textApp = rootView.findViewById(id);
      if (textApp == null) {
        break missingId;
      }

      return new ShareFooterItemBinding((RelativeLayout) rootView, closeView, relativeApp, textApp);
    }
    // Converts the numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
