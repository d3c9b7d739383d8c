/*
 * Binds one user row of the messenger_setting_page_user_item layout, which holds four
 * RobotoRegular texts, two ImageViews and three inner RelativeLayouts under a RelativeLayout root.
 * Callers either go through inflate, which inflates without attaching and then calls bind, or call
 * bind directly on an existing view. bind resolves nine IDs in alphabetical field order and passes
 * them, with the cast root, to the private constructor. Any missing ID ends the process with a
 * NullPointerException naming that field.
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

/**
 * Instances come only from bind through the private constructor, and every field is final, so a
 * binding reflects the views found at bind time.
 */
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

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RobotoRegular removeText;

  @NonNull
  public final RobotoRegular textAddmember;

  /**
   * Argument order must match the order in which bind passes them. Several arguments share a type
   * (three RelativeLayouts, four RobotoRegular texts, two ImageViews), so a swap would still
   * compile but point fields at the wrong views.
   */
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

  /**
   * attachToRoot is fixed at false, so the returned root is the row itself. parent only supplies
   * layout params unless attachToParent asks for addView, which needs a non-null parent.
   */
  @NonNull
  public static MessengerSettingPageUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.messenger_setting_page_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessengerSettingPageUserItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingName;
    missingId: {
      id = R.id.access_type;
      RobotoRegular accessType = rootView.findViewById(id);
      if (accessType == null) {
        missingName = "accessType";
        break missingId;
      }

      id = R.id.add_more_parent;
      RelativeLayout addMoreParent = rootView.findViewById(id);
      if (addMoreParent == null) {
        missingName = "addMoreParent";
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = rootView.findViewById(id);
      if (divider == null) {
        missingName = "divider";
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        missingName = "imgUser";
        break missingId;
      }

      // findViewById includes the root, so if the root has the ID item_view, itemView is the root
      // itself; the same holds for parent_view and add_more_parent.
      id = R.id.item_view;
      RelativeLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        missingName = "itemView";
        break missingId;
      }

      id = R.id.name_text;
      RobotoRegular nameText = rootView.findViewById(id);
      if (nameText == null) {
        missingName = "nameText";
        break missingId;
      }

      id = R.id.parent_view;
      RelativeLayout parentView = rootView.findViewById(id);
      if (parentView == null) {
        missingName = "parentView";
        break missingId;
      }

      id = R.id.remove_text;
      RobotoRegular removeText = rootView.findViewById(id);
      if (removeText == null) {
        missingName = "removeText";
        break missingId;
      }

      id = R.id.text_addmember;
      RobotoRegular textAddmember = rootView.findViewById(id);
      if (textAddmember == null) {
        missingName = "textAddmember";
        break missingId;
      }

      // Built only after all nine lookups succeed; the root cast is the last check.
      return new MessengerSettingPageUserItemBinding((RelativeLayout) rootView, accessType,
          addMoreParent, divider, imgUser, itemView, nameText, parentView, removeText,
          textAddmember);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
