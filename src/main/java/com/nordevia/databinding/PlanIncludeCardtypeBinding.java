/*
 * Wraps the plan_include_cardtype layout. The inflate methods build the view tree from the layout
 * resource and always hand it to bind. bind looks up an ImageView, a LinearLayout and a
 * RobotoRegular text view by ID and keeps them as final fields beside the LinearLayout root.
 * Binding either succeeds completely or throws, so every field of a returned instance is non-null.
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

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class PlanIncludeCardtypeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it is given to LinearLayout, so that view must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCardtype;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final RobotoRegular textCardtype;

  private PlanIncludeCardtypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCardtype, @NonNull LinearLayout linearInfo,
      @NonNull RobotoRegular textCardtype) {
    this.rootView = rootView;
    this.imgCardtype = imgCardtype;
    this.linearInfo = linearInfo;
    this.textCardtype = textCardtype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanIncludeCardtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanIncludeCardtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters while inflating; attaching is a
    // separate step, so attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.plan_include_cardtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanIncludeCardtypeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    int id;
    String missingId;
    // Lookups run in field order and stop at the first missing view; the throw below is reached
    // only through a break, so its message names just that first field.
    missingId: {
      id = R.id.img_cardtype;
      ImageView imgCardtype = rootView.findViewById(id);
      if (imgCardtype == null) {
        missingId = "imgCardtype";
        break missingId;
      }

      id = R.id.linear_info;
      LinearLayout linearInfo = rootView.findViewById(id);
      if (linearInfo == null) {
        missingId = "linearInfo";
        break missingId;
      }

      id = R.id.text_cardtype;
      RobotoRegular textCardtype = rootView.findViewById(id);
      if (textCardtype == null) {
        missingId = "textCardtype";
        break missingId;
      }

      return new PlanIncludeCardtypeBinding((LinearLayout) rootView, imgCardtype, linearInfo,
          textCardtype);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
