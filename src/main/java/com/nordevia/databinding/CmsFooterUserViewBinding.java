/*
 * Holds typed references to the views of the cms_footer_user_view layout, whose root is a
 * RelativeLayout containing an ImageView, a LinearLayout and three text views. inflate builds the
 * tree and passes its root to bind. bind finds the five views by ID in a fixed order and
 * constructs the binding only when all five exist; otherwise it throws, naming the first missing
 * field.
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
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

@SuppressWarnings("all")
public final class CmsFooterUserViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final LinearLayout linearUser;

  @NonNull
  public final RobotoMedium seeEntryText;

  @NonNull
  public final RobotoRegular textUserStats;

  @NonNull
  public final RobotoMedium textUsername;

  private CmsFooterUserViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgUser,
      @NonNull LinearLayout linearUser, @NonNull RobotoMedium seeEntryText,
      @NonNull RobotoRegular textUserStats, @NonNull RobotoMedium textUsername) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.linearUser = linearUser;
    this.seeEntryText = seeEntryText;
    this.textUserStats = textUserStats;
    this.textUsername = textUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsFooterUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsFooterUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled separately below, so bind receives this layout's root even when a
    // parent is given; the parent, if any, still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.cms_footer_user_view, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsFooterUserViewBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup, so a missing view is reported by name.
    String missingId;
    // Lookups run in field order, so if img_user and text_username are both absent the exception
    // names imgUser, the first one checked.
    missingId: {
      missingId = "imgUser";
      ImageView imgUser = rootView.findViewById(R.id.img_user);
      if (imgUser == null) {
        break missingId;
      }

      missingId = "linearUser";
      LinearLayout linearUser = rootView.findViewById(R.id.linear_user);
      if (linearUser == null) {
        break missingId;
      }

      missingId = "seeEntryText";
      RobotoMedium seeEntryText = rootView.findViewById(R.id.see_entry_text);
      if (seeEntryText == null) {
        break missingId;
      }

      missingId = "textUserStats";
      RobotoRegular textUserStats = rootView.findViewById(R.id.text_user_stats);
      if (textUserStats == null) {
        break missingId;
      }

      missingId = "textUsername";
      RobotoMedium textUsername = rootView.findViewById(R.id.text_username);
      if (textUsername == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CmsFooterUserViewBinding((RelativeLayout) rootView, imgUser, linearUser,
          seeEntryText, textUserStats, textUsername);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
