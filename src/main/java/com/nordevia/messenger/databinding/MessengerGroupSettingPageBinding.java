/*
 * Builds and holds references to the views of the group settings screen. Either inflate overload
 * creates the view tree from R.layout.messenger_group_setting_page and passes its root to bind.
 * bind looks up fourteen children by id, wraps the toolbar include in a ToolbarheaderBinding, and
 * hands everything to the private constructor. Callers then read the views through the public
 * final fields and getRoot. bind either returns a complete binding or throws, so a partly filled
 * instance never exists.
 */
package com.nordevia.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.library.databinding.ToolbarheaderBinding;
import com.nordevia.messenger.R;

public final class MessengerGroupSettingPageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), typed as RelativeLayout because bind casts
   * the root to that type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardTagfriends;

  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final CardView headerNameCard;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CardView leaveCard;

  @NonNull
  public final RecyclerView listMembers;

  @NonNull
  public final RelativeLayout relativeUserimager;

  @NonNull
  public final RobotoRegular textArchive;

  @NonNull
  public final EditText textHeaderName;

  @NonNull
  public final RobotoRegular textInfo;

  @NonNull
  public final RobotoRegular textLeave;

  /**
   * Holds a nested binding rather than a View: bind builds it from the included toolbar view, so
   * callers reach the toolbar's inner views through this one field.
   */
  @NonNull
  public final ToolbarheaderBinding toolbarHeader;

  @NonNull
  public final LinearLayout viewArchive;

  @NonNull
  public final LinearLayout viewLeave;

  private MessengerGroupSettingPageBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardTagfriends, @NonNull ImageView groupImage,
      @NonNull CardView headerNameCard, @NonNull ImageView imgClose, @NonNull CardView leaveCard,
      @NonNull RecyclerView listMembers, @NonNull RelativeLayout relativeUserimager,
      @NonNull RobotoRegular textArchive, @NonNull EditText textHeaderName,
      @NonNull RobotoRegular textInfo, @NonNull RobotoRegular textLeave,
      @NonNull ToolbarheaderBinding toolbarHeader, @NonNull LinearLayout viewArchive,
      @NonNull LinearLayout viewLeave) {
    this.rootView = rootView;
    this.cardTagfriends = cardTagfriends;
    this.groupImage = groupImage;
    this.headerNameCard = headerNameCard;
    this.imgClose = imgClose;
    this.leaveCard = leaveCard;
    this.listMembers = listMembers;
    this.relativeUserimager = relativeUserimager;
    this.textArchive = textArchive;
    this.textHeaderName = textHeaderName;
    this.textInfo = textInfo;
    this.textLeave = textLeave;
    this.toolbarHeader = toolbarHeader;
    this.viewArchive = viewArchive;
    this.viewLeave = viewLeave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessengerGroupSettingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessengerGroupSettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attaching
    // stays false here, so the returned view is the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.messenger_group_setting_page, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessengerGroupSettingPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit: a break skips the constructor and
    // falls through to the error path with id still holding the id that was not found. Lookups run
    // in this fixed order, so only the first missing view is reported. For example, if
    // header_name_card is absent, id is R.id.header_name_card at the break, the lookups from
    // img_close onward never run, and the message ends in id/header_name_card.
    missingId: {
      id = R.id.card_tagfriends;
      CardView cardTagfriends = ViewBindings.findChildViewById(rootView, id);
      if (cardTagfriends == null) {
        break missingId;
      }

      id = R.id.group_image;
      ImageView groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.header_name_card;
      CardView headerNameCard = ViewBindings.findChildViewById(rootView, id);
      if (headerNameCard == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.leave_card;
      CardView leaveCard = ViewBindings.findChildViewById(rootView, id);
      if (leaveCard == null) {
        break missingId;
      }

      id = R.id.list_members;
      RecyclerView listMembers = ViewBindings.findChildViewById(rootView, id);
      if (listMembers == null) {
        break missingId;
      }

      id = R.id.relative_userimager;
      RelativeLayout relativeUserimager = ViewBindings.findChildViewById(rootView, id);
      if (relativeUserimager == null) {
        break missingId;
      }

      id = R.id.text_archive;
      RobotoRegular textArchive = ViewBindings.findChildViewById(rootView, id);
      if (textArchive == null) {
        break missingId;
      }

      id = R.id.text_header_name;
      EditText textHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderName == null) {
        break missingId;
      }

      id = R.id.text_info;
      RobotoRegular textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_leave;
      RobotoRegular textLeave = ViewBindings.findChildViewById(rootView, id);
      if (textLeave == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      View toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }
      // The include is first checked as a plain View, then wrapped so that its own bind resolves
      // the views inside it.
      ToolbarheaderBinding binding_toolbarHeader = ToolbarheaderBinding.bind(toolbarHeader);

      id = R.id.view_archive;
      LinearLayout viewArchive = ViewBindings.findChildViewById(rootView, id);
      if (viewArchive == null) {
        break missingId;
      }

      id = R.id.view_leave;
      LinearLayout viewLeave = ViewBindings.findChildViewById(rootView, id);
      if (viewLeave == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast assumes the layout root is a
      // RelativeLayout; any other root type fails here with ClassCastException instead of the
      // missing-view message.
      return new MessengerGroupSettingPageBinding((RelativeLayout) rootView, cardTagfriends,
          groupImage, headerNameCard, imgClose, leaveCard, listMembers, relativeUserimager,
          textArchive, textHeaderName, textInfo, textLeave, binding_toolbarHeader, viewArchive,
          viewLeave);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
