/*
 * Binds the contest_item_big_picture_trip_promt layout, whose root is a CardView, to typed fields:
 * two images, a spacer, four text views, a footer view and a nested binding for an included user
 * view. Both inflate overloads build the hierarchy and pass it to bind. bind resolves each id in
 * turn, wraps the include in IncludeUserViewBinding, and only then calls the private constructor.
 * The first absent id stops binding with a NullPointerException that names it.
 */
package com.nordevia.contest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.library.databinding.IncludeUserViewBinding;
import com.nordevia.contest.R;

public final class ContestItemBigPictureTripPromtBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final AppCompatImageView imgCreate;

  /**
   * Holds the nested binding rather than the included View, so callers reach the include's
   * children through this object.
   */
  @NonNull
  public final IncludeUserViewBinding includeUserView;

  @NonNull
  public final Space spaceInfo;

  @NonNull
  public final RobotoRegular textSeeAllEntry;

  @NonNull
  public final RobotoRegular textSeeYourEntry;

  @NonNull
  public final RobotoBold textTitle;

  @NonNull
  public final RobotoRegular textTitleInfo;

  @NonNull
  public final View viewFooter;

  private ContestItemBigPictureTripPromtBinding(@NonNull CardView rootView,
      @NonNull ImageView imgCover, @NonNull AppCompatImageView imgCreate,
      @NonNull IncludeUserViewBinding includeUserView, @NonNull Space spaceInfo,
      @NonNull RobotoRegular textSeeAllEntry, @NonNull RobotoRegular textSeeYourEntry,
      @NonNull RobotoBold textTitle, @NonNull RobotoRegular textTitleInfo,
      @NonNull View viewFooter) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.imgCreate = imgCreate;
    this.includeUserView = includeUserView;
    this.spaceInfo = spaceInfo;
    this.textSeeAllEntry = textSeeAllEntry;
    this.textSeeYourEntry = textSeeYourEntry;
    this.textTitle = textTitle;
    this.textTitleInfo = textTitleInfo;
    this.viewFooter = viewFooter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestItemBigPictureTripPromtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params are applied, and the card is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestItemBigPictureTripPromtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater. A null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.contest_item_big_picture_trip_promt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestItemBigPictureTripPromtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of lookups: img_cover, img_create, include_user_view, space_info, the four text views,
    // then view_footer. If several are missing, only the first in this order is named, because id
    // keeps the value of the failed lookup.
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_create;
      AppCompatImageView imgCreate = ViewBindings.findChildViewById(rootView, id);
      if (imgCreate == null) {
        break missingId;
      }

      id = R.id.include_user_view;
      // The include is fetched as a plain View, and its null check comes before the nested bind,
      // so that call only ever receives a found view.
      View includeUserView = ViewBindings.findChildViewById(rootView, id);
      if (includeUserView == null) {
        break missingId;
      }
      // Nothing here catches what the nested bind throws, so any failure there propagates out of
      // this method unchanged, after the first three lookups have succeeded.
      IncludeUserViewBinding binding_includeUserView = IncludeUserViewBinding.bind(includeUserView);

      id = R.id.space_info;
      Space spaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (spaceInfo == null) {
        break missingId;
      }

      id = R.id.text_see_all_entry;
      RobotoRegular textSeeAllEntry = ViewBindings.findChildViewById(rootView, id);
      if (textSeeAllEntry == null) {
        break missingId;
      }

      id = R.id.text_see_your_entry;
      RobotoRegular textSeeYourEntry = ViewBindings.findChildViewById(rootView, id);
      if (textSeeYourEntry == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoBold textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_info;
      RobotoRegular textTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTitleInfo == null) {
        break missingId;
      }

      id = R.id.view_footer;
      // Typed as plain View, so any view class carrying view_footer satisfies this lookup.
      View viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a CardView.
      return new ContestItemBigPictureTripPromtBinding((CardView) rootView, imgCover, imgCreate,
          binding_includeUserView, spaceInfo, textSeeAllEntry, textSeeYourEntry, textTitle,
          textTitleInfo, viewFooter);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
