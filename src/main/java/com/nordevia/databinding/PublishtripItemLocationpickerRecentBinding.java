/*
 * Holds the views of one recent-location row in the location picker, from the
 * publishtrip_item_locationpicker_recent layout: a location symbol, a user image, two containers
 * and two labels. Both inflate overloads funnel into bind. bind finds each child by ID in
 * declaration order and stops at the first one absent, throwing with that field's name. Otherwise
 * it builds the holder, whose fields then stay fixed.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class PublishtripItemLocationpickerRecentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatImageView while imgUser is a plain ImageView; the view found under
   * img_locationsymbol must be an AppCompatImageView or the assignment from findViewById throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgLocationsymbol;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RobotoRegular textLocation;

  @NonNull
  public final RobotoRegular textLocationinfo;

  private PublishtripItemLocationpickerRecentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgLocationsymbol, @NonNull ImageView imgUser,
      @NonNull LinearLayout linear, @NonNull RelativeLayout relativeMain,
      @NonNull RobotoRegular textLocation, @NonNull RobotoRegular textLocationinfo) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static PublishtripItemLocationpickerRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripItemLocationpickerRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the row root rather than the parent; when attachToParent
    // is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.publishtrip_item_locationpicker_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripItemLocationpickerRecentBinding bind(@NonNull View rootView) {
    String missingField;
    // missingField always holds the name of the lookup under way. Example: with img_user and
    // text_location both absent, the block exits at the second lookup and the message ends with
    // imgUser, so the later absence is not reported.
    missingId: {
      missingField = "imgLocationsymbol";
      AppCompatImageView imgLocationsymbol = rootView.findViewById(R.id.img_locationsymbol);
      if (imgLocationsymbol == null) {
        break missingId;
      }

      missingField = "imgUser";
      ImageView imgUser = rootView.findViewById(R.id.img_user);
      if (imgUser == null) {
        break missingId;
      }

      missingField = "linear";
      LinearLayout linear = rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      missingField = "relativeMain";
      RelativeLayout relativeMain = rootView.findViewById(R.id.relative_main);
      if (relativeMain == null) {
        break missingId;
      }

      missingField = "textLocation";
      RobotoRegular textLocation = rootView.findViewById(R.id.text_location);
      if (textLocation == null) {
        break missingId;
      }

      missingField = "textLocationinfo";
      RobotoRegular textLocationinfo = rootView.findViewById(R.id.text_locationinfo);
      if (textLocationinfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, even when all six children were
      // found.
      return new PublishtripItemLocationpickerRecentBinding((RelativeLayout) rootView,
          imgLocationsymbol, imgUser, linear, relativeMain, textLocation, textLocationinfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
