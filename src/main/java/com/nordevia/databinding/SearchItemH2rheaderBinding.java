/*
 * Binds the search_item_h2rheader layout, whose RelativeLayout root holds a LinearLayout and a
 * RobotoMedium view, to final fields. Inflating goes through bind, which checks the two children
 * in order and throws, naming the first that is missing.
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

import com.library.commonlib.RobotoMedium;
import com.nordevia.R;

public final class SearchItemH2rheaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RobotoMedium textStop;

  private SearchItemH2rheaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linear, @NonNull RobotoMedium textStop) {
    this.rootView = rootView;
    this.linear = linear;
    this.textStop = textStop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemH2rheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemH2rheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView so bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.search_item_h2rheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemH2rheaderBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // If linear is missing, textStop is never looked up and the message names linear.
    missingId: {
      missingId = "linear";
      LinearLayout linear = rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      missingId = "textStop";
      RobotoMedium textStop = rootView.findViewById(R.id.text_stop);
      if (textStop == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException even though
      // both children were found.
      return new SearchItemH2rheaderBinding((RelativeLayout) rootView, linear, textStop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
