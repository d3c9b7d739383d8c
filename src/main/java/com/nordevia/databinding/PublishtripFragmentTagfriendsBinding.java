/*
 * Gives typed, final access to the views of the publishtrip_fragment_tagfriends layout. The
 * inflate overloads create the layout and pass its root to bind, which finds sixteen children by
 * ID in field order. The three included layouts are stored as their own binding objects; the rest
 * are stored as the found views cast to their declared classes. The private constructor is reached
 * only after every lookup succeeds, so each public field is non-null. The first missing ID stops
 * the search and is reported by field name in a NullPointerException.
 */
package com.nordevia.databinding;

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

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class PublishtripFragmentTagfriendsBinding implements ViewBinding {
    /**
     * The view given to bind, cast to RelativeLayout; getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bind casts the view under card_invited_friend to the androidx CardView class, so a view of
     * another class there fails with ClassCastException.
     */
    @NonNull
    public final CardView cardInvitedFriend;

    @NonNull
    public final ImageView imgLoginuser;

    /**
     * Built by IncludeFooterSelectionBinding.bind from the view found under
     * include_footer_selection, the same nested binding type the friends list screen uses.
     */
    @NonNull
    public final IncludeFooterSelectionBinding includeFooterSelection;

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

    /**
     * Found under the ID scroll and cast to NestedScrollView. Since rootView must cast to
     * RelativeLayout, a successful bind means this is a different object from the root.
     */
    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final RobotoRegular textInvitedInfo;

    @NonNull
    public final RobotoRegular textLoginuser;

    @NonNull
    public final RobotoRegular textPandingfriend;

    /**
     * Written fully qualified, yet the same class as the imported RobotoMedium used in the cast in
     * bind.
     */
    @NonNull
    public final com.library.commonlib.RobotoMedium textTaggedtitle;

    @NonNull
    public final RobotoRegular textUserrole;

    @NonNull
    public final ToolbarheaderSearchBinding toolbarheaderSearch;

    /**
     * Arguments are positional, and four are RobotoRegular. Reordering those in the call from bind
     * compiles but attaches text fields to the wrong views.
     */
    private PublishtripFragmentTagfriendsBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardInvitedFriend, @NonNull ImageView imgLoginuser,
            @NonNull IncludeFooterSelectionBinding includeFooterSelection,
            @NonNull InvitefriendsIncludeShareoptionBinding includeShareoption,
            @NonNull LinearLayout linearTaggedfriends, @NonNull LinearLayout linearType,
            @NonNull RecyclerView listTagfriends, @NonNull RelativeLayout relativeInvitedFriends,
            @NonNull RelativeLayout relativeLoginuser, @NonNull NestedScrollView scroll,
            @NonNull RobotoRegular textInvitedInfo, @NonNull RobotoRegular textLoginuser,
            @NonNull RobotoRegular textPandingfriend,
            @NonNull com.library.commonlib.RobotoMedium textTaggedtitle,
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

    @NonNull
    public static PublishtripFragmentTagfriendsBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with no parent and no attaching; the result has no parent layout params.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishtripFragmentTagfriendsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so inflate returns this layout's root, which is what bind needs; the
      // parent only lends layout params.
      View root = inflater.inflate(R.layout.publishtrip_fragment_tagfriends, parent, false);
      if (attachToParent) {
        // Requires a non-null parent whenever attachToParent is true.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static PublishtripFragmentTagfriendsBinding bind(@NonNull View rootView) {
      String missingId;
      // Every break jumps past the return to the throw at the end, with missingId naming the step
      // that failed.
      missingId: {
        missingId = "cardInvitedFriend";
        CardView cardInvitedFriend = (CardView) rootView.findViewById(R.id.card_invited_friend);
        if (cardInvitedFriend == null) {
          break missingId;
        }

        missingId = "imgLoginuser";
        ImageView imgLoginuser = (ImageView) rootView.findViewById(R.id.img_loginuser);
        if (imgLoginuser == null) {
          break missingId;
        }

        missingId = "includeFooterSelection";
        View includeFooterSelection = rootView.findViewById(R.id.include_footer_selection);
        if (includeFooterSelection == null) {
          break missingId;
        }
        // Runs only once the include root is known to be non-null; the raw view is then dropped in
        // favor of the nested binding.
        IncludeFooterSelectionBinding binding_includeFooterSelection = IncludeFooterSelectionBinding.bind(includeFooterSelection);

        missingId = "includeShareoption";
        View includeShareoption = rootView.findViewById(R.id.include_shareoption);
        if (includeShareoption == null) {
          break missingId;
        }
        InvitefriendsIncludeShareoptionBinding binding_includeShareoption = InvitefriendsIncludeShareoptionBinding.bind(includeShareoption);

        missingId = "linearTaggedfriends";
        LinearLayout linearTaggedfriends = (LinearLayout) rootView.findViewById(R.id.linear_taggedfriends);
        if (linearTaggedfriends == null) {
          break missingId;
        }

        missingId = "linearType";
        LinearLayout linearType = (LinearLayout) rootView.findViewById(R.id.linear_type);
        if (linearType == null) {
          break missingId;
        }

        missingId = "listTagfriends";
        RecyclerView listTagfriends = (RecyclerView) rootView.findViewById(R.id.list_tagfriends);
        if (listTagfriends == null) {
          break missingId;
        }

        missingId = "relativeInvitedFriends";
        RelativeLayout relativeInvitedFriends = (RelativeLayout) rootView.findViewById(R.id.relative_invited_friends);
        if (relativeInvitedFriends == null) {
          break missingId;
        }

        missingId = "relativeLoginuser";
        RelativeLayout relativeLoginuser = (RelativeLayout) rootView.findViewById(R.id.relative_loginuser);
        if (relativeLoginuser == null) {
          break missingId;
        }

        // If the layout lacks the ID scroll but has every ID checked before it, the message is
        // "Missing required view with ID: scroll".
        missingId = "scroll";
        NestedScrollView scroll = (NestedScrollView) rootView.findViewById(R.id.scroll);
        if (scroll == null) {
          break missingId;
        }

        missingId = "textInvitedInfo";
        RobotoRegular textInvitedInfo = (RobotoRegular) rootView.findViewById(R.id.text_invited_info);
        if (textInvitedInfo == null) {
          break missingId;
        }

        missingId = "textLoginuser";
        RobotoRegular textLoginuser = (RobotoRegular) rootView.findViewById(R.id.text_loginuser);
        if (textLoginuser == null) {
          break missingId;
        }

        missingId = "textPandingfriend";
        RobotoRegular textPandingfriend = (RobotoRegular) rootView.findViewById(R.id.text_pandingfriend);
        if (textPandingfriend == null) {
          break missingId;
        }

        missingId = "textTaggedtitle";
        com.library.commonlib.RobotoMedium textTaggedtitle = (RobotoMedium) rootView.findViewById(R.id.text_taggedtitle);
        if (textTaggedtitle == null) {
          break missingId;
        }

        missingId = "textUserrole";
        RobotoRegular textUserrole = (RobotoRegular) rootView.findViewById(R.id.text_userrole);
        if (textUserrole == null) {
          break missingId;
        }

        // Last lookup. Because this is an include, a missing toolbar header is reported as
        // toolbarheaderSearch before any binding of it is created.
        missingId = "toolbarheaderSearch";
        View toolbarheaderSearch = rootView.findViewById(R.id.toolbarheader_search);
        if (toolbarheaderSearch == null) {
          break missingId;
        }
        ToolbarheaderSearchBinding binding_toolbarheaderSearch = ToolbarheaderSearchBinding.bind(toolbarheaderSearch);

        // Reached only when all sixteen lookups returned views.
        return new PublishtripFragmentTagfriendsBinding((RelativeLayout) rootView, cardInvitedFriend,
            imgLoginuser, binding_includeFooterSelection, binding_includeShareoption,
            linearTaggedfriends, linearType, listTagfriends, relativeInvitedFriends,
            relativeLoginuser, scroll, textInvitedInfo, textLoginuser, textPandingfriend,
            textTaggedtitle, textUserrole, binding_toolbarheaderSearch);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
