/*
 * Inflates the publishtrip_item_addfriends layout, a RelativeLayout root holding two images, a
 * LinearLayout, a nested RelativeLayout and three RobotoRegular views. Callers get an instance
 * either from inflate, which can also attach the root to a parent, or from bind on a view already
 * inflated from this layout. Both paths end in bind, which finds the seven children in field order
 * and stores them in final fields. A binding exists only when all seven were found.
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

public final class PublishtripItemAddfriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgTagfriend;

  @NonNull
  public final LinearLayout linearOption;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RobotoRegular textAction;

  @NonNull
  public final RobotoRegular textUsername;

  @NonNull
  public final RobotoRegular textUsertype;

  private PublishtripItemAddfriendsBinding(@NonNull RelativeLayout root,
      @NonNull ImageView imgSelect, @NonNull ImageView imgTagfriend,
      @NonNull LinearLayout linearOption, @NonNull RelativeLayout relativeMain,
      @NonNull RobotoRegular textAction, @NonNull RobotoRegular textUsername,
      @NonNull RobotoRegular textUsertype) {
    this.root = root;
    this.imgSelect = imgSelect;
    this.imgTagfriend = imgTagfriend;
    this.linearOption = linearOption;
    this.relativeMain = relativeMain;
    this.textAction = textAction;
    this.textUsername = textUsername;
    this.textUsertype = textUsertype;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PublishtripItemAddfriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripItemAddfriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attachToParent false so it returns the item root and not the parent.
    // With attachToParent true, addView then adds that root as the parent's last child, and the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.publishtrip_item_addfriends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripItemAddfriendsBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, so a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      // Lookups stop at the first view that is missing. A layout lacking several of these views is
      // reported only by the earliest one in this order.
      id = R.id.img_select;
      missingId = "imgSelect";
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.img_tagfriend;
      missingId = "imgTagfriend";
      ImageView imgTagfriend = rootView.findViewById(id);
      if (imgTagfriend == null) {
        break missingId;
      }

      id = R.id.linear_option;
      missingId = "linearOption";
      LinearLayout linearOption = rootView.findViewById(id);
      if (linearOption == null) {
        break missingId;
      }

      id = R.id.relative_main;
      missingId = "relativeMain";
      RelativeLayout relativeMain = rootView.findViewById(id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.text_action;
      missingId = "textAction";
      RobotoRegular textAction = rootView.findViewById(id);
      if (textAction == null) {
        break missingId;
      }

      id = R.id.text_username;
      missingId = "textUsername";
      RobotoRegular textUsername = rootView.findViewById(id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.text_usertype;
      missingId = "textUsertype";
      RobotoRegular textUsertype = rootView.findViewById(id);
      if (textUsertype == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PublishtripItemAddfriendsBinding((RelativeLayout) rootView, imgSelect, imgTagfriend,
          linearOption, relativeMain, textAction, textUsername, textUsertype);
    }
    // Only a break reaches this line. For example, if relative_main is absent, the message reads
    // "Missing required view with ID: relativeMain" and the three text views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
