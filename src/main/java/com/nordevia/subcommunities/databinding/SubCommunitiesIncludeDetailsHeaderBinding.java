/*
 * Binds the details header layout. It holds join, follow and cancel-request buttons, a join info
 * icon, a member list with a spacer, and labels for the title, info, join status and member and
 * follower counts. inflate creates the layout and hands its root to bind. bind resolves the eleven
 * children by id one after another and stops at the first miss with a NullPointerException naming
 * it. The holder only keeps final references for callers to fill; nothing here sets text,
 * visibility or listeners.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.subcommunities.R;

public final class SubCommunitiesIncludeDetailsHeaderBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot(), which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelJoinRequest;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final AppCompatImageView imgJoinInfo;

  @NonNull
  public final RecyclerView listMember;

  @NonNull
  public final Space spaceMember;

  @NonNull
  public final TextView textFollowersCount;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textJoinStatus;

  @NonNull
  public final TextView textMembersCount;

  @NonNull
  public final TextView textTitle;

  private SubCommunitiesIncludeDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelJoinRequest, @NonNull Button btnFollow, @NonNull Button btnJoin,
      @NonNull AppCompatImageView imgJoinInfo, @NonNull RecyclerView listMember,
      @NonNull Space spaceMember, @NonNull TextView textFollowersCount, @NonNull TextView textInfo,
      @NonNull TextView textJoinStatus, @NonNull TextView textMembersCount,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnCancelJoinRequest = btnCancelJoinRequest;
    this.btnFollow = btnFollow;
    this.btnJoin = btnJoin;
    this.imgJoinInfo = imgJoinInfo;
    this.listMember = listMember;
    this.spaceMember = spaceMember;
    this.textFollowersCount = textFollowersCount;
    this.textInfo = textInfo;
    this.textJoinStatus = textJoinStatus;
    this.textMembersCount = textMembersCount;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCommunitiesIncludeDetailsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This form takes no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCommunitiesIncludeDetailsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed here only so layout params are created from it. Attaching happens
    // separately through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sub_communities_include_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCommunitiesIncludeDetailsHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so when a lookup returns null the break leaves id
    // pointing at that view. Lookups run in declaration order, so only the first missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.btn_cancel_join_request;
      Button btnCancelJoinRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelJoinRequest == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_join;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.img_join_info;
      AppCompatImageView imgJoinInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgJoinInfo == null) {
        break missingId;
      }

      id = R.id.list_member;
      RecyclerView listMember = ViewBindings.findChildViewById(rootView, id);
      if (listMember == null) {
        break missingId;
      }

      id = R.id.space_member;
      Space spaceMember = ViewBindings.findChildViewById(rootView, id);
      // spaceMember is required like every other child, so a layout without it fails here even
      // though a Space draws nothing.
      if (spaceMember == null) {
        break missingId;
      }

      id = R.id.text_followers_count;
      TextView textFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (textFollowersCount == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_join_status;
      TextView textJoinStatus = ViewBindings.findChildViewById(rootView, id);
      if (textJoinStatus == null) {
        break missingId;
      }

      id = R.id.text_members_count;
      TextView textMembersCount = ViewBindings.findChildViewById(rootView, id);
      if (textMembersCount == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeed. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new SubCommunitiesIncludeDetailsHeaderBinding((ConstraintLayout) rootView,
          btnCancelJoinRequest, btnFollow, btnJoin, imgJoinInfo, listMember, spaceMember,
          textFollowersCount, textInfo, textJoinStatus, textMembersCount, textTitle);
    }
    // getResourceName returns the full package:type/entry name, so a header missing its follow
    // button reports a name ending in ":id/btn_follow". It throws Resources.NotFoundException if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
