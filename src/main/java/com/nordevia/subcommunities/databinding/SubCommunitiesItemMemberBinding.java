/*
 * Holds the views of one member item: an avatar, name, handle, status and question labels, follow
 * and block buttons, and approve, reject, remove and option icons. bind requires all twelve
 * children to exist, even ones a caller may hide. inflate creates the item root, or bind receives
 * one directly; either way each child is looked up by id, and the holder is built or an error
 * names the first missing id.
 */
package com.nordevia.subcommunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordevia.subcommunities.R;

public final class SubCommunitiesItemMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBlock;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final AppCompatImageView imgApprove;

  @NonNull
  public final AppCompatImageView imgOption;

  @NonNull
  public final AppCompatImageView imgReject;

  @NonNull
  public final AppCompatImageView imgRemove;

  /**
   * imgUser is a ShapeableImageView, while the other icons are AppCompatImageView. The lookup is
   * generic, so a view with the right id but the wrong type shows up as a ClassCastException at
   * assignment, not as a missing id.
   */
  @NonNull
  public final ShapeableImageView imgUser;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textHandle;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textUser;

  private SubCommunitiesItemMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBlock, @NonNull Button btnFollow, @NonNull AppCompatImageView imgApprove,
      @NonNull AppCompatImageView imgOption, @NonNull AppCompatImageView imgReject,
      @NonNull AppCompatImageView imgRemove, @NonNull ShapeableImageView imgUser,
      @NonNull Space space, @NonNull TextView textHandle, @NonNull TextView textQuestion,
      @NonNull TextView textStatus, @NonNull TextView textUser) {
    this.rootView = rootView;
    this.btnBlock = btnBlock;
    this.btnFollow = btnFollow;
    this.imgApprove = imgApprove;
    this.imgOption = imgOption;
    this.imgReject = imgReject;
    this.imgRemove = imgRemove;
    this.imgUser = imgUser;
    this.space = space;
    this.textHandle = textHandle;
    this.textQuestion = textQuestion;
    this.textStatus = textStatus;
    this.textUser = textUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCommunitiesItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCommunitiesItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching returns the item root itself, sized with the
    // parent's layout params. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.sub_communities_item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCommunitiesItemMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block turns every missing view into a jump to the shared error path after it, so
    // id holds the last id tried. With twelve lookups in declaration order, a layout missing both
    // text_handle and text_user reports only text_handle.
    missingId: {
      id = R.id.btn_block;
      Button btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.img_approve;
      AppCompatImageView imgApprove = ViewBindings.findChildViewById(rootView, id);
      if (imgApprove == null) {
        break missingId;
      }

      id = R.id.img_option;
      AppCompatImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.img_reject;
      AppCompatImageView imgReject = ViewBindings.findChildViewById(rootView, id);
      if (imgReject == null) {
        break missingId;
      }

      id = R.id.img_remove;
      AppCompatImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.img_user;
      ShapeableImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_handle;
      TextView textHandle = ViewBindings.findChildViewById(rootView, id);
      if (textHandle == null) {
        break missingId;
      }

      id = R.id.text_question;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_user;
      TextView textUser = ViewBindings.findChildViewById(rootView, id);
      if (textUser == null) {
        break missingId;
      }

      // The checks above guarantee all twelve views are non-null here. Only the root cast to
      // ConstraintLayout can still throw.
      return new SubCommunitiesItemMemberBinding((ConstraintLayout) rootView, btnBlock, btnFollow,
          imgApprove, imgOption, imgReject, imgRemove, imgUser, space, textHandle, textQuestion,
          textStatus, textUser);
    }
    // Converts the numeric id to its resource name for the message, so the error reads like
    // "Missing required view with ID: <package>:id/img_remove" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
