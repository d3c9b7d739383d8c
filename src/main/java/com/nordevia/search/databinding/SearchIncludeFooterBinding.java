/*
 * Gives typed access to the views of the search_include_footer layout. inflate builds the layout
 * without attaching it, optionally adds it to the parent, and then hands the root to bind. bind
 * looks up four child views by id and throws a NullPointerException naming the first id it cannot
 * find. The root view must be a RelativeLayout, because bind casts it to that type.
 */
package com.nordevia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.search.R;

public final class SearchIncludeFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBooking;

  @NonNull
  public final View imgUser;

  @NonNull
  public final RobotoRegular textPackage;

  @NonNull
  public final RobotoBold textPackageLocation;

  private SearchIncludeFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBooking, @NonNull View imgUser, @NonNull RobotoRegular textPackage,
      @NonNull RobotoBold textPackageLocation) {
    this.rootView = rootView;
    this.imgBooking = imgBooking;
    this.imgUser = imgUser;
    this.textPackage = textPackage;
    this.textPackageLocation = textPackageLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchIncludeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchIncludeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view below, so when attachToParent is true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.search_include_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchIncludeFooterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A break from this labeled block skips the return and reaches the throw, with id still
    // holding the view that failed. For example, if img_booking is found but img_user is not, id
    // is R.id.img_user and the message names that view.
    missingId: {
      id = R.id.img_booking;
      ImageView imgBooking = rootView.findViewById(id);
      if (imgBooking == null) {
        break missingId;
      }

      id = R.id.img_user;
      View imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.text_package;
      RobotoRegular textPackage = rootView.findViewById(id);
      if (textPackage == null) {
        break missingId;
      }

      id = R.id.text_package_location;
      RobotoBold textPackageLocation = rootView.findViewById(id);
      if (textPackageLocation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound layout is not a
      // RelativeLayout.
      return new SearchIncludeFooterBinding((RelativeLayout) rootView, imgBooking, imgUser,
          textPackage, textPackageLocation);
    }
    // Turns the numeric id into its resource name, in the form package:type/entry, for a readable
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
