/*
 * Binds the row layout used by AdapterSearchLocation: two image views, a text block and two labels
 * under a RelativeLayout root. bind looks up five children in order and throws on the first one
 * missing. relativeMain is not looked up but taken from the root, so the adapter's tags and click
 * listener are set on the row's root view.
 */
package com.nordevia.locationpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.locationpicker.R;

public final class LocationpickerItemRecentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * An AppCompatImageView; the adapter tints it with setColorFilter and sets the type icon on it.
   */
  @NonNull
  public final AppCompatImageView imgLocationsymbol;

  /**
   * Shown in place of the type icon when a row has an image URL.
   */
  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final LinearLayout linear;

  /**
   * The same object as root, reached under a second field name.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RobotoRegular textLocation;

  @NonNull
  public final RobotoRegular textLocationinfo;

  private LocationpickerItemRecentBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatImageView imgLocationsymbol, @NonNull ImageView imgUser,
      @NonNull LinearLayout linear, @NonNull RelativeLayout relativeMain,
      @NonNull RobotoRegular textLocation, @NonNull RobotoRegular textLocationinfo) {
    this.root = root;
    this.imgLocationsymbol = imgLocationsymbol;
    this.imgUser = imgUser;
    this.linear = linear;
    this.relativeMain = relativeMain;
    this.textLocation = textLocation;
    this.textLocationinfo = textLocationinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LocationpickerItemRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationpickerItemRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; with attachToParent true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.locationpicker_item_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationpickerItemRecentBinding bind(@NonNull View rootView) {
    // id follows each lookup so the error after the block names the one that failed.
    int id;
    missingId: {
      id = R.id.img_locationsymbol;
      AppCompatImageView imgLocationsymbol = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationsymbol == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // The root view itself is the relative_main layout
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      // The root step above sets no id, so a failure from here on still reports the lookup that
      // actually failed.
      id = R.id.text_location;
      RobotoRegular textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_locationinfo;
      RobotoRegular textLocationinfo = ViewBindings.findChildViewById(rootView, id);
      if (textLocationinfo == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout both here and above; a different root type fails with
      // ClassCastException before this point.
      return new LocationpickerItemRecentBinding((RelativeLayout) rootView, imgLocationsymbol,
          imgUser, linear, relativeMain, textLocation, textLocationinfo);
    }
    // Turns the failing id into its resource name, such as text_locationinfo when only the address
    // label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
