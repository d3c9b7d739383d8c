/*
 * Holds direct references to every view of the custom_card layout so callers can reach them
 * without repeated lookups. Both inflate overloads create the view tree and hand it to bind. bind
 * finds each required view by id, wraps the two included sub-layouts in their own binding objects,
 * and passes everything to the private constructor. If any lookup returns null, bind throws
 * instead of returning a partly filled object, so every public field of a returned instance is
 * non-null. The instance keeps no other state, since all fields are final and set once at
 * construction.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.library.commonlib.likeanimation.LikeButton;
import com.nordevia.R;

public final class CustomCardBinding implements ViewBinding {
  /**
   * The root view, the same object that was passed to bind and cast to RelativeLayout; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button buttonBook;

  @NonNull
  public final CardView cardCover;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgOption;

  /**
   * This is not a view but a nested binding over the include_user_view subtree, built by
   * CmsFooterUserViewBinding.bind, so the views inside that include are reached through this
   * object.
   */
  @NonNull
  public final CmsFooterUserViewBinding includeUserView;

  /**
   * A nested binding like includeUserView, here over the include_video_element subtree.
   */
  @NonNull
  public final CmsIncludeVideoviewBinding includeVideoElement;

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

  @NonNull
  public final View viewShadow;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded; it stores the
   * arguments as given and checks nothing itself.
   */
  private CustomCardBinding(@NonNull RelativeLayout rootLayout, @NonNull Button buttonBook,
      @NonNull CardView cardCover, @NonNull ImageView imgCover, @NonNull ImageView imgOption,
      @NonNull CmsFooterUserViewBinding includeUserView,
      @NonNull CmsIncludeVideoviewBinding includeVideoElement, @NonNull LikeButton likebutton,
      @NonNull LinearLayout linearFooter, @NonNull LinearLayout linearPrice,
      @NonNull LinearLayout linearProvider, @NonNull LinearLayout linearWishlist,
      @NonNull RecyclerView listTag, @NonNull RelativeLayout relativeCover,
      @NonNull RelativeLayout relativeExtrainfo, @NonNull RelativeLayout relativeMain,
      @NonNull RobotoMedium textActualPrice, @NonNull RobotoRegular textExtratag,
      @NonNull RobotoMedium textPrice, @NonNull RobotoRegular textSubInfo,
      @NonNull RobotoBold textTitle, @NonNull RobotoMedium textType, @NonNull View viewShadow) {
    this.rootLayout = rootLayout;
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
    return rootLayout;
  }

  @NonNull
  public static CustomCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it;
    // attachToRoot is always false here, and any attaching is done by the addView below. With
    // attachToParent true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attaching step, so if a required view is missing the exception is thrown
    // while the root may already sit inside the parent.
    return bind(root);
  }

  @NonNull
  public static CustomCardBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    // A labeled block: each failed lookup breaks out of it to the throw below, and full success
    // returns from inside it. The throw is therefore reached only on failure, and missingId then
    // holds the name of the lookup that failed.
    missingId: {
      missingId = "buttonBook";
      // findViewById searches rootView itself and all its descendants, so these views may sit at
      // any depth; if an id repeats, only one match is returned.
      Button buttonBook = rootView.findViewById(R.id.button_book);
      if (buttonBook == null) {
        break missingId;
      }

      missingId = "cardCover";
      CardView cardCover = rootView.findViewById(R.id.card_cover);
      if (cardCover == null) {
        break missingId;
      }

      missingId = "imgCover";
      ImageView imgCover = rootView.findViewById(R.id.img_cover);
      if (imgCover == null) {
        break missingId;
      }

      missingId = "imgOption";
      ImageView imgOption = rootView.findViewById(R.id.img_option);
      if (imgOption == null) {
        break missingId;
      }

      missingId = "includeUserView";
      View includeUserView = rootView.findViewById(R.id.include_user_view);
      if (includeUserView == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so if it throws, that exception surfaces here
      // and the remaining views are never looked up.
      CmsFooterUserViewBinding binding_includeUserView = CmsFooterUserViewBinding.bind(includeUserView);

      missingId = "includeVideoElement";
      View includeVideoElement = rootView.findViewById(R.id.include_video_element);
      if (includeVideoElement == null) {
        break missingId;
      }
      CmsIncludeVideoviewBinding binding_includeVideoElement = CmsIncludeVideoviewBinding.bind(includeVideoElement);

      missingId = "likebutton";
      LikeButton likebutton = rootView.findViewById(R.id.likebutton);
      if (likebutton == null) {
        break missingId;
      }

      missingId = "linearFooter";
      LinearLayout linearFooter = rootView.findViewById(R.id.linear_footer);
      if (linearFooter == null) {
        break missingId;
      }

      missingId = "linearPrice";
      LinearLayout linearPrice = rootView.findViewById(R.id.linear_price);
      if (linearPrice == null) {
        break missingId;
      }

      missingId = "linearProvider";
      LinearLayout linearProvider = rootView.findViewById(R.id.linear_provider);
      if (linearProvider == null) {
        break missingId;
      }

      missingId = "linearWishlist";
      LinearLayout linearWishlist = rootView.findViewById(R.id.linear_wishlist);
      if (linearWishlist == null) {
        break missingId;
      }

      missingId = "listTag";
      RecyclerView listTag = rootView.findViewById(R.id.list_tag);
      if (listTag == null) {
        break missingId;
      }

      missingId = "relativeCover";
      RelativeLayout relativeCover = rootView.findViewById(R.id.relative_cover);
      if (relativeCover == null) {
        break missingId;
      }

      missingId = "relativeExtrainfo";
      RelativeLayout relativeExtrainfo = rootView.findViewById(R.id.relative_extrainfo);
      if (relativeExtrainfo == null) {
        break missingId;
      }

      missingId = "relativeMain";
      RelativeLayout relativeMain = rootView.findViewById(R.id.relative_main);
      if (relativeMain == null) {
        break missingId;
      }

      missingId = "textActualPrice";
      RobotoMedium textActualPrice = rootView.findViewById(R.id.text_actual_price);
      if (textActualPrice == null) {
        break missingId;
      }

      missingId = "textExtratag";
      RobotoRegular textExtratag = rootView.findViewById(R.id.text_extratag);
      if (textExtratag == null) {
        break missingId;
      }

      missingId = "textPrice";
      RobotoMedium textPrice = rootView.findViewById(R.id.text_price);
      if (textPrice == null) {
        break missingId;
      }

      missingId = "textSubInfo";
      RobotoRegular textSubInfo = rootView.findViewById(R.id.text_sub_info);
      if (textSubInfo == null) {
        break missingId;
      }

      missingId = "textTitle";
      RobotoBold textTitle = rootView.findViewById(R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      missingId = "textType";
      RobotoMedium textType = rootView.findViewById(R.id.text_type);
      if (textType == null) {
        break missingId;
      }

      missingId = "viewShadow";
      View viewShadow = rootView.findViewById(R.id.view_shadow);
      if (viewShadow == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all child lookups succeed; a root of any
      // other type throws ClassCastException at this point.
      return new CustomCardBinding((RelativeLayout) rootView, buttonBook, cardCover, imgCover,
          imgOption, binding_includeUserView, binding_includeVideoElement, likebutton, linearFooter,
          linearPrice, linearProvider, linearWishlist, listTag, relativeCover, relativeExtrainfo,
          relativeMain, textActualPrice, textExtratag, textPrice, textSubInfo, textTitle, textType,
          viewShadow);
    }
    // Example: if text_title is absent but every earlier view was found, missingId was last set to
    // "textTitle" and the message reads "Missing required view with ID: textTitle", naming the
    // field, not the resource id text_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
