/*
 * Turns the search_activity_home layout into an object with one typed field per child, rooted at a
 * RelativeLayout. The inflate overloads inflate the layout and pass the result to bind; bind can
 * also be called on a root that already exists. Four of the children are includes, and each is
 * handed to its own binding class, whose bind runs before this object is made. Those nested binds
 * can fail too, so a missing view deep inside an include stops construction here as well. No
 * instance ever exists with a missing view, because any gap throws before the constructor runs.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class SearchActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMain;

  /**
   * Holds the binding of the filter include, not the include's root view; its own fields reach the
   * views inside it.
   */
  @NonNull
  public final SearchIncludeFilterBinding includeFilter;

  @NonNull
  public final NointernetBinding includeNointernet;

  @NonNull
  public final SearchIncludeResultBinding includeResult;

  @NonNull
  public final SearchIncludeActionbarBinding includeSearch;

  @NonNull
  public final RelativeLayout relativeMain;

  private SearchActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMain,
      @NonNull SearchIncludeFilterBinding includeFilter,
      @NonNull NointernetBinding includeNointernet,
      @NonNull SearchIncludeResultBinding includeResult,
      @NonNull SearchIncludeActionbarBinding includeSearch,
      @NonNull RelativeLayout relativeMain) {
    this.rootView = rootView;
    this.imgMain = imgMain;
    this.includeFilter = includeFilter;
    this.includeNointernet = includeNointernet;
    this.includeResult = includeResult;
    this.includeSearch = includeSearch;
    this.relativeMain = relativeMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always returns the inflated root itself; the parent, when given, only shapes
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.search_activity_home, parent, false);
    if (attachToParent) {
      // A true flag with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityHomeBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    int id;
    // Each block tags missingId first and then searches, so breaking out reports the right name;
    // if img_main is absent, the work ends at once with "Missing required view with ID: imgMain".
    missingId: {
      missingId = "imgMain";
      id = R.id.img_main;
      ImageView imgMain = rootView.findViewById(id);
      if (imgMain == null) {
        break missingId;
      }

      missingId = "includeFilter";
      id = R.id.include_filter;
      View includeFilter = rootView.findViewById(id);
      if (includeFilter == null) {
        break missingId;
      }
      // Runs only once the include's root has been found, so SearchIncludeFilterBinding.bind never
      // receives null from this path.
      SearchIncludeFilterBinding binding_includeFilter = SearchIncludeFilterBinding.bind(includeFilter);

      missingId = "includeNointernet";
      id = R.id.include_nointernet;
      View includeNointernet = rootView.findViewById(id);
      if (includeNointernet == null) {
        break missingId;
      }
      NointernetBinding binding_includeNointernet = NointernetBinding.bind(includeNointernet);

      missingId = "includeResult";
      id = R.id.include_result;
      View includeResult = rootView.findViewById(id);
      if (includeResult == null) {
        break missingId;
      }
      SearchIncludeResultBinding binding_includeResult = SearchIncludeResultBinding.bind(includeResult);

      missingId = "includeSearch";
      id = R.id.include_search;
      View includeSearch = rootView.findViewById(id);
      if (includeSearch == null) {
        break missingId;
      }
      SearchIncludeActionbarBinding binding_includeSearch = SearchIncludeActionbarBinding.bind(includeSearch);

      missingId = "relativeMain";
      id = R.id.relative_main;
      RelativeLayout relativeMain = rootView.findViewById(id);
      if (relativeMain == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView must really be a RelativeLayout, or
      // the cast fails.
      return new SearchActivityHomeBinding((RelativeLayout) rootView, imgMain, binding_includeFilter,
          binding_includeNointernet, binding_includeResult, binding_includeSearch, relativeMain);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
