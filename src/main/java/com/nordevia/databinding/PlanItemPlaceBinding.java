/*
 * Wraps the plan_item_place layout, rooted at a RelativeLayout, and nests a
 * PlanIncludeCardtypeBinding for an included sub-layout. Inflation always ends in bind, which
 * resolves 17 views by ID in a fixed order. For the include, bind finds the container view and
 * passes it to PlanIncludeCardtypeBinding.bind, so the nested lookups run in the middle of this
 * sequence. A returned instance has every field non-null, while any missing view, here or inside
 * the include, stops binding with a NullPointerException.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class PlanItemPlaceBinding implements ViewBinding {
  /**
   * Root of the item; bind casts its argument to RelativeLayout at the end, so a view of another
   * class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final CardView cardPlace;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgSpot;

  /**
   * Holds a binding, not a view: its getRoot is the included container, and the container's three
   * children are reached through it rather than through this class.
   */
  @NonNull
  public final PlanIncludeCardtypeBinding includeCardtype;

  @NonNull
  public final LinearLayout linearPhoto;

  @NonNull
  public final RecyclerView listTags;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RelativeLayout relativeNotes;

  @NonNull
  public final RelativeLayout relativePlace;

  @NonNull
  public final RobotoRegular textCaption;

  @NonNull
  public final RobotoMedium textLocationname;

  @NonNull
  public final RobotoRegular textNotes;

  @NonNull
  public final RobotoRegular textReview;

  @NonNull
  public final RobotoMedium textSubtext;

  /**
   * Typed as plain View, so any view class under these IDs is accepted.
   */
  @NonNull
  public final View viewTimelineBottom;

  @NonNull
  public final View viewTimelineTop;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private PlanItemPlaceBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardImage,
      @NonNull CardView cardPlace, @NonNull ImageView imgPhoto, @NonNull ImageView imgSpot,
      @NonNull PlanIncludeCardtypeBinding includeCardtype, @NonNull LinearLayout linearPhoto,
      @NonNull RecyclerView listTags, @NonNull RelativeLayout relativeMain,
      @NonNull RelativeLayout relativeNotes, @NonNull RelativeLayout relativePlace,
      @NonNull RobotoRegular textCaption, @NonNull RobotoMedium textLocationname,
      @NonNull RobotoRegular textNotes, @NonNull RobotoRegular textReview,
      @NonNull RobotoMedium textSubtext, @NonNull View viewTimelineBottom,
      @NonNull View viewTimelineTop) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardPlace = cardPlace;
    this.imgPhoto = imgPhoto;
    this.imgSpot = imgSpot;
    this.includeCardtype = includeCardtype;
    this.linearPhoto = linearPhoto;
    this.listTags = listTags;
    this.relativeMain = relativeMain;
    this.relativeNotes = relativeNotes;
    this.relativePlace = relativePlace;
    this.textCaption = textCaption;
    this.textLocationname = textLocationname;
    this.textNotes = textNotes;
    this.textReview = textReview;
    this.textSubtext = textSubtext;
    this.viewTimelineBottom = viewTimelineBottom;
    this.viewTimelineTop = viewTimelineTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root even when a parent is
    // given; the parent only shapes layout parameters, and attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.plan_item_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemPlaceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    int id;
    String missingId;
    // The first missing view stores its field name and breaks out to the throw; success leaves
    // only through the return, so no further views are looked up after a failure.
    missingId: {
      id = R.id.card_image;
      CardView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        missingId = "cardImage";
        break missingId;
      }

      id = R.id.card_place;
      CardView cardPlace = rootView.findViewById(id);
      if (cardPlace == null) {
        missingId = "cardPlace";
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        missingId = "imgPhoto";
        break missingId;
      }

      id = R.id.img_spot;
      ImageView imgSpot = rootView.findViewById(id);
      if (imgSpot == null) {
        missingId = "imgSpot";
        break missingId;
      }

      id = R.id.include_cardtype;
      // Looked up as a plain View because only its existence is checked here; the nested bind
      // checks its type.
      View includeCardtype = rootView.findViewById(id);
      if (includeCardtype == null) {
        missingId = "includeCardtype";
        break missingId;
      }
      // The nested bind casts this view to LinearLayout and runs its own lookups. A missing child
      // there throws at once with that child's field name, such as textCardtype rather than
      // includeCardtype, and the lookups from linearPhoto onward are skipped.
      PlanIncludeCardtypeBinding binding_includeCardtype = PlanIncludeCardtypeBinding.bind(includeCardtype);

      id = R.id.linear_photo;
      LinearLayout linearPhoto = rootView.findViewById(id);
      if (linearPhoto == null) {
        missingId = "linearPhoto";
        break missingId;
      }

      id = R.id.list_tags;
      RecyclerView listTags = rootView.findViewById(id);
      if (listTags == null) {
        missingId = "listTags";
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = rootView.findViewById(id);
      if (relativeMain == null) {
        missingId = "relativeMain";
        break missingId;
      }

      id = R.id.relative_notes;
      RelativeLayout relativeNotes = rootView.findViewById(id);
      if (relativeNotes == null) {
        missingId = "relativeNotes";
        break missingId;
      }

      id = R.id.relative_place;
      RelativeLayout relativePlace = rootView.findViewById(id);
      if (relativePlace == null) {
        missingId = "relativePlace";
        break missingId;
      }

      id = R.id.text_caption;
      RobotoRegular textCaption = rootView.findViewById(id);
      if (textCaption == null) {
        missingId = "textCaption";
        break missingId;
      }

      id = R.id.text_locationname;
      RobotoMedium textLocationname = rootView.findViewById(id);
      if (textLocationname == null) {
        missingId = "textLocationname";
        break missingId;
      }

      id = R.id.text_notes;
      RobotoRegular textNotes = rootView.findViewById(id);
      if (textNotes == null) {
        missingId = "textNotes";
        break missingId;
      }

      id = R.id.text_review;
      RobotoRegular textReview = rootView.findViewById(id);
      if (textReview == null) {
        missingId = "textReview";
        break missingId;
      }

      id = R.id.text_subtext;
      RobotoMedium textSubtext = rootView.findViewById(id);
      if (textSubtext == null) {
        missingId = "textSubtext";
        break missingId;
      }

      id = R.id.view_timeline_bottom;
      View viewTimelineBottom = rootView.findViewById(id);
      if (viewTimelineBottom == null) {
        missingId = "viewTimelineBottom";
        break missingId;
      }

      id = R.id.view_timeline_top;
      View viewTimelineTop = rootView.findViewById(id);
      if (viewTimelineTop == null) {
        missingId = "viewTimelineTop";
        break missingId;
      }

      // Reached only when all 17 lookups and the nested bind have succeeded.
      return new PlanItemPlaceBinding((RelativeLayout) rootView, cardImage, cardPlace, imgPhoto,
          imgSpot, binding_includeCardtype, linearPhoto, listTags, relativeMain, relativeNotes,
          relativePlace, textCaption, textLocationname, textNotes, textReview, textSubtext,
          viewTimelineBottom, viewTimelineTop);
    }
    // Example: with img_spot absent, the message ends in imgSpot, the field name, and
    // include_cardtype is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
