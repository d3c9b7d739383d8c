/*
 * View binding for the profile_item_invitefriends layout: a RelativeLayout root holding a button,
 * a close image, an inner RelativeLayout and two text views. inflate creates the tree from the
 * layout and passes it to bind. bind checks the five required ids one after another and builds the
 * binding only when each one resolves; otherwise it throws a NullPointerException with the name of
 * the first missing view.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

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

  /**
   * Only bind calls this private constructor, after checking every argument for null.
   */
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
    // Same as passing a null parent and false; the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemInvitefriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so parent only lends layout
    // parameters; addView then attaches it, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.profile_item_invitefriends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemInvitefriendsBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId names the view being looked up at each step, and the first null breaks out to the
    // throw below. For example, a layout without R.id.relative_main fails with missingId
    // "relativeMain", after btnInvite and imgCloseinvitefirends were found.
    missing: {
      missingId = "btnInvite";
      Button btnInvite = rootView.findViewById(R.id.btn_invite);
      if (btnInvite == null) {
        break missing;
      }

      missingId = "imgCloseinvitefirends";
      ImageView imgCloseinvitefirends = rootView.findViewById(R.id.img_closeinvitefirends);
      if (imgCloseinvitefirends == null) {
        break missing;
      }

      missingId = "relativeMain";
      RelativeLayout relativeMain = rootView.findViewById(R.id.relative_main);
      if (relativeMain == null) {
        break missing;
      }

      missingId = "textHeaderinvitefirends";
      RobotoMedium textHeaderinvitefirends = rootView.findViewById(R.id.text_headerinvitefirends);
      if (textHeaderinvitefirends == null) {
        break missing;
      }

      missingId = "textInfo";
      RobotoRegular textInfo = rootView.findViewById(R.id.text_info);
      if (textInfo == null) {
        break missing;
      }

      // rootView itself is cast to RelativeLayout; any other root type throws ClassCastException
      // here.
      return new ProfileItemInvitefriendsBinding((RelativeLayout) rootView, btnInvite,
          imgCloseinvitefirends, relativeMain, textHeaderinvitefirends, textInfo);
    }
    // The message is the fixed prefix followed by the field name recorded just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
