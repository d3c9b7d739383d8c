/*
 * Gives typed access to the views of the messenger_group_setting_page layout, so callers can use
 * them without looking each one up. The inflate overloads create that layout, may add it to a
 * parent, and then pass its root to bind. bind finds each child by ID, wraps the toolbar_header
 * view in a ToolbarheaderBinding, and builds the instance through the private constructor. Every
 * field is final and set once. If any required view is absent, bind throws rather than return a
 * partly filled object.
 */
package com.nordevia.databinding;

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

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class MessengerGroupSettingPageBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the view passed to bind, cast to
   * RelativeLayout.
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
   * Holds a nested binding object rather than a View, so the toolbar's children are reached
   * through its fields.
   */
  @NonNull
  public final ToolbarheaderBinding toolbarHeader;

  @NonNull
  public final LinearLayout viewArchive;

  @NonNull
  public final LinearLayout viewLeave;

  /**
   * Private, so bind is the only caller, and it calls only after every lookup succeeded; no field
   * is ever null.
   */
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
    // Same as inflating with a null parent and no attaching, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessengerGroupSettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent; the parent, if given, still supplies layout params, and attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.messenger_group_setting_page, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessengerGroupSettingPageBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw after it, with missingId
    // naming that view; the return inside is reached only when all lookups succeed.
    missingId: {
      missingId = "cardTagfriends";
      // findViewById searches rootView and its descendants, returning null when no view carries
      // this ID.
      CardView cardTagfriends = rootView.findViewById(R.id.card_tagfriends);
      if (cardTagfriends == null) {
        break missingId;
      }

      missingId = "groupImage";
      ImageView groupImage = rootView.findViewById(R.id.group_image);
      if (groupImage == null) {
        break missingId;
      }

      missingId = "headerNameCard";
      CardView headerNameCard = rootView.findViewById(R.id.header_name_card);
      if (headerNameCard == null) {
        break missingId;
      }

      missingId = "imgClose";
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      missingId = "leaveCard";
      CardView leaveCard = rootView.findViewById(R.id.leave_card);
      if (leaveCard == null) {
        break missingId;
      }

      missingId = "listMembers";
      RecyclerView listMembers = rootView.findViewById(R.id.list_members);
      if (listMembers == null) {
        break missingId;
      }

      missingId = "relativeUserimager";
      RelativeLayout relativeUserimager = rootView.findViewById(R.id.relative_userimager);
      if (relativeUserimager == null) {
        break missingId;
      }

      missingId = "textArchive";
      RobotoRegular textArchive = rootView.findViewById(R.id.text_archive);
      if (textArchive == null) {
        break missingId;
      }

      missingId = "textHeaderName";
      EditText textHeaderName = rootView.findViewById(R.id.text_header_name);
      if (textHeaderName == null) {
        break missingId;
      }

      missingId = "textInfo";
      RobotoRegular textInfo = rootView.findViewById(R.id.text_info);
      if (textInfo == null) {
        break missingId;
      }

      missingId = "textLeave";
      RobotoRegular textLeave = rootView.findViewById(R.id.text_leave);
      if (textLeave == null) {
        break missingId;
      }

      missingId = "toolbarHeader";
      // This ID is looked up as a plain View because only its nested binding is kept, not the view
      // itself.
      View toolbarHeader = rootView.findViewById(R.id.toolbar_header);
      if (toolbarHeader == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarheaderBinding.bind always gets a real
      // view.
      ToolbarheaderBinding binding_toolbarHeader = ToolbarheaderBinding.bind(toolbarHeader);

      missingId = "viewArchive";
      LinearLayout viewArchive = rootView.findViewById(R.id.view_archive);
      if (viewArchive == null) {
        break missingId;
      }

      missingId = "viewLeave";
      LinearLayout viewLeave = rootView.findViewById(R.id.view_leave);
      if (viewLeave == null) {
        break missingId;
      }

      // The cast needs the bound root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new MessengerGroupSettingPageBinding((RelativeLayout) rootView, cardTagfriends,
          groupImage, headerNameCard, imgClose, leaveCard, listMembers, relativeUserimager,
          textArchive, textHeaderName, textInfo, textLeave, binding_toolbarHeader, viewArchive,
          viewLeave);
    }
    // Example: if group_image is absent, missingId is "groupImage" and the message ends with that
    // binding name, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
