/*
 * Binds the publishtrip_item_addfriends layout, giving typed access to its seven required children
 * and its RelativeLayout root. inflate creates the tree, optionally adds it to a parent, and
 * delegates to bind. bind resolves each child by id and calls the private constructor only after
 * all lookups have succeeded, so a returned binding never holds a null field.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.publishtrip.R;

public final class PublishtripItemAddfriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgTagfriend;

  @NonNull
  public final LinearLayout linearOption;

  /**
   * A RelativeLayout found by the id relative_main, held separately from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RobotoRegular textAction;

  @NonNull
  public final RobotoRegular textUsername;

  @NonNull
  public final RobotoRegular textUsertype;

  /**
   * Private; bind is the only path that constructs an instance.
   */
  private PublishtripItemAddfriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSelect, @NonNull ImageView imgTagfriend,
      @NonNull LinearLayout linearOption, @NonNull RelativeLayout relativeMain,
      @NonNull RobotoRegular textAction, @NonNull RobotoRegular textUsername,
      @NonNull RobotoRegular textUsertype) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.imgTagfriend = imgTagfriend;
    this.linearOption = linearOption;
    this.relativeMain = relativeMain;
    this.textAction = textAction;
    this.textUsername = textUsername;
    this.textUsertype = textUsertype;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishtripItemAddfriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripItemAddfriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so bind gets the inflated root rather than parent; parent still lets
    // the root's layout params apply, and adding is done below.
    View root = inflater.inflate(R.layout.publishtrip_item_addfriends, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in a fixed order from img_select to text_usertype. When several are absent,
   * only the first is named in the error, e.g. img_select before text_action.
   */
  @NonNull
  public static PublishtripItemAddfriendsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.img_select;
      // The inferred result type comes from the variable, so a non-ImageView under this id throws
      // ClassCastException instead of the missing-view error.
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.img_tagfriend;
      ImageView imgTagfriend = ViewBindings.findChildViewById(rootView, id);
      if (imgTagfriend == null) {
        break missingId;
      }

      id = R.id.linear_option;
      LinearLayout linearOption = ViewBindings.findChildViewById(rootView, id);
      if (linearOption == null) {
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.text_action;
      RobotoRegular textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      id = R.id.text_username;
      RobotoRegular textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.text_usertype;
      RobotoRegular textUsertype = ViewBindings.findChildViewById(rootView, id);
      if (textUsertype == null) {
        break missingId;
      }

      // Unchecked cast: the layout root must be a RelativeLayout for this return to succeed.
      return new PublishtripItemAddfriendsBinding((RelativeLayout) rootView, imgSelect, imgTagfriend,
          linearOption, relativeMain, textAction, textUsername, textUsertype);
    }
    // id holds the lookup that returned null when the break jumped here; its package:type/entry
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
