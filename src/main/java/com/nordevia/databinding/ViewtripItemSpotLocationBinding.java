/*
 * Binds the viewtrip_item_spot_location layout: a RelativeLayout root holding location images, two
 * RecyclerViews, an ExpandableHeightListView, a WebView and text views. inflate builds the tree
 * from the layout resource and forwards its root to bind. bind resolves the thirteen children by
 * id in alphabetical field order and returns a binding only when each one is found. Every field is
 * final and non-null after construction, so callers can use them without null checks; the binding
 * keeps no other state and does not configure any of the views.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.nordevia.R;
import com.nordevia.library.common.utils.MSFontText;
import com.nordevia.library.expandableheightlistView.ExpandableHeightListView;

public final class ViewtripItemSpotLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgMultipallocation;

  @NonNull
  public final ImageView imgSinglelocation;

  @NonNull
  public final LinearLayout linearMultipallocation;

  @NonNull
  public final LinearLayout linearSpot;

  /**
   * Both RecyclerViews are only looked up here; the caller must set adapters and layout managers
   * before they show any items.
   */
  @NonNull
  public final RecyclerView listEmptylocationspot;

  @NonNull
  public final RecyclerView listImages;

  /**
   * Only the presence of this list is checked by bind; filling it is left to the caller.
   */
  @NonNull
  public final ExpandableHeightListView listVideos;

  @NonNull
  public final RelativeLayout relativeLocation;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RobotoBold textLocation;

  @NonNull
  public final MSFontText textReview;

  /**
   * The WebView is found like any other view; loading content into it is left to the caller.
   */
  @NonNull
  public final WebView videoDescription;

  private ViewtripItemSpotLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLocation, @NonNull ImageView imgMultipallocation,
      @NonNull ImageView imgSinglelocation, @NonNull LinearLayout linearMultipallocation,
      @NonNull LinearLayout linearSpot, @NonNull RecyclerView listEmptylocationspot,
      @NonNull RecyclerView listImages, @NonNull ExpandableHeightListView listVideos,
      @NonNull RelativeLayout relativeLocation, @NonNull RelativeLayout relativeMain,
      @NonNull RobotoBold textLocation, @NonNull MSFontText textReview,
      @NonNull WebView videoDescription) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.imgMultipallocation = imgMultipallocation;
    this.imgSinglelocation = imgSinglelocation;
    this.linearMultipallocation = linearMultipallocation;
    this.linearSpot = linearSpot;
    this.listEmptylocationspot = listEmptylocationspot;
    this.listImages = listImages;
    this.listVideos = listVideos;
    this.relativeLocation = relativeLocation;
    this.relativeMain = relativeMain;
    this.textLocation = textLocation;
    this.textReview = textReview;
    this.videoDescription = videoDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewtripItemSpotLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, a caller that later adds the root to a container must supply layout params
    // or accept the container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtripItemSpotLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.viewtrip_item_spot_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtripItemSpotLocationBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Lookups run in field order and stop at the first null, so a layout lacking both listImages
    // and listVideos reports listImages.
    missingId: {
      missingId = "imgLocation";
      ImageView imgLocation = rootView.findViewById(R.id.img_location);
      if (imgLocation == null) {
        break missingId;
      }

      missingId = "imgMultipallocation";
      ImageView imgMultipallocation = rootView.findViewById(R.id.img_multipallocation);
      if (imgMultipallocation == null) {
        break missingId;
      }

      missingId = "imgSinglelocation";
      ImageView imgSinglelocation = rootView.findViewById(R.id.img_singlelocation);
      if (imgSinglelocation == null) {
        break missingId;
      }

      missingId = "linearMultipallocation";
      LinearLayout linearMultipallocation = rootView.findViewById(R.id.linear_multipallocation);
      if (linearMultipallocation == null) {
        break missingId;
      }

      missingId = "linearSpot";
      LinearLayout linearSpot = rootView.findViewById(R.id.linear_spot);
      if (linearSpot == null) {
        break missingId;
      }

      missingId = "listEmptylocationspot";
      RecyclerView listEmptylocationspot = rootView.findViewById(R.id.list_emptylocationspot);
      if (listEmptylocationspot == null) {
        break missingId;
      }

      missingId = "listImages";
      RecyclerView listImages = rootView.findViewById(R.id.list_images);
      if (listImages == null) {
        break missingId;
      }

      missingId = "listVideos";
      ExpandableHeightListView listVideos = rootView.findViewById(R.id.list_videos);
      if (listVideos == null) {
        break missingId;
      }

      missingId = "relativeLocation";
      RelativeLayout relativeLocation = rootView.findViewById(R.id.relative_location);
      if (relativeLocation == null) {
        break missingId;
      }

      missingId = "relativeMain";
      RelativeLayout relativeMain = rootView.findViewById(R.id.relative_main);
      if (relativeMain == null) {
        break missingId;
      }

      missingId = "textLocation";
      RobotoBold textLocation = rootView.findViewById(R.id.text_location);
      if (textLocation == null) {
        break missingId;
      }

      missingId = "textReview";
      MSFontText textReview = rootView.findViewById(R.id.text_review);
      if (textReview == null) {
        break missingId;
      }

      missingId = "videoDescription";
      WebView videoDescription = rootView.findViewById(R.id.video_description);
      if (videoDescription == null) {
        break missingId;
      }

      // Reached only with all thirteen views found; the cast makes a root that is not a
      // RelativeLayout fail with ClassCastException instead.
      return new ViewtripItemSpotLocationBinding((RelativeLayout) rootView, imgLocation,
          imgMultipallocation, imgSinglelocation, linearMultipallocation, linearSpot,
          listEmptylocationspot, listImages, listVideos, relativeLocation, relativeMain,
          textLocation, textReview, videoDescription);
    }
    // The message carries the field name; for example, a missing video_description id gives
    // "Missing required view with ID: videoDescription".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
