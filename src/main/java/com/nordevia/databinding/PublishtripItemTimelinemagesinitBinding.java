/*
 * Binds the publishtrip_item_timelinemagesinit layout, whose root is a RelativeLayout, to a
 * binding that holds one child, linearMain. Both inflate overloads inflate the layout, optionally
 * attach it, and then hand the root to bind. bind throws a NullPointerException naming linearMain
 * if that child is absent.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class PublishtripItemTimelinemagesinitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearMain;

  private PublishtripItemTimelinemagesinitBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearMain) {
    this.rootView = rootView;
    this.linearMain = linearMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishtripItemTimelinemagesinitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripItemTimelinemagesinitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.publishtrip_item_timelinemagesinit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripItemTimelinemagesinitBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingView;
    missingId: {
      missingView = "linearMain";
      LinearLayout linearMain = rootView.findViewById(R.id.linear_main);
      if (linearMain == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw a ClassCastException.
      return new PublishtripItemTimelinemagesinitBinding((RelativeLayout) rootView, linearMain);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
