/*
 * Binds one carousel item layout to typed fields: a RelativeLayout root holding a card, a title, a
 * count, a delete icon, four round category images and three plain views. inflate builds the view
 * tree from R.layout.draft_carousel_item and passes its root to bind. bind looks up each child by
 * id and returns a binding holding all of them, or throws naming the first id it could not find.
 * Callers reach the root through getRoot and the children through the public final fields, which
 * the private constructor sets once.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.profile.R;

public final class DraftCarouselItemBinding implements ViewBinding {
  /**
   * Root of the inflated item; the public field parent holds this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout imageParent;

  @NonNull
  public final RobotoRegular imgCount;

  @NonNull
  public final RobotoBold imgTitle;

  @NonNull
  public final ImageView imgTripDelete;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same RelativeLayout
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ImageView roundimgCategory1;

  @NonNull
  public final ImageView roundimgCategory2;

  @NonNull
  public final ImageView roundimgCategory3;

  @NonNull
  public final ImageView roundimgCategory4;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields it sets
   * is null.
   */
  private DraftCarouselItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout imageParent, @NonNull RobotoRegular imgCount,
      @NonNull RobotoBold imgTitle, @NonNull ImageView imgTripDelete,
      @NonNull RelativeLayout parent, @NonNull ImageView roundimgCategory1,
      @NonNull ImageView roundimgCategory2, @NonNull ImageView roundimgCategory3,
      @NonNull ImageView roundimgCategory4, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageParent = imageParent;
    this.imgCount = imgCount;
    this.imgTitle = imgTitle;
    this.imgTripDelete = imgTripDelete;
    this.parent = parent;
    this.roundimgCategory1 = roundimgCategory1;
    this.roundimgCategory2 = roundimgCategory2;
    this.roundimgCategory3 = roundimgCategory3;
    this.roundimgCategory4 = roundimgCategory4;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout params from the XML are not applied and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the call returns the item root and not parent, and bind
    // always gets the layout's own root. parent only supplies layout params here, and attaching is
    // done by hand below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.draft_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftCarouselItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // Lookups run in this order and stop at the first missing view. For example, if img_title is
    // absent, id still holds R.id.img_title when the block is left, and the exception below names
    // it.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_parent;
      RelativeLayout imageParent = ViewBindings.findChildViewById(rootView, id);
      if (imageParent == null) {
        break missingId;
      }

      id = R.id.img_count;
      RobotoRegular imgCount = ViewBindings.findChildViewById(rootView, id);
      if (imgCount == null) {
        break missingId;
      }

      id = R.id.img_title;
      RobotoBold imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.img_trip_delete;
      ImageView imgTripDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgTripDelete == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException before
      // the remaining lookups run.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.roundimg_category1;
      ImageView roundimgCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (roundimgCategory1 == null) {
        break missingId;
      }

      id = R.id.roundimg_category2;
      ImageView roundimgCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (roundimgCategory2 == null) {
        break missingId;
      }

      id = R.id.roundimg_category3;
      ImageView roundimgCategory3 = ViewBindings.findChildViewById(rootView, id);
      if (roundimgCategory3 == null) {
        break missingId;
      }

      id = R.id.roundimg_category4;
      ImageView roundimgCategory4 = ViewBindings.findChildViewById(rootView, id);
      if (roundimgCategory4 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new DraftCarouselItemBinding((RelativeLayout) rootView, cardView, imageParent,
          imgCount, imgTitle, imgTripDelete, parent, roundimgCategory1, roundimgCategory2,
          roundimgCategory3, roundimgCategory4, view1, view2, view3);
    }
    // Reached only through a break, so id is the one assigned last. getResourceName turns it into
    // the full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
