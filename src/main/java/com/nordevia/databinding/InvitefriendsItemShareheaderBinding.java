/*
 * Binds the share-header list item, a LinearLayout with two cards, title and info texts, and an
 * included share-code block. bind looks up seven views by id and stops at the first missing one
 * with a NullPointerException that names the field. The included block is handed to
 * InvitefriendsIncludeSharecodeBinding.bind as soon as it is found. Its six inner lookups
 * therefore run before the remaining texts here are checked, and a gap inside it is reported under
 * the inner field's name.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class InvitefriendsItemShareheaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardInvitedFriend;

  @NonNull
  public final CardView cardMain;

  /**
   * Binding for the nested share-code block, giving access to its share image, indicator, icon
   * list and code text.
   */
  @NonNull
  public final InvitefriendsIncludeSharecodeBinding includeSharecode;

  @NonNull
  public final RobotoRegular textInvitedInfo;

  @NonNull
  public final RobotoRegular textSubtitle;

  @NonNull
  public final RobotoMedium textTaggedtitle;

  @NonNull
  public final RobotoBold textTitle;

  private InvitefriendsItemShareheaderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardInvitedFriend, @NonNull CardView cardMain,
      @NonNull InvitefriendsIncludeSharecodeBinding includeSharecode,
      @NonNull RobotoRegular textInvitedInfo, @NonNull RobotoRegular textSubtitle,
      @NonNull RobotoMedium textTaggedtitle, @NonNull RobotoBold textTitle) {
    this.rootView = rootView;
    this.cardInvitedFriend = cardInvitedFriend;
    this.cardMain = cardMain;
    this.includeSharecode = includeSharecode;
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
    // Inflates without a parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitefriendsItemShareheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent can supply layout parameters; the root is added below only
    // when attachToParent is true, and true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.invitefriends_item_shareheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitefriendsItemShareheaderBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup sets missingId and jumps out of this block to the throw.
    missingView: {
      CardView cardInvitedFriend = rootView.findViewById(R.id.card_invited_friend);
      if (cardInvitedFriend == null) {
        missingId = "cardInvitedFriend";
        break missingView;
      }

      CardView cardMain = rootView.findViewById(R.id.card_main);
      if (cardMain == null) {
        missingId = "cardMain";
        break missingView;
      }

      View includeSharecode = rootView.findViewById(R.id.include_sharecode);
      if (includeSharecode == null) {
        missingId = "includeSharecode";
        break missingView;
      }
      // Throws its own NullPointerException if the included view lacks an inner id, for example
      // naming "textCode", and a ClassCastException if the included root is not a LinearLayout.
      InvitefriendsIncludeSharecodeBinding binding_includeSharecode = InvitefriendsIncludeSharecodeBinding.bind(includeSharecode);

      RobotoRegular textInvitedInfo = rootView.findViewById(R.id.text_invited_info);
      if (textInvitedInfo == null) {
        missingId = "textInvitedInfo";
        break missingView;
      }

      RobotoRegular textSubtitle = rootView.findViewById(R.id.text_subtitle);
      if (textSubtitle == null) {
        missingId = "textSubtitle";
        break missingView;
      }

      RobotoMedium textTaggedtitle = rootView.findViewById(R.id.text_taggedtitle);
      if (textTaggedtitle == null) {
        missingId = "textTaggedtitle";
        break missingView;
      }

      RobotoBold textTitle = rootView.findViewById(R.id.text_title);
      if (textTitle == null) {
        missingId = "textTitle";
        break missingView;
      }

      return new InvitefriendsItemShareheaderBinding((LinearLayout) rootView, cardInvitedFriend,
          cardMain, binding_includeSharecode, textInvitedInfo, textSubtitle, textTaggedtitle,
          textTitle);
    }
    // Example: with R.id.text_subtitle absent, the message ends in "textSubtitle"; the card and
    // include lookups before it have already run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
