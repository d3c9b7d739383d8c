/*
 * Inflates the publishtrip_include_notlogin layout, which places a Google Play services
 * SignInButton, two images, a RelativeLayout container and two TextViews under a RelativeLayout
 * root. inflate builds the view tree and passes its root to bind. bind finds the six children by
 * id in field order, then either returns a binding holding all of them or throws naming the first
 * one it could not find.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.common.SignInButton;
import com.nordevia.R;

public final class PublishtripIncludeNotloginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * The view with id googlelogin must be a SignInButton. Any other class there makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SignInButton googlelogin;

  @NonNull
  public final ImageView imgGoogle;

  @NonNull
  public final ImageView imgLoginuser;

  @NonNull
  public final RelativeLayout relativeLogin;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textHeaderinfo;

  private PublishtripIncludeNotloginBinding(@NonNull RelativeLayout root,
      @NonNull SignInButton googlelogin, @NonNull ImageView imgGoogle,
      @NonNull ImageView imgLoginuser, @NonNull RelativeLayout relativeLogin,
      @NonNull TextView textHeader, @NonNull TextView textHeaderinfo) {
    this.root = root;
    this.googlelogin = googlelogin;
    this.imgGoogle = imgGoogle;
    this.imgLoginuser = imgLoginuser;
    this.relativeLogin = relativeLogin;
    this.textHeader = textHeader;
    this.textHeaderinfo = textHeaderinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PublishtripIncludeNotloginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripIncludeNotloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attachToParent false so it returns the layout root itself. addView
    // then attaches that root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.publishtrip_include_notlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripIncludeNotloginBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, so a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.googlelogin;
      missingId = "googlelogin";
      SignInButton googlelogin = rootView.findViewById(id);
      if (googlelogin == null) {
        break missingId;
      }

      id = R.id.img_google;
      missingId = "imgGoogle";
      ImageView imgGoogle = rootView.findViewById(id);
      if (imgGoogle == null) {
        break missingId;
      }

      id = R.id.img_loginuser;
      missingId = "imgLoginuser";
      ImageView imgLoginuser = rootView.findViewById(id);
      if (imgLoginuser == null) {
        break missingId;
      }

      id = R.id.relative_login;
      missingId = "relativeLogin";
      RelativeLayout relativeLogin = rootView.findViewById(id);
      if (relativeLogin == null) {
        break missingId;
      }

      id = R.id.text_header;
      missingId = "textHeader";
      TextView textHeader = rootView.findViewById(id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_headerinfo;
      missingId = "textHeaderinfo";
      TextView textHeaderinfo = rootView.findViewById(id);
      if (textHeaderinfo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PublishtripIncludeNotloginBinding((RelativeLayout) rootView, googlelogin, imgGoogle,
          imgLoginuser, relativeLogin, textHeader, textHeaderinfo);
    }
    // For example, if every view up to relative_login exists but text_header does not, the message
    // reads "Missing required view with ID: textHeader". In that case textHeaderinfo is never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
