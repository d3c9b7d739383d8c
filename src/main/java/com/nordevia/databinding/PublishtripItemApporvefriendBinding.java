/*
 * Wraps one inflated approve-friend row and keeps direct references to its seven named child
 * views, so callers can use them without repeated lookups. Both inflate overloads build the view
 * tree from the publishtrip_item_apporvefriend layout and pass its root to bind. bind finds each
 * child by resource ID, checks it, and builds the instance through the private constructor. Every
 * field is final and set once, so a binding never changes after it is built.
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

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class PublishtripItemApporvefriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgApprove;

  @NonNull
  public final ImageView imgTagfriend;

  @NonNull
  public final ImageView imgUnapprove;

  @NonNull
  public final LinearLayout linearApprove;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RobotoRegular textUsername;

  @NonNull
  public final RobotoRegular textUsertype;

  private PublishtripItemApporvefriendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgApprove, @NonNull ImageView imgTagfriend, @NonNull ImageView imgUnapprove,
      @NonNull LinearLayout linearApprove, @NonNull RelativeLayout relativeMain,
      @NonNull RobotoRegular textUsername, @NonNull RobotoRegular textUsertype) {
    this.rootView = rootView;
    this.imgApprove = imgApprove;
    this.imgTagfriend = imgTagfriend;
    this.imgUnapprove = imgUnapprove;
    this.linearApprove = linearApprove;
    this.relativeMain = relativeMain;
    this.textUsername = textUsername;
    this.textUsertype = textUsertype;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishtripItemApporvefriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripItemApporvefriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false because with true LayoutInflater.inflate returns the parent
    // instead of the layout root, and bind needs the root; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.publishtrip_item_apporvefriend, parent, false);
    if (attachToParent) {
      // Attachment is done by hand, so a true attachToParent requires a non-null parent or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripItemApporvefriendBinding bind(@NonNull View rootView) {
    String missingField;
    // missingField is set before each lookup, so a break carries the name of the first absent view
    // to the throw below. Example: if img_tagfriend and text_username are both absent, the search
    // stops at the second lookup and the message ends with imgTagfriend.
    missingId: {
      missingField = "imgApprove";
      ImageView imgApprove = rootView.findViewById(R.id.img_approve);
      if (imgApprove == null) {
        break missingId;
      }

      missingField = "imgTagfriend";
      ImageView imgTagfriend = rootView.findViewById(R.id.img_tagfriend);
      if (imgTagfriend == null) {
        break missingId;
      }

      missingField = "imgUnapprove";
      ImageView imgUnapprove = rootView.findViewById(R.id.img_unapprove);
      if (imgUnapprove == null) {
        break missingId;
      }

      missingField = "linearApprove";
      LinearLayout linearApprove = rootView.findViewById(R.id.linear_approve);
      if (linearApprove == null) {
        break missingId;
      }

      missingField = "relativeMain";
      RelativeLayout relativeMain = rootView.findViewById(R.id.relative_main);
      if (relativeMain == null) {
        break missingId;
      }

      missingField = "textUsername";
      RobotoRegular textUsername = rootView.findViewById(R.id.text_username);
      if (textUsername == null) {
        break missingId;
      }

      missingField = "textUsertype";
      RobotoRegular textUsertype = rootView.findViewById(R.id.text_usertype);
      if (textUsertype == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException even after every child was found.
      return new PublishtripItemApporvefriendBinding((RelativeLayout) rootView, imgApprove,
          imgTagfriend, imgUnapprove, linearApprove, relativeMain, textUsername, textUsertype);
    }
    // Reached only by a break; the message names the Java field, not the XML ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
