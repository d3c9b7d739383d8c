/*
 * Binds the container_header layout, a RelativeLayout header with an info row, a show-more row, a
 * bold trips title and three text labels. It can be inflated on its own. ContainerListBinding also
 * calls bind on an included header view, so changing the required IDs here also changes what a
 * container_list layout must contain.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;

public final class ContainerHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final LinearLayout linearShowmore;

  @NonNull
  public final RobotoRegular textExpandcollapse;

  /**
   * The only bold-typeface view in this header; a layout that gives text_includetrips a
   * RobotoRegular would fail the cast in bind.
   */
  @NonNull
  public final RobotoBold textIncludetrips;

  @NonNull
  public final RobotoRegular textInfo;

  @NonNull
  public final RobotoRegular textSeeall;

  private ContainerHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearInfo, @NonNull LinearLayout linearShowmore,
      @NonNull RobotoRegular textExpandcollapse, @NonNull RobotoBold textIncludetrips,
      @NonNull RobotoRegular textInfo, @NonNull RobotoRegular textSeeall) {
    this.rootView = rootView;
    this.linearInfo = linearInfo;
    this.linearShowmore = linearShowmore;
    this.textExpandcollapse = textExpandcollapse;
    this.textIncludetrips = textIncludetrips;
    this.textInfo = textInfo;
    this.textSeeall = textSeeall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which the three-argument overload handles
    // without touching parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters only; adding the view is left to the check below.
    View root = inflater.inflate(R.layout.container_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // No alias of the root is exposed, so the root is cast only once, in the constructor call
    // below.
    missingId: {
      id = R.id.linear_info;
      LinearLayout linearInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo == null) {
        break missingId;
      }

      id = R.id.linear_showmore;
      LinearLayout linearShowmore = ViewBindings.findChildViewById(rootView, id);
      if (linearShowmore == null) {
        break missingId;
      }

      id = R.id.text_expandcollapse;
      RobotoRegular textExpandcollapse = ViewBindings.findChildViewById(rootView, id);
      if (textExpandcollapse == null) {
        break missingId;
      }

      id = R.id.text_includetrips;
      RobotoBold textIncludetrips = ViewBindings.findChildViewById(rootView, id);
      if (textIncludetrips == null) {
        break missingId;
      }

      id = R.id.text_info;
      RobotoRegular textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_seeall;
      RobotoRegular textSeeall = ViewBindings.findChildViewById(rootView, id);
      if (textSeeall == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all six lookups,
      // so a wrongly typed root with a missing child reports the missing child instead.
      return new ContainerHeaderBinding((RelativeLayout) rootView, linearInfo, linearShowmore,
          textExpandcollapse, textIncludetrips, textInfo, textSeeall);
    }
    // id is the ID whose lookup returned null; getResourceName gives its full package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
