/*
 * Binds the search_include_actionbar layout, a RelativeLayout holding a search button, back and
 * filter images, and a search row, to typed fields. SearchActivityHomeBinding reaches it by
 * calling bind on the view found under include_search, while the inflate overloads build it on
 * their own. bind checks four IDs in order and constructs only when all are present. Otherwise it
 * throws a NullPointerException that names the first missing field.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class SearchIncludeActionbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSearchbox;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final LinearLayout linearLayoutSearch;

  private SearchIncludeActionbarBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSearchbox, @NonNull ImageView imgBack, @NonNull ImageView imgFilter,
      @NonNull LinearLayout linearLayoutSearch) {
    this.rootView = rootView;
    this.btnSearchbox = btnSearchbox;
    this.imgBack = imgBack;
    this.imgFilter = imgFilter;
    this.linearLayoutSearch = linearLayoutSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchIncludeActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchIncludeActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.search_include_actionbar, parent, false);
    if (attachToParent) {
      // A true flag with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchIncludeActionbarBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    int id;
    // missingId is set before each lookup; with img_filter absent, the break reports "imgFilter"
    // and linearLayout_search is never searched.
    missingId: {
      missingId = "btnSearchbox";
      id = R.id.btn_searchbox;
      Button btnSearchbox = rootView.findViewById(id);
      if (btnSearchbox == null) {
        break missingId;
      }

      missingId = "imgBack";
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      missingId = "imgFilter";
      id = R.id.img_filter;
      ImageView imgFilter = rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      missingId = "linearLayoutSearch";
      id = R.id.linearLayout_search;
      LinearLayout linearLayoutSearch = rootView.findViewById(id);
      if (linearLayoutSearch == null) {
        break missingId;
      }

      // Reached only once all four views are found; a root that is not a RelativeLayout fails the
      // cast.
      return new SearchIncludeActionbarBinding((RelativeLayout) rootView, btnSearchbox, imgBack,
          imgFilter, linearLayoutSearch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
