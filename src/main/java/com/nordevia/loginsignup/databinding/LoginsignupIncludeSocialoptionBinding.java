/*
 * Wraps the social-login layout so callers reach its child views through typed fields instead of
 * repeated lookups by id. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child in a fixed order and either constructs the binding or throws,
 * naming the first id it could not find. The fields are final and set once in the private
 * constructor, so the object only holds references to views that existed when bind ran.
 */
package com.nordevia.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.nordevia.loginsignup.R;

public final class LoginsignupIncludeSocialoptionBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, as the ViewBinding interface requires; bind casts
   * the root to LinearLayout, so a layout whose root is another view type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView button1;

  @NonNull
  public final RelativeLayout facebookLayout;

  @NonNull
  public final LoginButton facebookLoginBtn;

  @NonNull
  public final ImageView imgGooglelogo;

  @NonNull
  public final RelativeLayout relativeGoogle;

  private LoginsignupIncludeSocialoptionBinding(@NonNull LinearLayout root,
      @NonNull ImageView button1, @NonNull RelativeLayout facebookLayout,
      @NonNull LoginButton facebookLoginBtn, @NonNull ImageView imgGooglelogo,
      @NonNull RelativeLayout relativeGoogle) {
    this.root = root;
    this.button1 = button1;
    this.facebookLayout = facebookLayout;
    this.facebookLoginBtn = facebookLoginBtn;
    this.imgGooglelogo = imgGooglelogo;
    this.relativeGoogle = relativeGoogle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginsignupIncludeSocialoptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginsignupIncludeSocialoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params suited to
    // parent's type, and attaching is then done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.loginsignup_include_socialoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginsignupIncludeSocialoptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the exception can name the missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the earliest missing view
    // is reported; for example, if facebook_layout is absent, id is left at R.id.facebook_layout
    // and the last two ids are never checked.
    missingId: {
      id = R.id.button1;
      ImageView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.facebook_layout;
      RelativeLayout facebookLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookLayout == null) {
        break missingId;
      }

      id = R.id.facebook_login_btn;
      LoginButton facebookLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginBtn == null) {
        break missingId;
      }

      id = R.id.img_googlelogo;
      ImageView imgGooglelogo = ViewBindings.findChildViewById(rootView, id);
      if (imgGooglelogo == null) {
        break missingId;
      }

      id = R.id.relative_google;
      RelativeLayout relativeGoogle = ViewBindings.findChildViewById(rootView, id);
      if (relativeGoogle == null) {
        break missingId;
      }

      return new LoginsignupIncludeSocialoptionBinding((LinearLayout) rootView, button1,
          facebookLayout, facebookLoginBtn, imgGooglelogo, relativeGoogle);
    }
    // getResourceName turns the int id into a readable name of the form package:id/facebook_layout
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
