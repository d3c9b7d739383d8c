/*
 * Gives typed references to the views of the viewtrip_item_spot_description layout: a LinearLayout
 * and an MSFontText inside a RelativeLayout root. inflate passes the new root to bind, which
 * checks both children by id and throws naming the first one absent.
 */
package com.nordevia.viewtrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.MSFontText;
import com.nordevia.viewtrips.R;

public final class ViewtripItemSpotDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearSpot;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final MSFontText textReview;

  /**
   * Private, and reached only from bind once both children were found.
   */
  private ViewtripItemSpotDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearSpot, @NonNull RelativeLayout relativeMain,
      @NonNull MSFontText textReview) {
    this.rootView = rootView;
    this.linearSpot = linearSpot;
    this.relativeMain = relativeMain;
    this.textReview = textReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewtripItemSpotDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtripItemSpotDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. The view is added by hand below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.viewtrip_item_spot_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtripItemSpotDescriptionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    // If linear_spot is absent, the break happens before text_review is looked up, so only
    // linear_spot is named.
    missingId: {
      id = R.id.linear_spot;
      LinearLayout linearSpot = ViewBindings.findChildViewById(rootView, id);
      if (linearSpot == null) {
        break missingId;
      }

      // relativeMain and rootView are the same view. The root is cast, not looked up, so it gets
      // no null check.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.text_review;
      MSFontText textReview = ViewBindings.findChildViewById(rootView, id);
      if (textReview == null) {
        break missingId;
      }

      return new ViewtripItemSpotDescriptionBinding((RelativeLayout) rootView, linearSpot,
          relativeMain, textReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
