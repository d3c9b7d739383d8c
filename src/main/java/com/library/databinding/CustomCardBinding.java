/*
 * Binds the card layout to typed references for twenty-two children, two of which are included
 * sub-layouts wrapped in their own bindings. The inflate overloads build the tree and pass its
 * root to bind, which looks up twenty-one children in a fixed order. bind converts the two include
 * roots through the nested bindings' bind methods and reuses the root as relativeMain. Only then
 * does it call the private constructor. The first lookup that returns null stops everything with
 * an exception naming that ID, so a caller gets either a complete binding or none.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.library.commonlib.likeanimation.LikeButton;

/**
 * Every field is fixed at construction, and only bind can trigger construction.
 */
public final class CustomCardBinding implements ViewBinding {
  /**
   * The same object as relativeMain; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonBook;

  @NonNull
  public final CardView cardCover;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final AppCompatImageView imgOption;

  /**
   * Holds the nested binding rather than the included view, so the include's own children are
   * reached through this object.
   */
  @NonNull
  public final IncludeUserViewBinding includeUserView;

  /**
   * Like includeUserView, this holds the nested binding for the video include, not the raw view.
   */
  @NonNull
  public final IncludeVideoviewBinding includeVideoElement;

  @NonNull
  public final LikeButton likebutton;

  @NonNull
  public final LinearLayout linearFooter;

  @NonNull
  public final LinearLayout linearPrice;

  @NonNull
  public final LinearLayout linearProvider;

  @NonNull
  public final LinearLayout linearWishlist;

  @NonNull
  public final RecyclerView listTag;

  @NonNull
  public final RelativeLayout relativeCover;

  @NonNull
  public final RelativeLayout relativeExtrainfo;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RobotoMedium textActualPrice;

  @NonNull
  public final RobotoRegular textExtratag;

  @NonNull
  public final RobotoMedium textPrice;

  @NonNull
  public final RobotoRegular textSubInfo;

  @NonNull
  public final RobotoBold textTitle;

  @NonNull
  public final RobotoMedium textType;

  /**
   * Typed as plain View, so any view class with this ID is accepted without a cast failure.
   */
  @NonNull
  public final View viewShadow;

  /**
   * Receives the nested bindings already built by bind, so construction never repeats a lookup.
   */
  private CustomCardBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonBook,
      @NonNull CardView cardCover, @NonNull ImageView imgCover,
      @NonNull AppCompatImageView imgOption, @NonNull IncludeUserViewBinding includeUserView,
      @NonNull IncludeVideoviewBinding includeVideoElement, @NonNull LikeButton likebutton,
      @NonNull LinearLayout linearFooter, @NonNull LinearLayout linearPrice,
      @NonNull LinearLayout linearProvider, @NonNull LinearLayout linearWishlist,
      @NonNull RecyclerView listTag, @NonNull RelativeLayout relativeCover,
      @NonNull RelativeLayout relativeExtrainfo, @NonNull RelativeLayout relativeMain,
      @NonNull RobotoMedium textActualPrice, @NonNull RobotoRegular textExtratag,
      @NonNull RobotoMedium textPrice, @NonNull RobotoRegular textSubInfo,
      @NonNull RobotoBold textTitle, @NonNull RobotoMedium textType, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.buttonBook = buttonBook;
    this.cardCover = cardCover;
    this.imgCover = imgCover;
    this.imgOption = imgOption;
    this.includeUserView = includeUserView;
    this.includeVideoElement = includeVideoElement;
    this.likebutton = likebutton;
    this.linearFooter = linearFooter;
    this.linearPrice = linearPrice;
    this.linearProvider = linearProvider;
    this.linearWishlist = linearWishlist;
    this.listTag = listTag;
    this.relativeCover = relativeCover;
    this.relativeExtrainfo = relativeExtrainfo;
    this.relativeMain = relativeMain;
    this.textActualPrice = textActualPrice;
    this.textExtratag = textExtratag;
    this.textPrice = textPrice;
    this.textSubInfo = textSubInfo;
    this.textTitle = textTitle;
    this.textType = textType;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens next and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When several children are missing, the lookup order below decides which ID the exception
   * names.
   */
  @NonNull
  public static CustomCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_book;
      Button buttonBook = ViewBindings.findChildViewById(rootView, id);
      if (buttonBook == null) {
        break missingId;
      }

      id = R.id.card_cover;
      CardView cardCover = ViewBindings.findChildViewById(rootView, id);
      if (cardCover == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_option;
      AppCompatImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      // An include is found as a plain View by its root ID; the nested binding handles any
      // narrower typing of its own children.
      id = R.id.include_user_view;
      View includeUserView = ViewBindings.findChildViewById(rootView, id);
      if (includeUserView == null) {
        break missingId;
      }
      // Runs before the later lookups, so any exception from the nested bind propagates from here,
      // ahead of checks such as likebutton or view_shadow.
      IncludeUserViewBinding binding_includeUserView = IncludeUserViewBinding.bind(includeUserView);

      id = R.id.include_video_element;
      View includeVideoElement = ViewBindings.findChildViewById(rootView, id);
      if (includeVideoElement == null) {
        break missingId;
      }
      // The video include is bound between include_user_view and likebutton, so the same ordering
      // applies to it.
      IncludeVideoviewBinding binding_includeVideoElement = IncludeVideoviewBinding.bind(includeVideoElement);

      id = R.id.likebutton;
      LikeButton likebutton = ViewBindings.findChildViewById(rootView, id);
      if (likebutton == null) {
        break missingId;
      }

      id = R.id.linear_footer;
      LinearLayout linearFooter = ViewBindings.findChildViewById(rootView, id);
      if (linearFooter == null) {
        break missingId;
      }

      id = R.id.linear_price;
      LinearLayout linearPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearPrice == null) {
        break missingId;
      }

      id = R.id.linear_provider;
      LinearLayout linearProvider = ViewBindings.findChildViewById(rootView, id);
      if (linearProvider == null) {
        break missingId;
      }

      id = R.id.linear_wishlist;
      LinearLayout linearWishlist = ViewBindings.findChildViewById(rootView, id);
      if (linearWishlist == null) {
        break missingId;
      }

      id = R.id.list_tag;
      RecyclerView listTag = ViewBindings.findChildViewById(rootView, id);
      if (listTag == null) {
        break missingId;
      }

      id = R.id.relative_cover;
      RelativeLayout relativeCover = ViewBindings.findChildViewById(rootView, id);
      if (relativeCover == null) {
        break missingId;
      }

      id = R.id.relative_extrainfo;
      RelativeLayout relativeExtrainfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeExtrainfo == null) {
        break missingId;
      }

      // Not looked up: the root fills this field. The cast runs between the relative_extrainfo and
      // text_actual_price lookups and throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.text_actual_price;
      RobotoMedium textActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (textActualPrice == null) {
        break missingId;
      }

      id = R.id.text_extratag;
      RobotoRegular textExtratag = ViewBindings.findChildViewById(rootView, id);
      if (textExtratag == null) {
        break missingId;
      }

      id = R.id.text_price;
      RobotoMedium textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_sub_info;
      RobotoRegular textSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (textSubInfo == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoBold textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_type;
      RobotoMedium textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as relativeMain, so both fields refer to the
      // same view.
      return new CustomCardBinding((RelativeLayout) rootView, buttonBook, cardCover, imgCover,
          imgOption, binding_includeUserView, binding_includeVideoElement, likebutton, linearFooter,
          linearPrice, linearProvider, linearWishlist, listTag, relativeCover, relativeExtrainfo,
          relativeMain, textActualPrice, textExtratag, textPrice, textSubInfo, textTitle, textType,
          viewShadow);
    }
    // id holds the ID assigned just before the failed lookup, and the exception reports it by
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
