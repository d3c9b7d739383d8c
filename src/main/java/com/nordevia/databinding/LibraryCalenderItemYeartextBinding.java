/*
 * Wraps the single-view layout library_calender_item_yeartext, whose root is a
 * TextViewWithCircularIndicator with no child references. inflate creates the view, bind casts it
 * into the binding, and getRoot hands it back.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;
import com.nordevia.library.calender.TextViewWithCircularIndicator;

public final class LibraryCalenderItemYeartextBinding implements ViewBinding {
  @NonNull
  private final TextViewWithCircularIndicator rootView;

  private LibraryCalenderItemYeartextBinding(@NonNull TextViewWithCircularIndicator rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextViewWithCircularIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryCalenderItemYeartextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryCalenderItemYeartextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent only when asked, so the returned root is always the
    // new view. Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.library_calender_item_yeartext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryCalenderItemYeartextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a
    // TextViewWithCircularIndicator.
    return new LibraryCalenderItemYeartextBinding((TextViewWithCircularIndicator) rootView);
  }
}
