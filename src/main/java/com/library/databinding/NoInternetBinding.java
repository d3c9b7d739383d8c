/*
 * Binds the no-internet layout, rooted in a LinearLayout, to typed fields for a Button, two
 * ImageViews, a LikeButton, inner layouts, a Toolbar, two Roboto-typed views and a plain View.
 * Both inflate methods end in bind, which locates ten children by id in a fixed order under the
 * root and throws on the first one absent. getRoot returns the same LinearLayout that bind
 * received, cast only after all lookups pass.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.library.commonlib.likeanimation.LikeButton;

public final class NoInternetBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, kept typed as LinearLayout so getRoot needs no cast.
   */
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTryagain;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNointernet;

  @NonNull
  public final LikeButton likebutton;

  @NonNull
  public final LinearLayout linearNointernet;

  @NonNull
  public final RelativeLayout relativeNointernetmain;

  @NonNull
  public final RobotoRegular textHeader;

  @NonNull
  public final Toolbar toolbarNointernet;

  @NonNull
  public final RobotoBold txtMessage;

  /**
   * Held as a plain View, so any view carrying this id satisfies the lookup whatever its class.
   */
  @NonNull
  public final View viewNointerneshadow;

  private NoInternetBinding(@NonNull LinearLayout rootView, @NonNull Button btnTryagain,
      @NonNull ImageView imgBack, @NonNull ImageView imgNointernet, @NonNull LikeButton likebutton,
      @NonNull LinearLayout linearNointernet, @NonNull RelativeLayout relativeNointernetmain,
      @NonNull RobotoRegular textHeader, @NonNull Toolbar toolbarNointernet,
      @NonNull RobotoBold txtMessage, @NonNull View viewNointerneshadow) {
    this.rootView = rootView;
    this.btnTryagain = btnTryagain;
    this.imgBack = imgBack;
    this.imgNointernet = imgNointernet;
    this.likebutton = likebutton;
    this.linearNointernet = linearNointernet;
    this.relativeNointernetmain = relativeNointernetmain;
    this.textHeader = textHeader;
    this.toolbarNointernet = toolbarNointernet;
    this.txtMessage = txtMessage;
    this.viewNointerneshadow = viewNointerneshadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; attaching happens below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and id is reassigned before each lookup so the exception names
    // the first view not found; if btn_tryagain and img_back exist but img_nointernet does not,
    // the message ends with id/img_nointernet and later ids are never searched.
    missingId: {
      id = R.id.btn_tryagain;
      Button btnTryagain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryagain == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_nointernet;
      ImageView imgNointernet = ViewBindings.findChildViewById(rootView, id);
      if (imgNointernet == null) {
        break missingId;
      }

      id = R.id.likebutton;
      // findChildViewById returns whatever view has this id; if it is not a LikeButton, the
      // assignment fails with ClassCastException rather than the missing-view exception.
      LikeButton likebutton = ViewBindings.findChildViewById(rootView, id);
      if (likebutton == null) {
        break missingId;
      }

      id = R.id.linear_nointernet;
      LinearLayout linearNointernet = ViewBindings.findChildViewById(rootView, id);
      if (linearNointernet == null) {
        break missingId;
      }

      id = R.id.relative_nointernetmain;
      RelativeLayout relativeNointernetmain = ViewBindings.findChildViewById(rootView, id);
      if (relativeNointernetmain == null) {
        break missingId;
      }

      id = R.id.text_header;
      RobotoRegular textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.toolbar_nointernet;
      Toolbar toolbarNointernet = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNointernet == null) {
        break missingId;
      }

      id = R.id.txt_message;
      RobotoBold txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.view_nointerneshadow;
      View viewNointerneshadow = ViewBindings.findChildViewById(rootView, id);
      if (viewNointerneshadow == null) {
        break missingId;
      }

      return new NoInternetBinding((LinearLayout) rootView, btnTryagain, imgBack, imgNointernet,
          likebutton, linearNointernet, relativeNointernetmain, textHeader, toolbarNointernet,
          txtMessage, viewNointerneshadow);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // is readable instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
