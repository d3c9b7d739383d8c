/*
 * Builds and holds references to the views of the messenger_item_addfriends layout. inflate
 * creates the tree and passes its root to bind. bind casts the root to ConstraintLayout, finds
 * four child views by id and returns them in a binding. If a child is missing, it throws
 * NullPointerException naming the first missing id. The root view fills two roles, as the
 * constraintParent field and as the value of getRoot.
 */
package com.nordevia.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.messenger.R;

public final class MessengerItemAddfriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it by casting the root rather than by a child lookup, so
   * constraintParent and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final ImageView imgAction;

  @NonNull
  public final ImageView imgTagfriend;

  @NonNull
  public final RobotoRegular textUsername;

  @NonNull
  public final RobotoRegular textUsertype;

  private MessengerItemAddfriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull ImageView imgAction,
      @NonNull ImageView imgTagfriend, @NonNull RobotoRegular textUsername,
      @NonNull RobotoRegular textUsertype) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.imgAction = imgAction;
    this.imgTagfriend = imgTagfriend;
    this.textUsername = textUsername;
    this.textUsertype = textUsertype;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessengerItemAddfriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessengerItemAddfriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is done below, and only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.messenger_item_addfriends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessengerItemAddfriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only the four child lookups below can break out. For example, a missing img_tagfriend leaves
    // id at R.id.img_tagfriend, and both text lookups are skipped.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails at once
      // with ClassCastException. This field can never trigger the missing-view message.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.img_action;
      ImageView imgAction = ViewBindings.findChildViewById(rootView, id);
      if (imgAction == null) {
        break missingId;
      }

      id = R.id.img_tagfriend;
      ImageView imgTagfriend = ViewBindings.findChildViewById(rootView, id);
      if (imgTagfriend == null) {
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

      return new MessengerItemAddfriendsBinding((ConstraintLayout) rootView, constraintParent,
          imgAction, imgTagfriend, textUsername, textUsertype);
    }
    // Maps the failing id to its package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
