/*
 * Ties the views of the messenger_groups_item_view layout to typed fields. inflate builds the view
 * tree and delegates to bind. bind looks up each required child by id and either returns a binding
 * holding all of them or throws, naming the first id it could not find. The root itself is a
 * ConstraintLayout and is exposed both by getRoot and as constraintParentView.
 */
package com.nordevia.socialdiscovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.socialdiscovery.R;

public final class MessengerGroupsItemViewBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ConstraintLayout constraintParentView;

@NonNull
public final ImageView imgUser;

@NonNull
public final TextView textChatType;

@NonNull
public final RobotoRegular textCount;

@NonNull
public final RobotoRegular textInfo;

@NonNull
public final RobotoMedium textName;

@NonNull
public final RobotoRegular textTime;

private MessengerGroupsItemViewBinding(@NonNull ConstraintLayout rootView,
    @NonNull ConstraintLayout constraintParentView, @NonNull ImageView imgUser,
    @NonNull TextView textChatType, @NonNull RobotoRegular textCount,
    @NonNull RobotoRegular textInfo, @NonNull RobotoMedium textName,
    @NonNull RobotoRegular textTime) {
  this.rootView = rootView;
  this.constraintParentView = constraintParentView;
  this.imgUser = imgUser;
  this.textChatType = textChatType;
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
  // Without a parent, the inflated root gets no layout params from a container and is not attached
  // anywhere.
  return inflate(inflater, null, false);
}

@NonNull
public static MessengerGroupsItemViewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater is always told not to attach, so the root can be passed to bind either way.
  // Attaching is done by hand below, which needs a non-null parent when attachToParent is true.
  View root = inflater.inflate(R.layout.messenger_groups_item_view, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static MessengerGroupsItemViewBinding bind(@NonNull View rootView) {
  // id holds the last id tried, so after a break the error names the exact view that was missing;
  // lookups stop at the first failure.
  int id;
  missingId: {
    // No lookup for this one, because the root view is the parent layout. The cast throws
    // ClassCastException if bind gets a view of another type.
    ConstraintLayout constraintParentView = (ConstraintLayout) rootView;

    id = R.id.img_user;
    ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
    if (imgUser == null) {
      break missingId;
    }

    id = R.id.text_chat_type;
    TextView textChatType = ViewBindings.findChildViewById(rootView, id);
    if (textChatType == null) {
      break missingId;
    }

    id = R.id.text_count;
    RobotoRegular textCount = ViewBindings.findChildViewById(rootView, id);
    if (textCount == null) {
      break missingId;
    }

    id = R.id.text_info;
    RobotoRegular textInfo = ViewBindings.findChildViewById(rootView, id);
    if (textInfo == null) {
      break missingId;
    }

    id = R.id.text_name;
    RobotoMedium textName = ViewBindings.findChildViewById(rootView, id);
    if (textName == null) {
      break missingId;
    }

    id = R.id.text_time;
    RobotoRegular textTime = ViewBindings.findChildViewById(rootView, id);
    if (textTime == null) {
      break missingId;
    }

    return new MessengerGroupsItemViewBinding((ConstraintLayout) rootView, constraintParentView,
        imgUser, textChatType, textCount, textInfo, textName, textTime);
  }
  // getResourceName turns the numeric id into its readable resource name for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
