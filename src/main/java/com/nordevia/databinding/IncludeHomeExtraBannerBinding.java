/*
 * Binds the extra-banner layout, whose root is a ConstraintLayout, to two children: an included
 * banner block wrapped in its own IncludeBannerBinding, and a RecyclerView. Inflation goes through
 * bind, which looks both up in order and either returns a complete instance or throws, naming the
 * first missing id.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.databinding.IncludeBannerBinding;
import com.nordevia.R;

public final class IncludeHomeExtraBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeBannerBinding includeBanner;

  @NonNull
  public final RecyclerView listFilter;

  private IncludeHomeExtraBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeBannerBinding includeBanner, @NonNull RecyclerView listFilter) {
    this.rootView = rootView;
    this.includeBanner = includeBanner;
    this.listFilter = listFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeExtraBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeExtraBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is a separate step done on request, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_home_extra_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeExtraBannerBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id holding that view's id.
    int id;
    missingId: {
      id = R.id.include_banner;
      // Looked up as a plain View because only its nested binding is kept, and handed to
      // IncludeBannerBinding.bind only after the null check, so that call never receives null.
      View includeBanner = rootView.findViewById(id);
      if (includeBanner == null) {
        break missingId;
      }
      IncludeBannerBinding binding_includeBanner = IncludeBannerBinding.bind(includeBanner);

      id = R.id.list_filter;
      RecyclerView listFilter = rootView.findViewById(id);
      if (listFilter == null) {
        break missingId;
      }

      // Stores the nested binding rather than the View, so callers reach the banner's children
      // through includeBanner.
      return new IncludeHomeExtraBannerBinding((ConstraintLayout) rootView, binding_includeBanner,
          listFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
