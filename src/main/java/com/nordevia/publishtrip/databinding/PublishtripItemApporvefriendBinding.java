/*
 * Holds typed references to one inflated item layout: seven child views found by id plus the
 * RelativeLayout at its root. Both inflate overloads end in bind, so every instance comes from
 * bind. bind either returns a fully filled holder or throws an exception naming the first required
 * child it could not find. The fields are set once in the private constructor and never
 * reassigned.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.publishtrip.R;

public final class PublishtripItemApporvefriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgApprove;

  @NonNull
  public final ImageView imgTagfriend;

  @NonNull
  public final ImageView imgUnapprove;

  @NonNull
  public final LinearLayout linearApprove;

  /**
   * A child found by its own id, not the root; getRoot returns a different RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RobotoRegular textUsername;

  @NonNull
  public final RobotoRegular textUsertype;

  private PublishtripItemApporvefriendBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgApprove, @NonNull ImageView imgTagfriend,
      @NonNull ImageView imgUnapprove, @NonNull LinearLayout linearApprove,
      @NonNull RelativeLayout relativeMain, @NonNull RobotoRegular textUsername,
      @NonNull RobotoRegular textUsertype) {
    this.rootView = rootView;
    this.imgApprove = imgApprove;
    this.imgTagfriend = imgTagfriend;
    this.imgUnapprove = imgUnapprove;
    this.linearApprove = linearApprove;
    this.relativeMain = relativeMain;
    this.textUsername = textUsername;
    this.textUsertype = textUsertype;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishtripItemApporvefriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripItemApporvefriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the view by
    // hand. This keeps root pointing at the layout's own top view, because inflating with attach
    // true would return the parent instead and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.publishtrip_item_apporvefriend, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripItemApporvefriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the child that was
    // missing. For example, if img_approve and img_tagfriend are found but img_unapprove is not,
    // id still holds img_unapprove's id when the block is left.
    missingId: {
      id = R.id.img_approve;
      AppCompatImageView imgApprove = ViewBindings.findChildViewById(rootView, id);
      if (imgApprove == null) {
        break missingId;
      }

      id = R.id.img_tagfriend;
      ImageView imgTagfriend = ViewBindings.findChildViewById(rootView, id);
      if (imgTagfriend == null) {
        break missingId;
      }

      id = R.id.img_unapprove;
      ImageView imgUnapprove = ViewBindings.findChildViewById(rootView, id);
      if (imgUnapprove == null) {
        break missingId;
      }

      id = R.id.linear_approve;
      LinearLayout linearApprove = ViewBindings.findChildViewById(rootView, id);
      if (linearApprove == null) {
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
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

      // Throws a ClassCastException if the bound view's top view is not a RelativeLayout.
      return new PublishtripItemApporvefriendBinding((RelativeLayout) rootView, imgApprove,
          imgTagfriend, imgUnapprove, linearApprove, relativeMain, textUsername, textUsertype);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
