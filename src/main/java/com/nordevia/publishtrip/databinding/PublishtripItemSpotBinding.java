/*
 * Holds typed references to an inflated spot item: a location row, a review text, and two
 * RecyclerViews, all under a RelativeLayout root. The inflate overloads inflate the layout and
 * hand its top view to bind. bind looks up seven children by id in a fixed order, takes
 * relativeMain from the root itself, and either builds the holder or throws naming the first
 * missing id.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.MSFontText;
import com.library.commonlib.RobotoMedium;
import com.nordevia.publishtrip.R;

public final class PublishtripItemSpotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final LinearLayout linearSpot;

  @NonNull
  public final RecyclerView listImages;

  @NonNull
  public final RecyclerView listVideos;

  /**
   * A child container found by id, separate from the root.
   */
  @NonNull
  public final RelativeLayout relativeLocation;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RobotoMedium textLocation;

  @NonNull
  public final MSFontText textReview;

  private PublishtripItemSpotBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLocation, @NonNull LinearLayout linearSpot,
      @NonNull RecyclerView listImages, @NonNull RecyclerView listVideos,
      @NonNull RelativeLayout relativeLocation, @NonNull RelativeLayout relativeMain,
      @NonNull RobotoMedium textLocation, @NonNull MSFontText textReview) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.linearSpot = linearSpot;
    this.listImages = listImages;
    this.listVideos = listVideos;
    this.relativeLocation = relativeLocation;
    this.relativeMain = relativeMain;
    this.textLocation = textLocation;
    this.textReview = textReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishtripItemSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripItemSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as this layout's top view for bind; attaching then
    // calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.publishtrip_item_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripItemSpotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and each sets id first. If list_images is found but list_videos
    // is not, the exception names list_videos and nothing after it is searched.
    missingId: {
      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.linear_spot;
      LinearLayout linearSpot = ViewBindings.findChildViewById(rootView, id);
      if (linearSpot == null) {
        break missingId;
      }

      id = R.id.list_images;
      RecyclerView listImages = ViewBindings.findChildViewById(rootView, id);
      if (listImages == null) {
        break missingId;
      }

      id = R.id.list_videos;
      RecyclerView listVideos = ViewBindings.findChildViewById(rootView, id);
      if (listVideos == null) {
        break missingId;
      }

      id = R.id.relative_location;
      RelativeLayout relativeLocation = ViewBindings.findChildViewById(rootView, id);
      if (relativeLocation == null) {
        break missingId;
      }

      // Taken from the root because findChildViewById looks only below the given view; the cast
      // throws a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.text_location;
      RobotoMedium textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_review;
      MSFontText textReview = ViewBindings.findChildViewById(rootView, id);
      if (textReview == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new PublishtripItemSpotBinding((RelativeLayout) rootView, imgLocation, linearSpot,
          listImages, listVideos, relativeLocation, relativeMain, textLocation, textReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
