/*
 * Gives typed access to one filter row: an icon, a selection image, a rating bar and a title text,
 * with the RelativeLayout root as rootView. inflate loads R.layout.hotel_filter_item_view and
 * passes the root to bind. bind looks up the four children in a fixed order and either returns the
 * binding or throws, naming the first id it could not find.
 */
package com.nordevia.hotels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.hotels.R;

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
      @NonNull ImageView imgSelect, @NonNull RatingBar ratingBar,
      @NonNull RobotoRegular title) {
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
    // attachToParent is applied by hand after a detached inflate, so passing true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.hotel_filter_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelFilterItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so breaking out of this labeled block leaves id at
    // the child that was not found. The error code after the block depends on that, while a
    // successful run returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoRegular title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a RelativeLayout fails
      // here with ClassCastException.
      return new HotelFilterItemViewBinding((RelativeLayout) rootView, icon, imgSelect, ratingBar,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
