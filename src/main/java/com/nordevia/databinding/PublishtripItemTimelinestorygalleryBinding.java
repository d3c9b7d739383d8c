/*
 * Binds the publishtrip_item_timelinestorygallery layout, rooted at a RelativeLayout, to ten typed
 * child fields: two CardView sections, an ExpandableHeightGridView, a RecyclerView, two
 * RelativeLayout headers, two ImageView fields, a RobotoMedium field and a plain View. The inflate
 * overloads inflate the layout, attach it to a parent only on request, and pass the root to bind.
 * bind looks up each child in turn and throws a NullPointerException naming the first absent one,
 * so a constructed binding never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.nordevia.R;
import com.nordevia.library.expandableheightlistView.ExpandableHeightGridView;

public final class PublishtripItemTimelinestorygalleryBinding implements ViewBinding {
  /**
   * Private root, handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardGallery;

  @NonNull
  public final CardView cardTripstory;

  @NonNull
  public final ExpandableHeightGridView gridGalleryimages;

  @NonNull
  public final RelativeLayout headerItem;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final RobotoMedium textLocation;

  @NonNull
  public final RecyclerView tripStoryListTimeline;

  @NonNull
  public final View viewHeader;

  /**
   * Reachable only from bind, once all ten lookups have succeeded.
   */
  private PublishtripItemTimelinestorygalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardGallery, @NonNull CardView cardTripstory,
      @NonNull ExpandableHeightGridView gridGalleryimages, @NonNull RelativeLayout headerItem,
      @NonNull ImageView imgLocation, @NonNull RelativeLayout relativeHeader,
      @NonNull ImageView settings, @NonNull RobotoMedium textLocation,
      @NonNull RecyclerView tripStoryListTimeline, @NonNull View viewHeader) {
    this.rootView = rootView;
    this.cardGallery = cardGallery;
    this.cardTripstory = cardTripstory;
    this.gridGalleryimages = gridGalleryimages;
    this.headerItem = headerItem;
    this.imgLocation = imgLocation;
    this.relativeHeader = relativeHeader;
    this.settings = settings;
    this.textLocation = textLocation;
    this.tripStoryListTimeline = tripStoryListTimeline;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishtripItemTimelinestorygalleryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripItemTimelinestorygalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is fixed to false so inflate returns the inflated root; if attaching is requested,
    // it happens through addView on the same parent, which must then be non-null.
    View root = inflater.inflate(R.layout.publishtrip_item_timelinestorygallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripItemTimelinestorygalleryBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingView;
    // Before each findViewById the field name is stored in missingView, and the first null result
    // breaks out; for example, a layout lacking trip_story_list_timeline throws with
    // tripStoryListTimeline after the eight earlier lookups have succeeded.
    missingId: {
      missingView = "cardGallery";
      CardView cardGallery = rootView.findViewById(R.id.card_gallery);
      if (cardGallery == null) {
        break missingId;
      }

      missingView = "cardTripstory";
      CardView cardTripstory = rootView.findViewById(R.id.card_tripstory);
      if (cardTripstory == null) {
        break missingId;
      }

      missingView = "gridGalleryimages";
      ExpandableHeightGridView gridGalleryimages = rootView.findViewById(R.id.grid_galleryimages);
      if (gridGalleryimages == null) {
        break missingId;
      }

      missingView = "headerItem";
      RelativeLayout headerItem = rootView.findViewById(R.id.header_item);
      if (headerItem == null) {
        break missingId;
      }

      missingView = "imgLocation";
      ImageView imgLocation = rootView.findViewById(R.id.img_location);
      if (imgLocation == null) {
        break missingId;
      }

      missingView = "relativeHeader";
      RelativeLayout relativeHeader = rootView.findViewById(R.id.relative_header);
      if (relativeHeader == null) {
        break missingId;
      }

      missingView = "settings";
      ImageView settings = rootView.findViewById(R.id.settings);
      if (settings == null) {
        break missingId;
      }

      missingView = "textLocation";
      RobotoMedium textLocation = rootView.findViewById(R.id.text_location);
      if (textLocation == null) {
        break missingId;
      }

      missingView = "tripStoryListTimeline";
      // The generic findViewById casts to RecyclerView on assignment, so a view of another class
      // under this id throws a ClassCastException rather than counting as missing.
      RecyclerView tripStoryListTimeline = rootView.findViewById(R.id.trip_story_list_timeline);
      if (tripStoryListTimeline == null) {
        break missingId;
      }

      missingView = "viewHeader";
      View viewHeader = rootView.findViewById(R.id.view_header);
      if (viewHeader == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new PublishtripItemTimelinestorygalleryBinding((RelativeLayout) rootView, cardGallery,
          cardTripstory, gridGalleryimages, headerItem, imgLocation, relativeHeader, settings,
          textLocation, tripStoryListTimeline, viewHeader);
    }
    // The message gives the field name, not the resource id name, for example
    // tripStoryListTimeline rather than trip_story_list_timeline.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
