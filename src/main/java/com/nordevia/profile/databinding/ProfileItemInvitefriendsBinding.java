/*
 * Gives typed access to the views of the profile_item_invitefriends layout, whose root is a
 * RelativeLayout. inflate creates the layout and delegates to bind; bind checks four children by
 * id in a fixed order and throws a NullPointerException naming the first one absent. The
 * relativeMain field is not searched for: it is the root itself, so getRoot and relativeMain
 * return the same object.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.profile.R;

public final class ProfileItemInvitefriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final ImageView imgCloseinvitefirends;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RobotoMedium textHeaderinvitefirends;

  @NonNull
  public final RobotoRegular textInfo;

  private ProfileItemInvitefriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInvite, @NonNull ImageView imgCloseinvitefirends,
      @NonNull RelativeLayout relativeMain, @NonNull RobotoMedium textHeaderinvitefirends,
      @NonNull RobotoRegular textInfo) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.imgCloseinvitefirends = imgCloseinvitefirends;
    this.relativeMain = relativeMain;
    this.textHeaderinvitefirends = textHeaderinvitefirends;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemInvitefriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemInvitefriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root joins parent through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_item_invitefriends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemInvitefriendsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // A break carries out whichever id was assigned last: with btn_invite present and
    // img_closeinvitefirends missing, id is img_closeinvitefirends when the error is built.
    missingId: {
      id = R.id.btn_invite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.img_closeinvitefirends;
      ImageView imgCloseinvitefirends = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseinvitefirends == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root view passed in is already non-null; the
      // cast throws ClassCastException if that root is not a RelativeLayout.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.text_headerinvitefirends;
      RobotoMedium textHeaderinvitefirends = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderinvitefirends == null) {
        break missingId;
      }

      id = R.id.text_info;
      RobotoRegular textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      // Every reference passed here was checked non-null or is the root, so the binding's @NonNull
      // fields hold.
      return new ProfileItemInvitefriendsBinding((RelativeLayout) rootView, btnInvite,
          imgCloseinvitefirends, relativeMain, textHeaderinvitefirends, textInfo);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
