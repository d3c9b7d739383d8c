/*
 * Holds references to the views of one draft_carousel_item layout: a card, its image container, a
 * RobotoRegular and a RobotoBold widget, a delete image, four category images and three plain
 * views. inflate creates the tree and calls bind. bind checks thirteen ids in the order the fields
 * are declared and throws a NullPointerException naming the first field whose view is absent. Only
 * when all thirteen are found does it build the instance, so no field of a returned binding is
 * null.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class DraftCarouselItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout imageParent;

  /**
   * Despite the img prefix, imgCount and imgTitle are typed RobotoRegular and RobotoBold, not
   * ImageView. A view of another type under these ids makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final RobotoRegular imgCount;

  @NonNull
  public final RobotoBold imgTitle;

  @NonNull
  public final ImageView imgTripDelete;

  /**
   * A RelativeLayout found by the id parent. It is distinct from rootLayout unless the root itself
   * has that id.
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * The four category images are separate fields, one for each id from roundimg_category1 to
   * roundimg_category4, and they are checked in that order.
   */
  @NonNull
  public final ImageView roundimgCategory1;

  @NonNull
  public final ImageView roundimgCategory2;

  @NonNull
  public final ImageView roundimgCategory3;

  @NonNull
  public final ImageView roundimgCategory4;

  /**
   * Typed as plain View, so a widget of any class under these ids passes the lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private DraftCarouselItemBinding(@NonNull RelativeLayout rootLayout, @NonNull CardView cardView,
      @NonNull RelativeLayout imageParent, @NonNull RobotoRegular imgCount,
      @NonNull RobotoBold imgTitle, @NonNull ImageView imgTripDelete,
      @NonNull RelativeLayout parent, @NonNull ImageView roundimgCategory1,
      @NonNull ImageView roundimgCategory2, @NonNull ImageView roundimgCategory3,
      @NonNull ImageView roundimgCategory4, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootLayout = rootLayout;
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
    return rootLayout;
  }

  @NonNull
  public static DraftCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The ViewGroup parameter named parent here is unrelated to the parent field, which bind later
    // looks up by id.
    View root = inflater.inflate(R.layout.draft_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftCarouselItemBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "cardView";
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      missingId = "imageParent";
      RelativeLayout imageParent = rootView.findViewById(R.id.image_parent);
      if (imageParent == null) {
        break missingId;
      }

      missingId = "imgCount";
      RobotoRegular imgCount = rootView.findViewById(R.id.img_count);
      if (imgCount == null) {
        break missingId;
      }

      missingId = "imgTitle";
      RobotoBold imgTitle = rootView.findViewById(R.id.img_title);
      if (imgTitle == null) {
        break missingId;
      }

      missingId = "imgTripDelete";
      ImageView imgTripDelete = rootView.findViewById(R.id.img_trip_delete);
      if (imgTripDelete == null) {
        break missingId;
      }

      missingId = "parent";
      // This local is the view with id parent, not the inflate argument, and it is what the parent
      // field receives.
      RelativeLayout parent = rootView.findViewById(R.id.parent);
      if (parent == null) {
        break missingId;
      }

      missingId = "roundimgCategory1";
      ImageView roundimgCategory1 = rootView.findViewById(R.id.roundimg_category1);
      if (roundimgCategory1 == null) {
        break missingId;
      }

      missingId = "roundimgCategory2";
      ImageView roundimgCategory2 = rootView.findViewById(R.id.roundimg_category2);
      if (roundimgCategory2 == null) {
        break missingId;
      }

      missingId = "roundimgCategory3";
      ImageView roundimgCategory3 = rootView.findViewById(R.id.roundimg_category3);
      if (roundimgCategory3 == null) {
        break missingId;
      }

      missingId = "roundimgCategory4";
      ImageView roundimgCategory4 = rootView.findViewById(R.id.roundimg_category4);
      if (roundimgCategory4 == null) {
        break missingId;
      }

      missingId = "view1";
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      missingId = "view2";
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      missingId = "view3";
      View view3 = rootView.findViewById(R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      // The arguments follow the constructor's order; rootView is cast to RelativeLayout and
      // becomes rootLayout.
      return new DraftCarouselItemBinding((RelativeLayout) rootView, cardView, imageParent,
          imgCount, imgTitle, imgTripDelete, parent, roundimgCategory1, roundimgCategory2,
          roundimgCategory3, roundimgCategory4, view1, view2, view3);
    }
    // Example: if card_view, image_parent and img_count are present but img_title is missing, the
    // fourth check breaks out with missingId set to "imgTitle", and the remaining nine views are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
