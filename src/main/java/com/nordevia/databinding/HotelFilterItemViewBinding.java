/*
 * Wraps the hotel_filter_item_view layout, a RelativeLayout holding an icon, a selection image, a
 * RatingBar and a title, in typed fields. The inflate overloads inflate without attaching,
 * optionally add the root to the parent, and then call bind, which resolves the four views or
 * throws.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class HotelFilterItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RobotoRegular title;

  private HotelFilterItemViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView imgSelect, @NonNull RatingBar ratingBar, @NonNull RobotoRegular title) {
    this.rootView = rootView;
    this.icon = icon;
    this.imgSelect = imgSelect;
    this.ratingBar = ratingBar;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelFilterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelFilterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the method returns the layout root. A null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.hotel_filter_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelFilterItemViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run icon, imgSelect, ratingBar, title, each storing its name first. A missing
    // ratingBar therefore breaks out after two successful searches, and the exception message ends
    // in ratingBar.
    missingId: {
      id = R.id.icon;
      missingId = "icon";
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_select;
      missingId = "imgSelect";
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      missingId = "ratingBar";
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      RobotoRegular title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the supplied root is not a RelativeLayout.
      return new HotelFilterItemViewBinding((RelativeLayout) rootView, icon, imgSelect, ratingBar,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
