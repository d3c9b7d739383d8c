/*
 * Gives typed access to one floating-menu draft item: a LinearLayout root holding a cover
 * ImageView and a RobotoBold title. Both inflate overloads build R.layout.home_item_floatmenudraft
 * and pass the root to bind. bind looks up the two children and fails with the first missing ID.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.nordevia.R;

public final class HomeItemFloatmenudraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final RobotoBold textTitle;

  private HomeItemFloatmenudraftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCover, @NonNull LinearLayout linearMain,
      @NonNull RobotoBold textTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.linearMain = linearMain;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemFloatmenudraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the root gets LayoutParams from parent without being
   * added. A RecyclerView adapter must use this form, because RecyclerView adds item views itself.
   */
  @NonNull
  public static HomeItemFloatmenudraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_floatmenudraft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemFloatmenudraftBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      // Not looked up: the root itself is used, so linearMain and getRoot() are the same object,
      // and id still holds img_cover until text_title replaces it.
      LinearLayout linearMain = (LinearLayout) rootView;

      id = R.id.text_title;
      RobotoBold textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new HomeItemFloatmenudraftBinding((LinearLayout) rootView, imgCover, linearMain,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
