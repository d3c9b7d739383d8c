/*
 * Binds the five required children of the search_include_location_info layout, whose root is a
 * ConstraintLayout, to typed fields. The layout can be inflated on its own, or an existing view
 * can be bound. SearchActivityHomeBinding.bind takes the second route to wrap its included
 * location block, so a missing child here makes that outer bind fail too.
 */
package com.nordevia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordevia.search.R;

public final class SearchIncludeLocationInfoBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind casts the passed root to ConstraintLayout before storing
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgMap;

  @NonNull
  public final AppCompatImageView imgTravelGuideArrow;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textTravelGuide;

  @NonNull
  public final TextView textViewOnMap;

  /**
   * Called only from bind, after every lookup has returned non-null.
   */
  private SearchIncludeLocationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgMap, @NonNull AppCompatImageView imgTravelGuideArrow,
      @NonNull TextView textLocation, @NonNull TextView textTravelGuide,
      @NonNull TextView textViewOnMap) {
    this.rootView = rootView;
    this.imgMap = imgMap;
    this.imgTravelGuideArrow = imgTravelGuideArrow;
    this.textLocation = textLocation;
    this.textTravelGuide = textTravelGuide;
    this.textViewOnMap = textViewOnMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchIncludeLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchIncludeLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only to obtain matching layout params. The view is added below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.search_include_location_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchIncludeLocationInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent id, so each call reports only one
    // missing view even when several are absent.
    missingId: {
      id = R.id.img_map;
      ShapeableImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.img_travel_guide_arrow;
      AppCompatImageView imgTravelGuideArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgTravelGuideArrow == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_travel_guide;
      TextView textTravelGuide = ViewBindings.findChildViewById(rootView, id);
      if (textTravelGuide == null) {
        break missingId;
      }

      id = R.id.text_view_on_map;
      TextView textViewOnMap = ViewBindings.findChildViewById(rootView, id);
      if (textViewOnMap == null) {
        break missingId;
      }

      return new SearchIncludeLocationInfoBinding((ConstraintLayout) rootView, imgMap,
          imgTravelGuideArrow, textLocation, textTravelGuide, textViewOnMap);
    }
    // Turns the id left by the failed lookup into its full package:id/entry name for the message.
    // For example, a missing text_travel_guide is reported after img_map, img_travel_guide_arrow
    // and text_location were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
