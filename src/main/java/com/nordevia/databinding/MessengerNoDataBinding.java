/*
 * Binds the messenger_no_data layout, which holds a RobotoMedium header, a RobotoRegular subheader
 * and a CircleImageView under a RelativeLayout root. Either inflate overload leads to bind. bind
 * checks the three IDs in order and constructs the binding only when all are found; otherwise it
 * throws NullPointerException naming the first missing field.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.CircleImageView;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class MessengerNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoMedium headerText;

  @NonNull
  public final CircleImageView profileIcon;

  @NonNull
  public final RobotoRegular subHeaderText;

  private MessengerNoDataBinding(@NonNull RelativeLayout rootView, @NonNull RobotoMedium headerText,
      @NonNull CircleImageView profileIcon, @NonNull RobotoRegular subHeaderText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.profileIcon = profileIcon;
    this.subHeaderText = subHeaderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessengerNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root itself, so the returned view is the
   * layout root, not parent. With attachToParent true, a null parent throws at addView.
   */
  @NonNull
  public static MessengerNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.messenger_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run header_text, profile_icon, sub_header_text; if the first two are both absent,
   * only headerText is reported.
   */
  @NonNull
  public static MessengerNoDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingName;
    missingId: {
      id = R.id.header_text;
      RobotoMedium headerText = rootView.findViewById(id);
      if (headerText == null) {
        missingName = "headerText";
        break missingId;
      }

      id = R.id.profile_icon;
      CircleImageView profileIcon = rootView.findViewById(id);
      if (profileIcon == null) {
        missingName = "profileIcon";
        break missingId;
      }

      id = R.id.sub_header_text;
      RobotoRegular subHeaderText = rootView.findViewById(id);
      if (subHeaderText == null) {
        missingName = "subHeaderText";
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise ClassCastException is thrown
      // instead of the missing-view exception.
      return new MessengerNoDataBinding((RelativeLayout) rootView, headerText, profileIcon,
          subHeaderText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
