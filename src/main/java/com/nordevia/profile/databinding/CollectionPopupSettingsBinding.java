/*
 * Holds typed references to the views of the collection_popup_settings layout: delete and save
 * buttons, an image, a privacy switch with its title, an ImageView held as textLabel, and two
 * included edit-item sections. Each included section is wrapped in its own
 * ProfileIncludeEdititemBinding, so the title and description editors are reached as nested
 * bindings rather than raw views. Both inflate methods finish in bind. bind resolves each required
 * child in field order and either returns a fully populated binding or throws naming the first id
 * it could not find.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.library.commonlib.RobotoRegular;
import com.nordevia.profile.R;

public final class CollectionPopupSettingsBinding implements ViewBinding {
  /**
   * Same instance as constraintLayoutBanner, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout constraintLayoutBanner;

  @NonNull
  public final ShapeableImageView imgView;

  /**
   * A separate instance from includeEditTitle even though the type is shared, because each is
   * bound from the view found under its own include id.
   */
  @NonNull
  public final ProfileIncludeEdititemBinding includeEditDes;

  @NonNull
  public final ProfileIncludeEdititemBinding includeEditTitle;

  @NonNull
  public final SwitchCompat switchPrivacy;

  @NonNull
  public final ImageView textLabel;

  @NonNull
  public final RobotoRegular textPrivacyTitle;

  private CollectionPopupSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDelete, @NonNull Button btnSave,
      @NonNull ConstraintLayout constraintLayoutBanner, @NonNull ShapeableImageView imgView,
      @NonNull ProfileIncludeEdititemBinding includeEditDes,
      @NonNull ProfileIncludeEdititemBinding includeEditTitle, @NonNull SwitchCompat switchPrivacy,
      @NonNull ImageView textLabel, @NonNull RobotoRegular textPrivacyTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.constraintLayoutBanner = constraintLayoutBanner;
    this.imgView = imgView;
    this.includeEditDes = includeEditDes;
    this.includeEditTitle = includeEditTitle;
    this.switchPrivacy = switchPrivacy;
    this.textLabel = textLabel;
    this.textPrivacyTitle = textPrivacyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionPopupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionPopupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true. The parent only lends layout params and
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.collection_popup_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionPopupSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // id is updated ahead of each lookup, so the break leaves it on the failing view; if
      // btn_save and switch_privacy are both absent, btn_save is checked first and named in the
      // message.
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The banner is the root itself and is taken by cast, since the child lookups search only
      // below the root; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout constraintLayoutBanner = (ConstraintLayout) rootView;

      id = R.id.img_view;
      ShapeableImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.include_edit_des;
      // The include is found as a plain View and only then wrapped. A missing include is therefore
      // reported under include_edit_des before any nested binding is attempted.
      View includeEditDes = ViewBindings.findChildViewById(rootView, id);
      if (includeEditDes == null) {
        break missingId;
      }
      ProfileIncludeEdititemBinding binding_includeEditDes = ProfileIncludeEdititemBinding.bind(includeEditDes);

      id = R.id.include_edit_title;
      View includeEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeEditTitle == null) {
        break missingId;
      }
      ProfileIncludeEdititemBinding binding_includeEditTitle = ProfileIncludeEdititemBinding.bind(includeEditTitle);

      id = R.id.switch_privacy;
      SwitchCompat switchPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (switchPrivacy == null) {
        break missingId;
      }

      id = R.id.text_label;
      ImageView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_privacy_title;
      RobotoRegular textPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacyTitle == null) {
        break missingId;
      }

      return new CollectionPopupSettingsBinding((ConstraintLayout) rootView, btnDelete, btnSave,
          constraintLayoutBanner, imgView, binding_includeEditDes, binding_includeEditTitle,
          switchPrivacy, textLabel, textPrivacyTitle);
    }
    // Converts the id left by the break into its package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
