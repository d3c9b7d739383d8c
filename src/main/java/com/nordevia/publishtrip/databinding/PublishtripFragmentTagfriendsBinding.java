/*
 * Binds the publishtrip_fragment_tagfriends layout to typed fields so callers reach its views
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves each required child by id, builds nested bindings for the three included
 * layouts, and passes everything to the private constructor. An instance exists only once every
 * lookup has succeeded, so no field is ever null; otherwise bind throws before construction.
 * getRoot returns the same root view that bind received.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.library.databinding.IncludeFooterSelectionBinding;
import com.library.databinding.ToolbarheaderSearchBinding;
import com.nordevia.publishtrip.R;

public final class PublishtripFragmentTagfriendsBinding implements ViewBinding {
  /**
   * The view bind received, cast there to RelativeLayout; a layout whose root is another class
   * fails with ClassCastException at that cast instead of producing a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardInvitedFriend;

  @NonNull
  public final ImageView imgLoginuser;

  /**
   * Nested binding made by IncludeFooterSelectionBinding.bind on the included root, so that
   * class's own child checks also run while this binding is built.
   */
  @NonNull
  public final IncludeFooterSelectionBinding includeFooterSelection;

  /**
   * Built the same way as includeFooterSelection, from the include_shareoption root.
   */
  @NonNull
  public final InvitefriendsIncludeShareoptionBinding includeShareoption;

  @NonNull
  public final LinearLayout linearTaggedfriends;

  @NonNull
  public final LinearLayout linearType;

  @NonNull
  public final RecyclerView listTagfriends;

  @NonNull
  public final RelativeLayout relativeInvitedFriends;

  @NonNull
  public final RelativeLayout relativeLoginuser;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final RobotoRegular textInvitedInfo;

  @NonNull
  public final RobotoRegular textLoginuser;

  @NonNull
  public final RobotoRegular textPandingfriend;

  @NonNull
  public final RobotoMedium textTaggedtitle;

  @NonNull
  public final RobotoRegular textUserrole;

  /**
   * Built the same way, from the toolbarheader_search root; it is the last lookup bind performs.
   */
  @NonNull
  public final ToolbarheaderSearchBinding toolbarheaderSearch;

  /**
   * Private so instances come only from bind, after every argument has been checked non-null.
   */
  private PublishtripFragmentTagfriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardInvitedFriend, @NonNull ImageView imgLoginuser,
      @NonNull IncludeFooterSelectionBinding includeFooterSelection,
      @NonNull InvitefriendsIncludeShareoptionBinding includeShareoption,
      @NonNull LinearLayout linearTaggedfriends, @NonNull LinearLayout linearType,
      @NonNull RecyclerView listTagfriends, @NonNull RelativeLayout relativeInvitedFriends,
      @NonNull RelativeLayout relativeLoginuser, @NonNull NestedScrollView scroll,
      @NonNull RobotoRegular textInvitedInfo, @NonNull RobotoRegular textLoginuser,
      @NonNull RobotoRegular textPandingfriend, @NonNull RobotoMedium textTaggedtitle,
      @NonNull RobotoRegular textUserrole,
      @NonNull ToolbarheaderSearchBinding toolbarheaderSearch) {
    this.rootView = rootView;
    this.cardInvitedFriend = cardInvitedFriend;
    this.imgLoginuser = imgLoginuser;
    this.includeFooterSelection = includeFooterSelection;
    this.includeShareoption = includeShareoption;
    this.linearTaggedfriends = linearTaggedfriends;
    this.linearType = linearType;
    this.listTagfriends = listTagfriends;
    this.relativeInvitedFriends = relativeInvitedFriends;
    this.relativeLoginuser = relativeLoginuser;
    this.scroll = scroll;
    this.textInvitedInfo = textInvitedInfo;
    this.textLoginuser = textLoginuser;
    this.textPandingfriend = textPandingfriend;
    this.textTaggedtitle = textTaggedtitle;
    this.textUserrole = textUserrole;
    this.toolbarheaderSearch = toolbarheaderSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's XML layout parameters are not resolved against
   * any container.
   */
  @NonNull
  public static PublishtripFragmentTagfriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripFragmentTagfriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asked to attach. Passing parent still lets
    // its layout params apply, and the call returns the inflated root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.publishtrip_fragment_tagfriends, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child of rootView by id in a fixed order and returns a fully populated binding.
   * Failure reports only the first missing id in that order: with both img_loginuser and scroll
   * absent, the message names img_loginuser.
   */
  @NonNull
  public static PublishtripFragmentTagfriendsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The label lets any failed check jump past the return to the shared error path, while id
    // still holds the id of the lookup that failed.
    missingId: {
      id = R.id.card_invited_friend;
      // The result type is inferred from the variable, so a view with this id but an incompatible
      // class raises ClassCastException rather than the missing-view error.
      CardView cardInvitedFriend = ViewBindings.findChildViewById(rootView, id);
      if (cardInvitedFriend == null) {
        break missingId;
      }

      id = R.id.img_loginuser;
      ImageView imgLoginuser = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginuser == null) {
        break missingId;
      }

      id = R.id.include_footer_selection;
      View includeFooterSelection = ViewBindings.findChildViewById(rootView, id);
      if (includeFooterSelection == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found; a missing child inside it
      // throws from that bind before the remaining lookups here run.
      IncludeFooterSelectionBinding binding_includeFooterSelection = IncludeFooterSelectionBinding.bind(includeFooterSelection);

      id = R.id.include_shareoption;
      View includeShareoption = ViewBindings.findChildViewById(rootView, id);
      if (includeShareoption == null) {
        break missingId;
      }
      InvitefriendsIncludeShareoptionBinding binding_includeShareoption = InvitefriendsIncludeShareoptionBinding.bind(includeShareoption);

      id = R.id.linear_taggedfriends;
      LinearLayout linearTaggedfriends = ViewBindings.findChildViewById(rootView, id);
      if (linearTaggedfriends == null) {
        break missingId;
      }

      id = R.id.linear_type;
      LinearLayout linearType = ViewBindings.findChildViewById(rootView, id);
      if (linearType == null) {
        break missingId;
      }

      id = R.id.list_tagfriends;
      RecyclerView listTagfriends = ViewBindings.findChildViewById(rootView, id);
      if (listTagfriends == null) {
        break missingId;
      }

      id = R.id.relative_invited_friends;
      RelativeLayout relativeInvitedFriends = ViewBindings.findChildViewById(rootView, id);
      if (relativeInvitedFriends == null) {
        break missingId;
      }

      id = R.id.relative_loginuser;
      RelativeLayout relativeLoginuser = ViewBindings.findChildViewById(rootView, id);
      if (relativeLoginuser == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text_invited_info;
      RobotoRegular textInvitedInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInvitedInfo == null) {
        break missingId;
      }

      id = R.id.text_loginuser;
      RobotoRegular textLoginuser = ViewBindings.findChildViewById(rootView, id);
      if (textLoginuser == null) {
        break missingId;
      }

      id = R.id.text_pandingfriend;
      RobotoRegular textPandingfriend = ViewBindings.findChildViewById(rootView, id);
      if (textPandingfriend == null) {
        break missingId;
      }

      id = R.id.text_taggedtitle;
      RobotoMedium textTaggedtitle = ViewBindings.findChildViewById(rootView, id);
      if (textTaggedtitle == null) {
        break missingId;
      }

      id = R.id.text_userrole;
      RobotoRegular textUserrole = ViewBindings.findChildViewById(rootView, id);
      if (textUserrole == null) {
        break missingId;
      }

      id = R.id.toolbarheader_search;
      View toolbarheaderSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarheaderSearch == null) {
        break missingId;
      }
      ToolbarheaderSearchBinding binding_toolbarheaderSearch = ToolbarheaderSearchBinding.bind(toolbarheaderSearch);

      // Only success path, reached after all sixteen lookups pass; the unchecked cast of rootView
      // happens only here.
      return new PublishtripFragmentTagfriendsBinding((RelativeLayout) rootView, cardInvitedFriend,
          imgLoginuser, binding_includeFooterSelection, binding_includeShareoption,
          linearTaggedfriends, linearType, listTagfriends, relativeInvitedFriends,
          relativeLoginuser, scroll, textInvitedInfo, textLoginuser, textPandingfriend,
          textTaggedtitle, textUserrole, binding_toolbarheaderSearch);
    }
    // Reached only by a break, so id is the lookup that returned null. getResourceName yields the
    // package:type/entry form, so a missing scroll gives a message ending in id/scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
