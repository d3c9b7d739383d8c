/*
 * Binds the include_explore_media_indicator layout, which holds a ScrollingPagerIndicator and a
 * RobotoRegular text view for the media position. The inflate overloads inflate the layout and
 * hand its root to bind. bind finds both children by ID. It returns the binding, or throws a
 * NullPointerException naming whichever ID is missing first.
 */
package com.nordevia.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.library.commonlib.pagerindicator.ScrollingPagerIndicator;
import com.nordevia.explore.R;

public final class IncludeExploreMediaIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RobotoRegular textMediaPosition;

  private IncludeExploreMediaIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollingPagerIndicator indicator, @NonNull RobotoRegular textMediaPosition) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.textMediaPosition = textMediaPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExploreMediaIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExploreMediaIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment happens afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_explore_media_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExploreMediaIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // The indicator is checked before the text view, so if both are missing the error names
    // indicator.
    missingId: {
      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.text_media_position;
      RobotoRegular textMediaPosition = ViewBindings.findChildViewById(rootView, id);
      if (textMediaPosition == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new IncludeExploreMediaIndicatorBinding((ConstraintLayout) rootView, indicator,
          textMediaPosition);
    }
    // Resolves the ID that caused the break to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
