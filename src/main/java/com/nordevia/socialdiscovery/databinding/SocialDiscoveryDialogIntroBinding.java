/*
 * Holds typed references to the five child views of the intro dialog layout, whose root must be a
 * ConstraintLayout. Both inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind looks up each child by id and builds the instance, so callers only read
 * the public fields and getRoot().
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

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.socialdiscovery.R;

public final class SocialDiscoveryDialogIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonUnlockChat;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final RobotoRegular textInfo;

  @NonNull
  public final RobotoMedium textName;

  @NonNull
  public final RobotoBold textTitle;

  private SocialDiscoveryDialogIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonUnlockChat, @NonNull AppCompatImageView imgProfile,
      @NonNull RobotoRegular textInfo, @NonNull RobotoMedium textName,
      @NonNull RobotoBold textTitle) {
    this.rootView = rootView;
    this.buttonUnlockChat = buttonUnlockChat;
    this.imgProfile = imgProfile;
    this.textInfo = textInfo;
    this.textName = textName;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialDiscoveryDialogIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached, so
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialDiscoveryDialogIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the root, not the parent, is returned; a given parent only
    // supplies layout params. When attachToParent is true the parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.social_discovery_dialog_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialDiscoveryDialogIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after any break out of the block, id still
      // names the view that was not found; the first absent view in this order is the one
      // reported.
      id = R.id.button_unlock_chat;
      Button buttonUnlockChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnlockChat == null) {
        break missingId;
      }

      id = R.id.img_profile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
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

      id = R.id.text_title;
      RobotoBold textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new SocialDiscoveryDialogIntroBinding((ConstraintLayout) rootView, buttonUnlockChat,
          imgProfile, textInfo, textName, textTitle);
    }
    // Turns the numeric id into its resource name for the message, e.g. a layout lacking text_name
    // reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
