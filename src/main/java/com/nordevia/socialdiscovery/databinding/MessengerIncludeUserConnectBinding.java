/*
 * Binds the messenger_include_user_connect layout, whose root is a ConstraintLayout, to ten typed
 * child fields. The two inflate overloads build the tree with attachment held back and then call
 * bind. bind resolves children in a fixed order: connect button, header, tag flow layout, arrow
 * and two profile images, info text, tag title, title, divider. The first id that does not resolve
 * stops the lookups and becomes the message of a NullPointerException. Otherwise one binding is
 * built around the root and all ten views.
 */
package com.nordevia.socialdiscovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.FlowLayout;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.socialdiscovery.R;

public final class MessengerIncludeUserConnectBinding implements ViewBinding {
/**
 * The root is kept private and only reachable through getRoot; unlike the other fields it is not
 * looked up by id.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final Button buttonConnect;

@NonNull
public final ConstraintLayout constraintHeader;

@NonNull
public final FlowLayout flowLayoutTags;

@NonNull
public final AppCompatImageView imgArrow;

@NonNull
public final AppCompatImageView imgProfile;

@NonNull
public final AppCompatImageView imgProfile1;

@NonNull
public final RobotoRegular textInfo;

@NonNull
public final RobotoBold textTagTitle;

@NonNull
public final RobotoBold textTitle;

@NonNull
public final View viewDevider;

private MessengerIncludeUserConnectBinding(@NonNull ConstraintLayout rootView,
    @NonNull Button buttonConnect, @NonNull ConstraintLayout constraintHeader,
    @NonNull FlowLayout flowLayoutTags, @NonNull AppCompatImageView imgArrow,
    @NonNull AppCompatImageView imgProfile, @NonNull AppCompatImageView imgProfile1,
    @NonNull RobotoRegular textInfo, @NonNull RobotoBold textTagTitle,
    @NonNull RobotoBold textTitle, @NonNull View viewDevider) {
  this.rootView = rootView;
  this.buttonConnect = buttonConnect;
  this.constraintHeader = constraintHeader;
  this.flowLayoutTags = flowLayoutTags;
  this.imgArrow = imgArrow;
  this.imgProfile = imgProfile;
  this.imgProfile1 = imgProfile1;
  this.textInfo = textInfo;
  this.textTagTitle = textTagTitle;
  this.textTitle = textTitle;
  this.viewDevider = viewDevider;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static MessengerIncludeUserConnectBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static MessengerIncludeUserConnectBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToParent is not passed to the inflater; the root is added by hand afterwards, so a true
  // flag with a null parent fails at addView.
  View root = inflater.inflate(R.layout.messenger_include_user_connect, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static MessengerIncludeUserConnectBinding bind(@NonNull View rootView) {
  // Tracks the id being looked up; after a break it still holds the id that failed, which the
  // exception message reports.
  int id;
  missingId: {
    id = R.id.button_connect;
    // findChildViewById searches the root's descendants and returns null when none has this id.
    // The result is assigned straight to Button, so a view of another type under this id fails
    // with ClassCastException rather than returning null.
    Button buttonConnect = ViewBindings.findChildViewById(rootView, id);
    if (buttonConnect == null) {
      break missingId;
    }

    id = R.id.constraint_header;
    ConstraintLayout constraintHeader = ViewBindings.findChildViewById(rootView, id);
    if (constraintHeader == null) {
      break missingId;
    }

    id = R.id.flow_layout_tags;
    FlowLayout flowLayoutTags = ViewBindings.findChildViewById(rootView, id);
    if (flowLayoutTags == null) {
      break missingId;
    }

    id = R.id.img_arrow;
    AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
    if (imgArrow == null) {
      break missingId;
    }

    id = R.id.img_profile;
    AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
    if (imgProfile == null) {
      break missingId;
    }

    id = R.id.img_profile1;
    AppCompatImageView imgProfile1 = ViewBindings.findChildViewById(rootView, id);
    if (imgProfile1 == null) {
      break missingId;
    }

    id = R.id.text_info;
    RobotoRegular textInfo = ViewBindings.findChildViewById(rootView, id);
    if (textInfo == null) {
      break missingId;
    }

    id = R.id.text_tag_title;
    RobotoBold textTagTitle = ViewBindings.findChildViewById(rootView, id);
    if (textTagTitle == null) {
      break missingId;
    }

    id = R.id.text_title;
    RobotoBold textTitle = ViewBindings.findChildViewById(rootView, id);
    if (textTitle == null) {
      break missingId;
    }

    id = R.id.view_devider;
    // Typed as plain View, so any view type under this id is accepted.
    View viewDevider = ViewBindings.findChildViewById(rootView, id);
    if (viewDevider == null) {
      break missingId;
    }

    // Only here is the root cast; a root that is not a ConstraintLayout fails after all ten
    // lookups succeed.
    return new MessengerIncludeUserConnectBinding((ConstraintLayout) rootView, buttonConnect,
        constraintHeader, flowLayoutTags, imgArrow, imgProfile, imgProfile1, textInfo,
        textTagTitle, textTitle, viewDevider);
  }
  // Reached only through a break; getResourceName gives the package-qualified name of the failing
  // id.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
