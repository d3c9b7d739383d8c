/*
 * Binds the search_include_footer layout: a RelativeLayout root with four required children,
 * namely an ImageView, a plain View, and two text views of the commonlib RobotoRegular and
 * RobotoBold types. inflate builds the tree and hands its root to bind. bind looks each child up
 * by id and throws naming the first absent one; when all are present it passes them to the private
 * constructor, which only stores them.
 */
package com.nordevia.databinding;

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
import com.nordevia.R;

public final class SearchIncludeFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBooking;

  /**
   * Typed only as View, so bind takes it without a cast and accepts any view type at img_user;
   * callers wanting image methods must cast it themselves.
   */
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
    // parent is passed only so the root gets fitting layout parameters; attachToRoot stays false
    // so the returned view is the layout root bind expects, and a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_include_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchIncludeFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "imgBooking";
      ImageView imgBooking = (ImageView) rootView.findViewById(R.id.img_booking);
      if (imgBooking == null) {
        break missingId;
      }

      missingId = "imgUser";
      View imgUser = rootView.findViewById(R.id.img_user);
      if (imgUser == null) {
        break missingId;
      }

      missingId = "textPackage";
      RobotoRegular textPackage = (RobotoRegular) rootView.findViewById(R.id.text_package);
      if (textPackage == null) {
        break missingId;
      }

      missingId = "textPackageLocation";
      RobotoBold textPackageLocation = (RobotoBold) rootView.findViewById(R.id.text_package_location);
      if (textPackageLocation == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; if img_user is absent, the throw below names
      // imgUser and textPackage is never looked up.
      return new SearchIncludeFooterBinding((RelativeLayout) rootView, imgBooking, imgUser,
          textPackage, textPackageLocation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
