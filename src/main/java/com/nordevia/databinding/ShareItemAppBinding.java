/*
 * Gives typed access to the icon, row and label of one share-app item layout. inflate creates the
 * hierarchy and passes its root to bind, which resolves each child by id. The constructor is
 * private, so bind is the only way to get an instance, and it either finds every view or throws.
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

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class ShareItemAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgApp;

  @NonNull
  public final RelativeLayout relativeApp;

  @NonNull
  public final RobotoRegular textApp;

  private ShareItemAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgApp,
      @NonNull RelativeLayout relativeApp, @NonNull RobotoRegular textApp) {
    this.rootView = rootView;
    this.imgApp = imgApp;
    this.relativeApp = relativeApp;
    this.textApp = textApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added manually when requested. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.share_item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemAppBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order and stop at the first null, so only the first missing view is
    // reported, for example "imgApp" if the icon id is absent.
    missingId: {
      ImageView imgApp = rootView.findViewById(R.id.img_app);
      if (imgApp == null) {
        missingId = "imgApp";
        break missingId;
      }

      RelativeLayout relativeApp = rootView.findViewById(R.id.relative_app);
      if (relativeApp == null) {
        missingId = "relativeApp";
        break missingId;
      }

      RobotoRegular textApp = rootView.findViewById(R.id.text_app);
      if (textApp == null) {
        missingId = "textApp";
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException for any
      // other view type.
      return new ShareItemAppBinding((RelativeLayout) rootView, imgApp, relativeApp, textApp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
