/*
 * Finds every view of the messenger_invite_friendslist layout once and keeps it as a typed final
 * field, so screen code reads views directly instead of searching the tree again. Control runs
 * from either inflate overload into bind, which looks up each ID in a fixed order and calls the
 * private constructor only when all of them are present. Seven entries are included sub-layouts.
 * For those, bind passes the found view to that sub-layout's own binding class and stores the
 * returned binding, so their inner views are reached through fields such as includeFacebook. The
 * root is exposed through getRoot.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.library.materiallib.ProgressView;

/**
 * Instances are built only by bind, since the constructor is private, and every field is final, so
 * one binding describes one inflated tree for its whole life.
 */
public final class MessengerInviteFriendslistBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it; a root of any other class makes
   * bind throw ClassCastException after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardFollowing;

  @NonNull
  public final CardView cardInvite;

  @NonNull
  public final CardView cardTagfriends;

  /**
   * Four fields share this type: includeContacts, includeFacebook, includeGoogle and
   * includeWhatsapp. Each is a separate binding over its own included view, so the same inner
   * field name resolves to a different view in each.
   */
  @NonNull
  public final PublishtripIncludeInvitefriendsBinding includeContacts;

  @NonNull
  public final PublishtripIncludeInvitefriendsBinding includeFacebook;

  @NonNull
  public final PublishtripIncludeInvitefriendsBinding includeGoogle;

  @NonNull
  public final SearchIncludeHeaderBinding includeInviteheader;

  @NonNull
  public final NointernetBinding includeNointernet;

  @NonNull
  public final PublishtripIncludeInvitefriendsBinding includeWhatsapp;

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
  public final ProgressView loader;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final RelativeLayout relativeInvite;

  @NonNull
  public final RobotoMedium textFollowing;

  @NonNull
  public final RobotoRegular textTaggfriend;

  @NonNull
  public final ToolbarheaderSearchBinding toolbarheaderSearch;

  @NonNull
  public final View viewDeviderfacebook;

  @NonNull
  public final View viewDevidewhatsapp;

  /**
   * Stores the arguments unchanged and checks nothing itself, so the non-null guarantee of every
   * field rests on bind, its only caller in this class.
   */
  private MessengerInviteFriendslistBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardFollowing, @NonNull CardView cardInvite, @NonNull CardView cardTagfriends,
      @NonNull PublishtripIncludeInvitefriendsBinding includeContacts,
      @NonNull PublishtripIncludeInvitefriendsBinding includeFacebook,
      @NonNull PublishtripIncludeInvitefriendsBinding includeGoogle,
      @NonNull SearchIncludeHeaderBinding includeInviteheader,
      @NonNull NointernetBinding includeNointernet,
      @NonNull PublishtripIncludeInvitefriendsBinding includeWhatsapp,
      @NonNull LinearLayout linearTagfriends, @NonNull LinearLayout linearType,
      @NonNull RecyclerView listFollowing, @NonNull RecyclerView listSearchfriends,
      @NonNull RecyclerView listTaggedfriends, @NonNull ProgressView loader,
      @NonNull NestedScrollView nestedscroll, @NonNull RelativeLayout relativeInvite,
      @NonNull RobotoMedium textFollowing, @NonNull RobotoRegular textTaggfriend,
      @NonNull ToolbarheaderSearchBinding toolbarheaderSearch,
      @NonNull View viewDeviderfacebook, @NonNull View viewDevidewhatsapp) {
    this.rootView = rootView;
    this.cardFollowing = cardFollowing;
    this.cardInvite = cardInvite;
    this.cardTagfriends = cardTagfriends;
    this.includeContacts = includeContacts;
    this.includeFacebook = includeFacebook;
    this.includeGoogle = includeGoogle;
    this.includeInviteheader = includeInviteheader;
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
    this.textTaggfriend = textTaggfriend;
    this.toolbarheaderSearch = toolbarheaderSearch;
    this.viewDeviderfacebook = viewDeviderfacebook;
    this.viewDevidewhatsapp = viewDevidewhatsapp;
  }

  /**
   * Returns the view that was passed to bind, narrowed to RelativeLayout by the cast there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the inflater has no container to build layout params for the
   * root, and nothing is attached.
   */
  @NonNull
  public static MessengerInviteFriendslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so that parent is used only to build layout params,
   * then attaches by hand with addView. This keeps the returned view equal to the layout's own
   * root rather than parent, which the cast in bind needs. Passing attachToParent true with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static MessengerInviteFriendslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.messenger_invite_friendslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if bind throws, the view stays in parent.
    return bind(root);
  }

  /**
   * Looks up each required ID under rootView in field order and builds the binding only if every
   * ID is found. findViewById also matches rootView itself, so an ID on the root counts. The first
   * missing ID stops the search. If card_invite were absent, no later ID is looked up and the
   * message reads "Missing required view with ID: cardInvite", naming the field rather than the
   * resource.
   */
  @NonNull
  public static MessengerInviteFriendslistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingName;
    // The return at the end of this labelled block means the throw after it is reached only
    // through a break.
    missingId: {
      id = R.id.card_following;
      CardView cardFollowing = rootView.findViewById(id);
      if (cardFollowing == null) {
        missingName = "cardFollowing";
        break missingId;
      }

      id = R.id.card_invite;
      CardView cardInvite = rootView.findViewById(id);
      if (cardInvite == null) {
        missingName = "cardInvite";
        break missingId;
      }

      id = R.id.card_tagfriends;
      CardView cardTagfriends = rootView.findViewById(id);
      if (cardTagfriends == null) {
        missingName = "cardTagfriends";
        break missingId;
      }

      id = R.id.include_contacts;
      View includeContacts = rootView.findViewById(id);
      if (includeContacts == null) {
        missingName = "includeContacts";
        break missingId;
      }
      // The included view goes to its own binding class at once, so an exception from that
      // sub-binding propagates from here before later IDs are checked.
      PublishtripIncludeInvitefriendsBinding binding_includeContacts = PublishtripIncludeInvitefriendsBinding.bind(includeContacts);

      id = R.id.include_facebook;
      View includeFacebook = rootView.findViewById(id);
      if (includeFacebook == null) {
        missingName = "includeFacebook";
        break missingId;
      }
      PublishtripIncludeInvitefriendsBinding binding_includeFacebook = PublishtripIncludeInvitefriendsBinding.bind(includeFacebook);

      id = R.id.include_google;
      View includeGoogle = rootView.findViewById(id);
      if (includeGoogle == null) {
        missingName = "includeGoogle";
        break missingId;
      }
      PublishtripIncludeInvitefriendsBinding binding_includeGoogle = PublishtripIncludeInvitefriendsBinding.bind(includeGoogle);

      id = R.id.include_inviteheader;
      View includeInviteheader = rootView.findViewById(id);
      if (includeInviteheader == null) {
        missingName = "includeInviteheader";
        break missingId;
      }
      SearchIncludeHeaderBinding binding_includeInviteheader = SearchIncludeHeaderBinding.bind(includeInviteheader);

      id = R.id.include_nointernet;
      View includeNointernet = rootView.findViewById(id);
      if (includeNointernet == null) {
        missingName = "includeNointernet";
        break missingId;
      }
      NointernetBinding binding_includeNointernet = NointernetBinding.bind(includeNointernet);

      id = R.id.include_whatsapp;
      View includeWhatsapp = rootView.findViewById(id);
      if (includeWhatsapp == null) {
        missingName = "includeWhatsapp";
        break missingId;
      }
      PublishtripIncludeInvitefriendsBinding binding_includeWhatsapp = PublishtripIncludeInvitefriendsBinding.bind(includeWhatsapp);

      id = R.id.linear_tagfriends;
      LinearLayout linearTagfriends = rootView.findViewById(id);
      if (linearTagfriends == null) {
        missingName = "linearTagfriends";
        break missingId;
      }

      id = R.id.linear_type;
      LinearLayout linearType = rootView.findViewById(id);
      if (linearType == null) {
        missingName = "linearType";
        break missingId;
      }

      id = R.id.list_following;
      RecyclerView listFollowing = rootView.findViewById(id);
      if (listFollowing == null) {
        missingName = "listFollowing";
        break missingId;
      }

      id = R.id.list_searchfriends;
      RecyclerView listSearchfriends = rootView.findViewById(id);
      if (listSearchfriends == null) {
        missingName = "listSearchfriends";
        break missingId;
      }

      id = R.id.list_taggedfriends;
      RecyclerView listTaggedfriends = rootView.findViewById(id);
      if (listTaggedfriends == null) {
        missingName = "listTaggedfriends";
        break missingId;
      }

      id = R.id.loader;
      ProgressView loader = rootView.findViewById(id);
      if (loader == null) {
        missingName = "loader";
        break missingId;
      }

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = rootView.findViewById(id);
      if (nestedscroll == null) {
        missingName = "nestedscroll";
        break missingId;
      }

      id = R.id.relative_invite;
      RelativeLayout relativeInvite = rootView.findViewById(id);
      if (relativeInvite == null) {
        missingName = "relativeInvite";
        break missingId;
      }

      id = R.id.text_following;
      RobotoMedium textFollowing = rootView.findViewById(id);
      if (textFollowing == null) {
        missingName = "textFollowing";
        break missingId;
      }

      id = R.id.text_taggfriend;
      RobotoRegular textTaggfriend = rootView.findViewById(id);
      if (textTaggfriend == null) {
        missingName = "textTaggfriend";
        break missingId;
      }

      id = R.id.toolbarheader_search;
      View toolbarheaderSearch = rootView.findViewById(id);
      if (toolbarheaderSearch == null) {
        missingName = "toolbarheaderSearch";
        break missingId;
      }
      ToolbarheaderSearchBinding binding_toolbarheaderSearch = ToolbarheaderSearchBinding.bind(toolbarheaderSearch);

      id = R.id.view_deviderfacebook;
      View viewDeviderfacebook = rootView.findViewById(id);
      if (viewDeviderfacebook == null) {
        missingName = "viewDeviderfacebook";
        break missingId;
      }

      id = R.id.view_devidewhatsapp;
      View viewDevidewhatsapp = rootView.findViewById(id);
      if (viewDevidewhatsapp == null) {
        missingName = "viewDevidewhatsapp";
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root cast comes last, so a
      // root of the wrong class fails only after all children were found.
      return new MessengerInviteFriendslistBinding((RelativeLayout) rootView, cardFollowing,
          cardInvite, cardTagfriends, binding_includeContacts, binding_includeFacebook,
          binding_includeGoogle, binding_includeInviteheader, binding_includeNointernet,
          binding_includeWhatsapp, linearTagfriends, linearType, listFollowing, listSearchfriends,
          listTaggedfriends, loader, nestedscroll, relativeInvite, textFollowing, textTaggfriend,
          binding_toolbarheaderSearch, viewDeviderfacebook, viewDevidewhatsapp);
    }
    // missingName is set here on every path, because each break assigns it first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
