/*
 * Gives typed access to the six child views of the messenger_groups_item_view layout, whose root
 * is a ConstraintLayout. The inflate overloads create the layout and hand its root to bind, which
 * looks each child up by ID. If all are found, bind builds the binding; otherwise it throws,
 * naming the first one that was missing.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class MessengerGroupsItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintParentView;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final RobotoRegular textCount;

  @NonNull
  public final RobotoRegular textInfo;

  @NonNull
  public final RobotoMedium textName;

  @NonNull
  public final RobotoRegular textTime;

  /**
   * Only bind calls this, after every lookup returned a view, so each field is non-null.
   */
  private MessengerGroupsItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParentView, @NonNull ImageView imgUser,
      @NonNull RobotoRegular textCount, @NonNull RobotoRegular textInfo,
      @NonNull RobotoMedium textName, @NonNull RobotoRegular textTime) {
    this.rootView = rootView;
    this.constraintParentView = constraintParentView;
    this.imgUser = imgUser;
    this.textCount = textCount;
    this.textInfo = textInfo;
    this.textName = textName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessengerGroupsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessengerGroupsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the item's own root comes back; a parent passed here only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.messenger_groups_item_view, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessengerGroupsItemViewBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // The lookups run in field order, and the first null breaks to the throw, so later views are
    // not checked.
    missingId: {
      missingId = "constraintParentView";
      ConstraintLayout constraintParentView = rootView.findViewById(R.id.constraint_parent_view);
      if (constraintParentView == null) {
        break missingId;
      }

      missingId = "imgUser";
      ImageView imgUser = rootView.findViewById(R.id.img_user);
      if (imgUser == null) {
        break missingId;
      }

      missingId = "textCount";
      RobotoRegular textCount = rootView.findViewById(R.id.text_count);
      if (textCount == null) {
        break missingId;
      }

      missingId = "textInfo";
      RobotoRegular textInfo = rootView.findViewById(R.id.text_info);
      if (textInfo == null) {
        break missingId;
      }

      missingId = "textName";
      RobotoMedium textName = rootView.findViewById(R.id.text_name);
      if (textName == null) {
        break missingId;
      }

      missingId = "textTime";
      RobotoRegular textTime = rootView.findViewById(R.id.text_time);
      if (textTime == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws; constraintParentView is a
      // separate field found by its own ID.
      return new MessengerGroupsItemViewBinding((ConstraintLayout) rootView, constraintParentView,
          imgUser, textCount, textInfo, textName, textTime);
    }
    // Example: if both text_name and text_time are absent, the message names "textName", because
    // that lookup comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
