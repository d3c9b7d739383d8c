/*
 * Holds direct references to the views of the social discovery intro dialog layout, each looked up
 * once by id. inflate builds the layout and hands it to bind. bind finds each of the five child
 * views and throws a NullPointerException naming the first one it cannot find. It also requires
 * the root to be a ConstraintLayout. Nothing is observed or rebound; the fields are fixed once
 * bind returns.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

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
    // Inflates with no parent and does not attach, so layout params on the root element are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialDiscoveryDialogIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so root is
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.social_discovery_dialog_intro, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialDiscoveryDialogIntroBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup records its field name and breaks out to the throw below; only when all
    // five views are found does the block return. Lookups run in a fixed order, so if both
    // imgProfile and textName are absent, the message ends with "imgProfile".
    missingId: {
      Button buttonUnlockChat = (Button) rootView.findViewById(R.id.button_unlock_chat);
      if (buttonUnlockChat == null) {
        missingId = "buttonUnlockChat";
        break missingId;
      }

      AppCompatImageView imgProfile = (AppCompatImageView) rootView.findViewById(R.id.img_profile);
      if (imgProfile == null) {
        missingId = "imgProfile";
        break missingId;
      }

      RobotoRegular textInfo = (RobotoRegular) rootView.findViewById(R.id.text_info);
      if (textInfo == null) {
        missingId = "textInfo";
        break missingId;
      }

      RobotoMedium textName = (RobotoMedium) rootView.findViewById(R.id.text_name);
      if (textName == null) {
        missingId = "textName";
        break missingId;
      }

      RobotoBold textTitle = (RobotoBold) rootView.findViewById(R.id.text_title);
      if (textTitle == null) {
        missingId = "textTitle";
        break missingId;
      }

      // The cast throws ClassCastException if the root is any other view type.
      return new SocialDiscoveryDialogIntroBinding((ConstraintLayout) rootView, buttonUnlockChat,
          imgProfile, textInfo, textName, textTitle);
    }
    // Reached only through a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
