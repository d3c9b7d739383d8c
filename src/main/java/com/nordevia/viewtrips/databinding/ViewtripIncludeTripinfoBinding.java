/*
 * Gives typed, final references to the nine child views of the viewtrip_include_tripinfo layout
 * plus its root. Both inflate overloads inflate the layout and pass its root to bind, which can
 * also be called on a view inflated elsewhere. bind looks up each child by id and only then calls
 * the private constructor, so a returned binding never holds a null view. Any missing child ends
 * in an exception instead.
 */
package com.nordevia.viewtrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.viewtrips.R;

public final class ViewtripIncludeTripinfoBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the root to RelativeLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final AppCompatImageView imgViews;

  @NonNull
  public final LinearLayout linearTripinfo;

  @NonNull
  public final LinearLayout linearTripviews;

  @NonNull
  public final RelativeLayout relativeUser;

  @NonNull
  public final RobotoRegular textHeaderuser;

  @NonNull
  public final RobotoBold textTriptitle;

  @NonNull
  public final TextView textTripview;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ViewtripIncludeTripinfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFollow,
      @NonNull ImageView imgUser, @NonNull AppCompatImageView imgViews,
      @NonNull LinearLayout linearTripinfo, @NonNull LinearLayout linearTripviews,
      @NonNull RelativeLayout relativeUser, @NonNull RobotoRegular textHeaderuser,
      @NonNull RobotoBold textTriptitle, @NonNull TextView textTripview) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.imgUser = imgUser;
    this.imgViews = imgViews;
    this.linearTripinfo = linearTripinfo;
    this.linearTripviews = linearTripviews;
    this.relativeUser = relativeUser;
    this.textHeaderuser = textHeaderuser;
    this.textTriptitle = textTriptitle;
    this.textTripview = textTripview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewtripIncludeTripinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtripIncludeTripinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The inflater still takes layout params from
    // parent but returns the layout root, and the attaching happens below. With attachToParent
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.viewtrip_include_tripinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewtripIncludeTripinfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in this order and stop at the first miss, so only one id is ever reported. If
    // img_user is absent, btn_follow was found, id still holds R.id.img_user at the break, and the
    // message ends with a name of the form package:id/img_user.
    missingId: {
      id = R.id.btn_follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.img_views;
      AppCompatImageView imgViews = ViewBindings.findChildViewById(rootView, id);
      if (imgViews == null) {
        break missingId;
      }

      id = R.id.linear_tripinfo;
      LinearLayout linearTripinfo = ViewBindings.findChildViewById(rootView, id);
      if (linearTripinfo == null) {
        break missingId;
      }

      id = R.id.linear_tripviews;
      LinearLayout linearTripviews = ViewBindings.findChildViewById(rootView, id);
      if (linearTripviews == null) {
        break missingId;
      }

      id = R.id.relative_user;
      RelativeLayout relativeUser = ViewBindings.findChildViewById(rootView, id);
      if (relativeUser == null) {
        break missingId;
      }

      id = R.id.text_headeruser;
      RobotoRegular textHeaderuser = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderuser == null) {
        break missingId;
      }

      id = R.id.text_triptitle;
      RobotoBold textTriptitle = ViewBindings.findChildViewById(rootView, id);
      if (textTriptitle == null) {
        break missingId;
      }

      id = R.id.text_tripview;
      TextView textTripview = ViewBindings.findChildViewById(rootView, id);
      if (textTripview == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The root is cast rather than searched
      // for.
      return new ViewtripIncludeTripinfoBinding((RelativeLayout) rootView, btnFollow, imgUser,
          imgViews, linearTripinfo, linearTripviews, relativeUser, textHeaderuser, textTriptitle,
          textTripview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
