/*
 * Typed view binding for the messenger_no_data layout, whose root is a RelativeLayout holding a
 * header text, a sub-header text and a circular profile icon. Both inflate overloads end in bind,
 * which finds each child by id once and stores it in a final field, so callers read fields instead
 * of searching the tree. If any child is absent, bind throws rather than return a partly filled
 * binding.
 */
package com.nordevia.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.CircleImageView;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.messenger.R;

public final class MessengerNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoMedium headerText;

  @NonNull
  public final CircleImageView profileIcon;

  @NonNull
  public final RobotoRegular subHeaderText;

  private MessengerNoDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoMedium headerText, @NonNull CircleImageView profileIcon,
      @NonNull RobotoRegular subHeaderText) {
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

  @NonNull
  public static MessengerNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view; the view is added below only on request, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.messenger_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessengerNoDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Children are checked in the order header, profile icon, sub header; the first one missing
    // ends the block with id still set, so only that view is named in the exception.
    missingId: {
      id = R.id.header_text;
      RobotoMedium headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      CircleImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.sub_header_text;
      RobotoRegular subHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new MessengerNoDataBinding((RelativeLayout) rootView, headerText, profileIcon,
          subHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
