/*
 * Builds and holds references to the views of the invite friends list screen. inflate creates the
 * tree from R.layout.messenger_invite_friendslist, and bind resolves twenty-four children by id in
 * the same order as the constructor's parameters. Five of those children are includes, each
 * wrapped in its own binding, so this binding nests others. Three includes use
 * MessengerIncludeInvitefriendsBinding, one uses NoInternetBinding and one uses
 * ToolbarheaderSearchBinding. For the three MessengerIncludeInvitefriendsBinding includes, a
 * missing view inside the included copy makes that nested bind throw before the outer lookups
 * continue. Callers use the public final fields and getRoot once bind has returned.
 */
package com.nordevia.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.library.databinding.NoInternetBinding;
import com.library.databinding.ToolbarheaderSearchBinding;
import com.nordevia.messenger.R;

public final class MessengerInviteFriendslistBinding implements ViewBinding {
  /**
   * Private, returned only by getRoot(); bind casts the root to RelativeLayout before storing it
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardFollowing;

  @NonNull
  public final CardView cardInvite;

  @NonNull
  public final CardView cardTagfriends;

  @NonNull
  public final ConstraintLayout constraintHeader;

  /**
   * includeFacebook, includeGoogle and includeWhatsapp share one binding type, but each wraps a
   * different included copy found by its own include id. Their inner fields therefore point at
   * distinct views even though the inner ids are the same.
   */
  @NonNull
  public final MessengerIncludeInvitefriendsBinding includeFacebook;

  @NonNull
  public final MessengerIncludeInvitefriendsBinding includeGoogle;

  /**
   * Nested binding whose fields are defined in the library package; this class only creates and
   * stores it.
   */
  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final MessengerIncludeInvitefriendsBinding includeWhatsapp;

  @NonNull
  public final LinearLayout linearTagfriends;

  @NonNull
  public final LinearLayout linearType;

  @NonNull
  public final RecyclerView listFollowing;

  @NonNull
  public final RecyclerView listSearchfriends;

  @NonNull
  public final RecyclerView listTaggedfriends;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final RelativeLayout relativeInvite;

  @NonNull
  public final RobotoMedium textFollowing;

  @NonNull
  public final RobotoBold textHeaderTitle;

  @NonNull
  public final RobotoRegular textInfo;

  @NonNull
  public final RobotoRegular textSeeall;

  @NonNull
  public final RobotoRegular textTaggfriend;

  /**
   * Nested binding for the search toolbar include, created in bind from the view with id
   * toolbarheader_search.
   */
  @NonNull
  public final ToolbarheaderSearchBinding toolbarheaderSearch;

  /**
   * Typed as a plain View, as is viewDevidewhatsapp, so any view class with the matching id
   * satisfies the lookup.
   */
  @NonNull
  public final View viewDeviderfacebook;

  @NonNull
  public final View viewDevidewhatsapp;

  /**
   * Receives the nested bindings instead of the raw include views, so callers never touch the
   * include roots directly. All twenty-five arguments were already checked non-null by bind.
   */
  private MessengerInviteFriendslistBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardFollowing, @NonNull CardView cardInvite,
      @NonNull CardView cardTagfriends, @NonNull ConstraintLayout constraintHeader,
      @NonNull MessengerIncludeInvitefriendsBinding includeFacebook,
      @NonNull MessengerIncludeInvitefriendsBinding includeGoogle,
      @NonNull NoInternetBinding includeNointernet,
      @NonNull MessengerIncludeInvitefriendsBinding includeWhatsapp,
      @NonNull LinearLayout linearTagfriends, @NonNull LinearLayout linearType,
      @NonNull RecyclerView listFollowing, @NonNull RecyclerView listSearchfriends,
      @NonNull RecyclerView listTaggedfriends, @NonNull ProgressBar loader,
      @NonNull NestedScrollView nestedscroll, @NonNull RelativeLayout relativeInvite,
      @NonNull RobotoMedium textFollowing, @NonNull RobotoBold textHeaderTitle,
      @NonNull RobotoRegular textInfo, @NonNull RobotoRegular textSeeall,
      @NonNull RobotoRegular textTaggfriend, @NonNull ToolbarheaderSearchBinding toolbarheaderSearch,
      @NonNull View viewDeviderfacebook, @NonNull View viewDevidewhatsapp) {
    this.rootView = rootView;
    this.cardFollowing = cardFollowing;
    this.cardInvite = cardInvite;
    this.cardTagfriends = cardTagfriends;
    this.constraintHeader = constraintHeader;
    this.includeFacebook = includeFacebook;
    this.includeGoogle = includeGoogle;
    this.includeNointernet = includeNointernet;
    this.includeWhatsapp = includeWhatsapp;
    this.linearTagfriends = linearTagfriends;
    this.linearType = linearType;
    this.listFollowing = listFollowing;
    this.listSearchfriends = listSearchfriends;
    this.listTaggedfriends = listTaggedfriends;
    this.loader = loader;
    this.nestedscroll = nestedscroll;
    this.relativeInvite = relativeInvite;
    this.textFollowing = textFollowing;
    this.textHeaderTitle = textHeaderTitle;
    this.textInfo = textInfo;
    this.textSeeall = textSeeall;
    this.textTaggfriend = textTaggfriend;
    this.toolbarheaderSearch = toolbarheaderSearch;
    this.viewDeviderfacebook = viewDeviderfacebook;
    this.viewDevidewhatsapp = viewDevidewhatsapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessengerInviteFriendslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessengerInviteFriendslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false here and done explicitly below, so bind always gets the layout's
    // root, never the parent.
    View root = inflater.inflate(R.layout.messenger_invite_friendslist, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessengerInviteFriendslistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the error path with id holding the missing view's id. For
    // example, if loader is absent, the thirteen lookups before it have succeeded, including four
    // nested binds. id is then R.id.loader, the ten lookups after it never run, and the message
    // ends in id/loader.
    missingId: {
      id = R.id.card_following;
      CardView cardFollowing = ViewBindings.findChildViewById(rootView, id);
      if (cardFollowing == null) {
        break missingId;
      }

      id = R.id.card_invite;
      CardView cardInvite = ViewBindings.findChildViewById(rootView, id);
      if (cardInvite == null) {
        break missingId;
      }

      id = R.id.card_tagfriends;
      CardView cardTagfriends = ViewBindings.findChildViewById(rootView, id);
      if (cardTagfriends == null) {
        break missingId;
      }

      id = R.id.constraint_header;
      ConstraintLayout constraintHeader = ViewBindings.findChildViewById(rootView, id);
      if (constraintHeader == null) {
        break missingId;
      }

      // The include's root is located first, by the include id, and only then is its content
      // bound.
      id = R.id.include_facebook;
      View includeFacebook = ViewBindings.findChildViewById(rootView, id);
      if (includeFacebook == null) {
        break missingId;
      }
      // If include_facebook itself is missing, the outer message names include_facebook. If it
      // exists but one of its children such as img_source is missing, this nested bind throws with
      // the inner id, and the outer error path is never reached.
      MessengerIncludeInvitefriendsBinding binding_includeFacebook = MessengerIncludeInvitefriendsBinding.bind(includeFacebook);

      id = R.id.include_google;
      View includeGoogle = ViewBindings.findChildViewById(rootView, id);
      if (includeGoogle == null) {
        break missingId;
      }
      MessengerIncludeInvitefriendsBinding binding_includeGoogle = MessengerIncludeInvitefriendsBinding.bind(includeGoogle);

      id = R.id.include_nointernet;
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      // Wrapped in the same way, with the binding type supplied by the library package.
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.include_whatsapp;
      View includeWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (includeWhatsapp == null) {
        break missingId;
      }
      MessengerIncludeInvitefriendsBinding binding_includeWhatsapp = MessengerIncludeInvitefriendsBinding.bind(includeWhatsapp);

      id = R.id.linear_tagfriends;
      LinearLayout linearTagfriends = ViewBindings.findChildViewById(rootView, id);
      if (linearTagfriends == null) {
        break missingId;
      }

      id = R.id.linear_type;
      LinearLayout linearType = ViewBindings.findChildViewById(rootView, id);
      if (linearType == null) {
        break missingId;
      }

      id = R.id.list_following;
      RecyclerView listFollowing = ViewBindings.findChildViewById(rootView, id);
      if (listFollowing == null) {
        break missingId;
      }

      id = R.id.list_searchfriends;
      RecyclerView listSearchfriends = ViewBindings.findChildViewById(rootView, id);
      if (listSearchfriends == null) {
        break missingId;
      }

      id = R.id.list_taggedfriends;
      RecyclerView listTaggedfriends = ViewBindings.findChildViewById(rootView, id);
      if (listTaggedfriends == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.relative_invite;
      RelativeLayout relativeInvite = ViewBindings.findChildViewById(rootView, id);
      if (relativeInvite == null) {
        break missingId;
      }

      id = R.id.text_following;
      RobotoMedium textFollowing = ViewBindings.findChildViewById(rootView, id);
      if (textFollowing == null) {
        break missingId;
      }

      id = R.id.text_header_title;
      RobotoBold textHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderTitle == null) {
        break missingId;
      }

      id = R.id.text_info;
      RobotoRegular textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_seeall;
      RobotoRegular textSeeall = ViewBindings.findChildViewById(rootView, id);
      if (textSeeall == null) {
        break missingId;
      }

      id = R.id.text_taggfriend;
      RobotoRegular textTaggfriend = ViewBindings.findChildViewById(rootView, id);
      if (textTaggfriend == null) {
        break missingId;
      }

      id = R.id.toolbarheader_search;
      View toolbarheaderSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarheaderSearch == null) {
        break missingId;
      }
      // Same pattern: check that the include exists, then let its own binding resolve the views
      // inside it.
      ToolbarheaderSearchBinding binding_toolbarheaderSearch = ToolbarheaderSearchBinding.bind(toolbarheaderSearch);

      id = R.id.view_deviderfacebook;
      View viewDeviderfacebook = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviderfacebook == null) {
        break missingId;
      }

      id = R.id.view_devidewhatsapp;
      View viewDevidewhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (viewDevidewhatsapp == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. The cast assumes a RelativeLayout
      // root; any other type throws ClassCastException here.
      return new MessengerInviteFriendslistBinding((RelativeLayout) rootView, cardFollowing,
          cardInvite, cardTagfriends, constraintHeader, binding_includeFacebook,
          binding_includeGoogle, binding_includeNointernet, binding_includeWhatsapp,
          linearTagfriends, linearType, listFollowing, listSearchfriends, listTaggedfriends, loader,
          nestedscroll, relativeInvite, textFollowing, textHeaderTitle, textInfo, textSeeall,
          textTaggfriend, binding_toolbarheaderSearch, viewDeviderfacebook, viewDevidewhatsapp);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
