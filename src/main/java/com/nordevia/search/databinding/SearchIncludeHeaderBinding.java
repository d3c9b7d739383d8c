/*
 * Binds the four required children of the search_include_header layout, whose root is a
 * RelativeLayout, to typed fields. The inflate overloads create the tree and hand it to bind. bind
 * finds each child by id in order and fails with a NullPointerException naming the first one
 * absent.
 */
package com.nordevia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.search.R;

public final class SearchIncludeHeaderBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed root to that type; a root of another
   * type makes bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearShowmore;

  @NonNull
  public final RobotoBold textIncludetrips;

  @NonNull
  public final RobotoRegular textInfo;

  @NonNull
  public final RobotoRegular textSeeall;

  private SearchIncludeHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearShowmore, @NonNull RobotoBold textIncludetrips,
      @NonNull RobotoRegular textInfo, @NonNull RobotoRegular textSeeall) {
    this.rootView = rootView;
    this.linearShowmore = linearShowmore;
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
  public static SearchIncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchIncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params match it; attaching is decided by the flag
    // below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.search_include_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchIncludeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here to the error path, and id still holds the id that failed. For
    // example, if linear_showmore and text_includetrips are found but text_info is not, the
    // message names text_info.
    missingId: {
      id = R.id.linear_showmore;
      LinearLayout linearShowmore = ViewBindings.findChildViewById(rootView, id);
      if (linearShowmore == null) {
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

      return new SearchIncludeHeaderBinding((RelativeLayout) rootView, linearShowmore,
          textIncludetrips, textInfo, textSeeall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
