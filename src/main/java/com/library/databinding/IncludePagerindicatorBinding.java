/*
 * Wraps the include_pagerindicator layout as typed fields: a RelativeLayout root holding an
 * AppCompatImageView, a ScrollingPagerIndicator, a LinearLayout, a RobotoRegular and a
 * RobotoMedium. The inflate overloads inflate the layout and pass the root to bind. bind finds all
 * five children by id and builds the instance through the private constructor. The root is only
 * cast, never stored under a second field. The first child bind can't find ends the search, and a
 * NullPointerException names its resource.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.library.commonlib.pagerindicator.ScrollingPagerIndicator;

public final class IncludePagerindicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgSwipe;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final LinearLayout linearSwipe;

  @NonNull
  public final RobotoRegular textCount;

  @NonNull
  public final RobotoMedium textSwipe;

  /**
   * Private; bind is the only caller. Each parameter has its own type, so a misordered argument at
   * the call in bind fails to compile rather than binding the wrong view.
   */
  private IncludePagerindicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgSwipe, @NonNull ScrollingPagerIndicator indicator,
      @NonNull LinearLayout linearSwipe, @NonNull RobotoRegular textCount,
      @NonNull RobotoMedium textSwipe) {
    this.rootView = rootView;
    this.imgSwipe = imgSwipe;
    this.indicator = indicator;
    this.linearSwipe = linearSwipe;
    this.textCount = textCount;
    this.textSwipe = textSwipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePagerindicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePagerindicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true, the addView below attaches the view
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_pagerindicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePagerindicatorBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error below.
    int id;
    // Five lookups run in order: img_swipe, indicator, linear_swipe, text_count, text_swipe. Any
    // one absent stops the search at that point.
    missingId: {
      id = R.id.img_swipe;
      AppCompatImageView imgSwipe = ViewBindings.findChildViewById(rootView, id);
      if (imgSwipe == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.linear_swipe;
      // linearSwipe is a LinearLayout nested under the root, found by id, not the root itself.
      LinearLayout linearSwipe = ViewBindings.findChildViewById(rootView, id);
      if (linearSwipe == null) {
        break missingId;
      }

      id = R.id.text_count;
      RobotoRegular textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_swipe;
      RobotoMedium textSwipe = ViewBindings.findChildViewById(rootView, id);
      if (textSwipe == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root happens only after all five children are found, so a
      // root of another type then throws ClassCastException.
      return new IncludePagerindicatorBinding((RelativeLayout) rootView, imgSwipe, indicator,
          linearSwipe, textCount, textSwipe);
    }
    // With the first four found and text_swipe absent, id holds text_swipe, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
