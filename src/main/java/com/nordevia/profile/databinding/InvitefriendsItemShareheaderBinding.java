/*
 * Wraps the invitefriends_item_shareheader layout, whose root is a LinearLayout, in a binding
 * object. Both inflate overloads build the view tree from that layout resource and hand it to
 * bind. bind looks up eight required children by id, wraps the included share layout in its own
 * binding, and stores each result in a public final field. After the constructor has run, callers
 * reach the views through these fields and the root through getRoot, with no further id lookups.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.library.databinding.IncludeShareBinding;
import com.nordevia.profile.R;

public final class InvitefriendsItemShareheaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the LinearLayout type
   * that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardInvitedFriend;

  @NonNull
  public final CardView cardMain;

  /**
   * Holds the binding of the included share layout, not a plain view, so that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final IncludeShareBinding includeSharecode;

  @NonNull
  public final RobotoRegular textCode;

  @NonNull
  public final RobotoRegular textInvitedInfo;

  @NonNull
  public final RobotoRegular textSubtitle;

  @NonNull
  public final RobotoMedium textTaggedtitle;

  @NonNull
  public final RobotoBold textTitle;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded; none of
   * the fields is ever null.
   */
  private InvitefriendsItemShareheaderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardInvitedFriend, @NonNull CardView cardMain,
      @NonNull IncludeShareBinding includeSharecode, @NonNull RobotoRegular textCode,
      @NonNull RobotoRegular textInvitedInfo, @NonNull RobotoRegular textSubtitle,
      @NonNull RobotoMedium textTaggedtitle, @NonNull RobotoBold textTitle) {
    this.rootView = rootView;
    this.cardInvitedFriend = cardInvitedFriend;
    this.cardMain = cardMain;
    this.includeSharecode = includeSharecode;
    this.textCode = textCode;
    this.textInvitedInfo = textInvitedInfo;
    this.textSubtitle = textSubtitle;
    this.textTaggedtitle = textTaggedtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitefriendsItemShareheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false so that the returned view is the layout's own
   * root, which bind needs, rather than parent; parent still supplies layout params for the root.
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static InvitefriendsItemShareheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invitefriends_item_shareheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitefriendsItemShareheaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Breaking out of this labeled block skips the constructor call and leaves id holding the id
    // whose lookup returned null.
    missingId: {
      id = R.id.card_invited_friend;
      // findChildViewById searches every level below rootView but not rootView itself, so a root
      // that happened to carry this id would not match.
      CardView cardInvitedFriend = ViewBindings.findChildViewById(rootView, id);
      if (cardInvitedFriend == null) {
        break missingId;
      }

      id = R.id.card_main;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.include_sharecode;
      View includeSharecode = ViewBindings.findChildViewById(rootView, id);
      if (includeSharecode == null) {
        break missingId;
      }
      // The included layout's root is wrapped right after it is found, and before the next lookup.
      IncludeShareBinding binding_includeSharecode = IncludeShareBinding.bind(includeSharecode);

      id = R.id.text_code;
      RobotoRegular textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.text_invited_info;
      RobotoRegular textInvitedInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInvitedInfo == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      RobotoRegular textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_taggedtitle;
      RobotoMedium textTaggedtitle = ViewBindings.findChildViewById(rootView, id);
      if (textTaggedtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoBold textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a root of any other type
      // fails here with ClassCastException.
      return new InvitefriendsItemShareheaderBinding((LinearLayout) rootView, cardInvitedFriend,
          cardMain, binding_includeSharecode, textCode, textInvitedInfo, textSubtitle,
          textTaggedtitle, textTitle);
    }
    // For example, if text_subtitle is absent, the first five lookups succeed and id still equals
    // R.id.text_subtitle, so the message ends with that resource's full name as given by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
