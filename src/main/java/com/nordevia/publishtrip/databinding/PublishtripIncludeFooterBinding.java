/*
 * Binds the publishtrip_include_footer layout: inflate creates the view tree, bind finds its eight
 * required children by id, and the private constructor stores them alongside the RelativeLayout
 * root that getRoot returns. It holds no nested bindings, so each field is a view found directly
 * by one lookup. A binding exists only when all eight were found.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.publishtrip.R;

public final class PublishtripIncludeFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgOption;

  @NonNull
  public final AppCompatImageView imgTagfriend;

  /**
   * Declared as plain View, so bind accepts any view class under img_user and callers get only
   * View methods without casting.
   */
  @NonNull
  public final View imgUser;

  @NonNull
  public final LinearLayout linearDay;

  @NonNull
  public final LinearLayout linearImg;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final LinearLayout linearTagfriend;

  @NonNull
  public final RobotoRegular textTagfriend;

  /**
   * Private; bind is the only caller, after each argument has been checked non-null.
   */
  private PublishtripIncludeFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgOption, @NonNull AppCompatImageView imgTagfriend,
      @NonNull View imgUser, @NonNull LinearLayout linearDay, @NonNull LinearLayout linearImg,
      @NonNull LinearLayout linearLocation, @NonNull LinearLayout linearTagfriend,
      @NonNull RobotoRegular textTagfriend) {
    this.rootView = rootView;
    this.imgOption = imgOption;
    this.imgTagfriend = imgTagfriend;
    this.imgUser = imgUser;
    this.linearDay = linearDay;
    this.linearImg = linearImg;
    this.linearLocation = linearLocation;
    this.linearTagfriend = linearTagfriend;
    this.textTagfriend = textTagfriend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishtripIncludeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripIncludeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the inflated root, not parent, while parent
    // still shapes its layout params; attaching happens below.
    View root = inflater.inflate(R.layout.publishtrip_include_footer, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in declaration order and reports only the first one missing: with img_option
   * and text_tagfriend both absent, the error names img_option.
   */
  @NonNull
  public static PublishtripIncludeFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.img_option;
      // The view type is inferred from the target variable, so a view of an incompatible class
      // under this id throws ClassCastException instead of reaching the missing-view error.
      AppCompatImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.img_tagfriend;
      AppCompatImageView imgTagfriend = ViewBindings.findChildViewById(rootView, id);
      if (imgTagfriend == null) {
        break missingId;
      }

      id = R.id.img_user;
      View imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.linear_day;
      LinearLayout linearDay = ViewBindings.findChildViewById(rootView, id);
      if (linearDay == null) {
        break missingId;
      }

      id = R.id.linear_img;
      LinearLayout linearImg = ViewBindings.findChildViewById(rootView, id);
      if (linearImg == null) {
        break missingId;
      }

      id = R.id.linear_location;
      LinearLayout linearLocation = ViewBindings.findChildViewById(rootView, id);
      if (linearLocation == null) {
        break missingId;
      }

      id = R.id.linear_tagfriend;
      LinearLayout linearTagfriend = ViewBindings.findChildViewById(rootView, id);
      if (linearTagfriend == null) {
        break missingId;
      }

      id = R.id.text_tagfriend;
      RobotoRegular textTagfriend = ViewBindings.findChildViewById(rootView, id);
      if (textTagfriend == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; rootView is cast unchecked, so a
      // non-RelativeLayout root throws ClassCastException here.
      return new PublishtripIncludeFooterBinding((RelativeLayout) rootView, imgOption, imgTagfriend,
          imgUser, linearDay, linearImg, linearLocation, linearTagfriend, textTagfriend);
    }
    // id still holds the lookup that failed when the break jumped here; its full resource name, in
    // package:type/entry form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
