/*
 * Typed view binding for the messenger_setting_page_user_item layout, a RelativeLayout root with
 * nine exposed views: a user image, name, access-type and remove texts, a divider, an add-member
 * text and nested containers. inflate builds the tree detached, optionally adds it to a parent,
 * then passes it to bind. bind finds eight of the views by id in a fixed order and throws on the
 * first one missing. parentView is not looked up but is the root itself.
 */
package com.nordevia.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.messenger.R;

public final class MessengerSettingPageUserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoRegular accessType;

  @NonNull
  public final RelativeLayout addMoreParent;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final RobotoRegular nameText;

  /**
   * Holds the same object as rootView, taken from the root in bind, so either field reaches the
   * root layout.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RobotoRegular removeText;

  @NonNull
  public final RobotoRegular textAddmember;

  private MessengerSettingPageUserItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoRegular accessType, @NonNull RelativeLayout addMoreParent,
      @NonNull ImageView divider, @NonNull ImageView imgUser, @NonNull RelativeLayout itemView,
      @NonNull RobotoRegular nameText, @NonNull RelativeLayout parentView,
      @NonNull RobotoRegular removeText, @NonNull RobotoRegular textAddmember) {
    this.rootView = rootView;
    this.accessType = accessType;
    this.addMoreParent = addMoreParent;
    this.divider = divider;
    this.imgUser = imgUser;
    this.itemView = itemView;
    this.nameText = nameText;
    this.parentView = parentView;
    this.removeText = removeText;
    this.textAddmember = textAddmember;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessengerSettingPageUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessengerSettingPageUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true requires a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.messenger_setting_page_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessengerSettingPageUserItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view; if
    // divider is absent, for example, the later ids are never tried.
    missingId: {
      id = R.id.access_type;
      RobotoRegular accessType = ViewBindings.findChildViewById(rootView, id);
      if (accessType == null) {
        break missingId;
      }

      id = R.id.add_more_parent;
      RelativeLayout addMoreParent = ViewBindings.findChildViewById(rootView, id);
      if (addMoreParent == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.item_view;
      RelativeLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.name_text;
      RobotoRegular nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // No lookup or null check here: the root is reused as parentView, so it can never be the
      // view named in a missing-view error.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.remove_text;
      RobotoRegular removeText = ViewBindings.findChildViewById(rootView, id);
      if (removeText == null) {
        break missingId;
      }

      id = R.id.text_addmember;
      RobotoRegular textAddmember = ViewBindings.findChildViewById(rootView, id);
      if (textAddmember == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout twice; both casts throw ClassCastException if the
      // layout root is another type.
      return new MessengerSettingPageUserItemBinding((RelativeLayout) rootView, accessType,
          addMoreParent, divider, imgUser, itemView, nameText, parentView, removeText, textAddmember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
