/*
 * Gives typed access to the views of one viewtrip_item_placestovisit row. The inflate methods
 * inflate the row detached, optionally add it to a parent, and pass it to bind. bind treats the
 * root as a ConstraintLayout and looks up six child views by id. It throws as soon as one is
 * missing, so each field of a returned binding holds a view.
 */
package com.nordevia.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.explore.R;

public final class ViewtripItemPlacestovisitBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView: bind takes it from the root itself, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final ImageView imgGooglemap;

  @NonNull
  public final ImageView imgHotel;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final RobotoRegular textCountry;

  @NonNull
  public final RobotoRegular textLocation;

  @NonNull
  public final View viewDevider;

  private ViewtripItemPlacestovisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutParent, @NonNull ImageView imgGooglemap,
      @NonNull ImageView imgHotel, @NonNull ImageView imgLocation,
      @NonNull RobotoRegular textCountry, @NonNull RobotoRegular textLocation,
      @NonNull View viewDevider) {
    this.rootView = rootView;
    this.constraintLayoutParent = constraintLayoutParent;
    this.imgGooglemap = imgGooglemap;
    this.imgHotel = imgHotel;
    this.imgLocation = imgLocation;
    this.textCountry = textCountry;
    this.textLocation = textLocation;
    this.viewDevider = viewDevider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewtripItemPlacestovisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The row is inflated with attachToRoot false and added by hand afterwards, so the root view is
   * what gets bound. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ViewtripItemPlacestovisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewtrip_item_placestovisit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtripItemPlacestovisitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly, with no search, and bind assumes it is a ConstraintLayout; any
      // other root type throws ClassCastException here, before any lookup.
      ConstraintLayout constraintLayoutParent = (ConstraintLayout) rootView;

      // id keeps the id of the current lookup, so after a break the message below names the first
      // view that is absent.
      id = R.id.img_googlemap;
      ImageView imgGooglemap = ViewBindings.findChildViewById(rootView, id);
      if (imgGooglemap == null) {
        break missingId;
      }

      id = R.id.img_hotel;
      ImageView imgHotel = ViewBindings.findChildViewById(rootView, id);
      if (imgHotel == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.text_country;
      RobotoRegular textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.text_location;
      RobotoRegular textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.view_devider;
      View viewDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewDevider == null) {
        break missingId;
      }

      return new ViewtripItemPlacestovisitBinding((ConstraintLayout) rootView,
          constraintLayoutParent, imgGooglemap, imgHotel, imgLocation, textCountry, textLocation,
          viewDevider);
    }
    // Converts the failed id into its resource name for the message. For example, a row without
    // view_devider fails only on the last lookup and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
