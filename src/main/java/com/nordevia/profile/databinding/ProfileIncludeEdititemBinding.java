/*
 * Binds the edit-item include layout, a ConstraintLayout, to typed fields. It holds a title, an
 * EditText with its backing view, an icon, info and character-limit labels, a verify button and a
 * spacer. inflate builds the tree from R.layout.profile_include_edititem and passes it to bind.
 * bind can also be called on a view that is already inflated, since it only searches rootView and
 * never inflates. Lookups run in a fixed order, and the first missing id raises a
 * NullPointerException naming it.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.profile.R;

public final class ProfileIncludeEdititemBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot. bind casts the root to ConstraintLayout, so another
   * root class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonVerify;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final Space space;

  @NonNull
  public final RobotoRegular textCharLimit;

  @NonNull
  public final RobotoRegular textInfo;

  @NonNull
  public final RobotoRegular textItemTitle;

  @NonNull
  public final RobotoRegular textTitle;

  /**
   * Declared as a plain View, so any view class under this id satisfies the lookup. Only its
   * presence is checked.
   */
  @NonNull
  public final View viewEdittext;

  @NonNull
  public final View viewItem;

  private ProfileIncludeEdititemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonVerify, @NonNull EditText edittext, @NonNull AppCompatImageView icon,
      @NonNull Space space, @NonNull RobotoRegular textCharLimit, @NonNull RobotoRegular textInfo,
      @NonNull RobotoRegular textItemTitle, @NonNull RobotoRegular textTitle,
      @NonNull View viewEdittext, @NonNull View viewItem) {
    this.rootView = rootView;
    this.buttonVerify = buttonVerify;
    this.edittext = edittext;
    this.icon = icon;
    this.space = space;
    this.textCharLimit = textCharLimit;
    this.textInfo = textInfo;
    this.textItemTitle = textItemTitle;
    this.textTitle = textTitle;
    this.viewEdittext = viewEdittext;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileIncludeEdititemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileIncludeEdititemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater regardless of attachToParent. The parent only provides
    // layout params, and the addView below performs the attach.
    View root = inflater.inflate(R.layout.profile_include_edititem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileIncludeEdititemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the view that failed. For
    // example, if button_verify, edittext and icon are found but space is absent, the error names
    // space and the later six ids are never looked up.
    missingId: {
      id = R.id.button_verify;
      Button buttonVerify = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerify == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.space;
      // Even this spacer is required. Removing it from the layout makes bind throw rather than
      // leave the field null.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_char_limit;
      RobotoRegular textCharLimit = ViewBindings.findChildViewById(rootView, id);
      if (textCharLimit == null) {
        break missingId;
      }

      id = R.id.text_info;
      RobotoRegular textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_item_title;
      RobotoRegular textItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoRegular textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_edittext;
      View viewEdittext = ViewBindings.findChildViewById(rootView, id);
      if (viewEdittext == null) {
        break missingId;
      }

      id = R.id.view_item;
      View viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The four RobotoRegular views
      // share a type, so a swap there would still compile but bind the wrong labels.
      return new ProfileIncludeEdititemBinding((ConstraintLayout) rootView, buttonVerify, edittext,
          icon, space, textCharLimit, textInfo, textItemTitle, textTitle, viewEdittext, viewItem);
    }
    // Reached only via a break. getResourceName turns the failing numeric id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
