/*
 * Gives typed, final references to the views of the viewtrip_item_hotels layout: a location row
 * with an image and text, a spot container and a RecyclerView. inflate hands the inflated root to
 * bind, which fetches five children by id and fails on the first one absent. The root is exposed
 * twice, as the private rootView and as relativeMain.
 */
package com.nordevia.viewtrips.databinding;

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

import com.library.commonlib.RobotoBold;
import com.nordevia.viewtrips.R;

public final class ViewtripItemHotelsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final LinearLayout linearSpot;

  @NonNull
  public final RecyclerView listHotels;

  @NonNull
  public final RelativeLayout relativeLocation;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RobotoBold textLocation;

  /**
   * Private, so only bind calls it, with every view already checked non-null.
   */
  private ViewtripItemHotelsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLocation, @NonNull LinearLayout linearSpot,
      @NonNull RecyclerView listHotels, @NonNull RelativeLayout relativeLocation,
      @NonNull RelativeLayout relativeMain, @NonNull RobotoBold textLocation) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.linearSpot = linearSpot;
    this.listHotels = listHotels;
    this.relativeLocation = relativeLocation;
    this.relativeMain = relativeMain;
    this.textLocation = textLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewtripItemHotelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtripItemHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while the layout
    // root itself is returned. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.viewtrip_item_hotels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtripItemHotelsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    // Checks stop at the first null, leaving id on that view. If list_hotels is missing,
    // img_location and linear_spot were found, the message names list_hotels, and
    // relative_location and text_location are never checked.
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

      id = R.id.list_hotels;
      RecyclerView listHotels = ViewBindings.findChildViewById(rootView, id);
      if (listHotels == null) {
        break missingId;
      }

      id = R.id.relative_location;
      RelativeLayout relativeLocation = ViewBindings.findChildViewById(rootView, id);
      if (relativeLocation == null) {
        break missingId;
      }

      // relativeMain is the root itself, so it is cast instead of looked up and gets no null
      // check. This cast throws if the layout root is not a RelativeLayout.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.text_location;
      RobotoBold textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      return new ViewtripItemHotelsBinding((RelativeLayout) rootView, imgLocation, linearSpot,
          listHotels, relativeLocation, relativeMain, textLocation);
    }
    // Turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
