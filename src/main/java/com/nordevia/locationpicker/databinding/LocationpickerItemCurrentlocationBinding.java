/*
 * Binds the current-location row layout: an icon, a main container and a text label, each found by
 * id under the inflated root. inflate inflates the layout unattached, adds the root to the parent
 * only when asked, and hands it to bind, which throws and names the first view it cannot find.
 */
package com.nordevia.locationpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.locationpicker.R;

public final class LocationpickerItemCurrentlocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView imgCurrentlocation;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RobotoRegular textCurrentlocation;

  /**
   * Private, so instances come only from bind, which has already checked every field for null.
   */
  private LocationpickerItemCurrentlocationBinding(@NonNull RelativeLayout root,
      @NonNull ImageView imgCurrentlocation, @NonNull RelativeLayout relativeMain,
      @NonNull RobotoRegular textCurrentlocation) {
    this.root = root;
    this.imgCurrentlocation = imgCurrentlocation;
    this.relativeMain = relativeMain;
    this.textCurrentlocation = textCurrentlocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LocationpickerItemCurrentlocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationpickerItemCurrentlocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.locationpicker_item_currentlocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationpickerItemCurrentlocationBinding bind(@NonNull View rootView) {
    // id follows the lookup in progress, in the order icon, container, text, so the error after
    // the block names the missing view.
    int id;
    missingId: {
      id = R.id.img_currentlocation;
      ImageView imgCurrentlocation = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentlocation == null) {
        break missingId;
      }

      // relative_main is looked up here as a separate child view, unlike the recent-row binding,
      // where it is the root itself.
      id = R.id.relative_main;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.text_currentlocation;
      RobotoRegular textCurrentlocation = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentlocation == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LocationpickerItemCurrentlocationBinding((RelativeLayout) rootView,
          imgCurrentlocation, relativeMain, textCurrentlocation);
    }
    // Converts the failing id to its resource name, such as text_currentlocation when only the
    // label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
