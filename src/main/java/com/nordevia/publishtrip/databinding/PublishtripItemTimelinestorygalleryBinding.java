/*
 * Binds the publishtrip_item_timelinestorygallery layout. Its RelativeLayout root holds two
 * CardViews, two RecyclerViews, two RelativeLayouts, two ImageViews, a RobotoMedium text and a
 * plain view. inflate builds the tree and hands the root to bind. bind finds ten children by ID
 * and returns a binding that holds them together with the root. No public field refers to the root
 * itself, so getRoot is the only way to reach it. A missing child makes bind throw a
 * NullPointerException naming the first absent ID.
 */
package com.nordevia.publishtrip.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoMedium;
import com.nordevia.publishtrip.R;

public final class PublishtripItemTimelinestorygalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardGallery;

  @NonNull
  public final CardView cardTripstory;

  @NonNull
  public final RecyclerView gridGalleryimages;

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

  private PublishtripItemTimelinestorygalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardGallery, @NonNull CardView cardTripstory,
      @NonNull RecyclerView gridGalleryimages, @NonNull RelativeLayout headerItem,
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

  /**
   * With a null parent, the root is returned detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static PublishtripItemTimelinestorygalleryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripItemTimelinestorygalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; when attachToParent is true it must not be
    // null, because addView is called on it below.
    View root = inflater.inflate(R.layout.publishtrip_item_timelinestorygallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripItemTimelinestorygalleryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    // Lookups run in field order and stop at the first miss, so id names it; for example, if
    // card_gallery is found and card_tripstory is not, the message names card_tripstory and
    // grid_galleryimages is never searched for.
    missingId: {
      id = R.id.card_gallery;
      // The generic lookup casts its result to CardView on assignment, so a view with this ID but
      // another class throws ClassCastException instead of being reported as missing.
      CardView cardGallery = ViewBindings.findChildViewById(rootView, id);
      if (cardGallery == null) {
        break missingId;
      }

      id = R.id.card_tripstory;
      CardView cardTripstory = ViewBindings.findChildViewById(rootView, id);
      if (cardTripstory == null) {
        break missingId;
      }

      id = R.id.grid_galleryimages;
      RecyclerView gridGalleryimages = ViewBindings.findChildViewById(rootView, id);
      if (gridGalleryimages == null) {
        break missingId;
      }

      // The lookup searches only below the root, so a root carrying the header_item ID would not
      // satisfy it.
      id = R.id.header_item;
      RelativeLayout headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.relative_header;
      RelativeLayout relativeHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeader == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.text_location;
      RobotoMedium textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.trip_story_list_timeline;
      RecyclerView tripStoryListTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tripStoryListTimeline == null) {
        break missingId;
      }

      id = R.id.view_header;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after every child has
      // been found.
      return new PublishtripItemTimelinestorygalleryBinding((RelativeLayout) rootView, cardGallery,
          cardTripstory, gridGalleryimages, headerItem, imgLocation, relativeHeader, settings,
          textLocation, tripStoryListTimeline, viewHeader);
    }
    // Converts the ID left in id into its full resource name, naming the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
