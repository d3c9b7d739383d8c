/*
 * Binds the tourpackages_fragment_home layout: a RelativeLayout root, a RecyclerView, a loader
 * layout and an included no-internet block wrapped in its own NoInternetBinding. inflate hands the
 * new tree to bind, which checks the three ids in order and throws on the first one absent. A
 * built binding therefore has every field set.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.databinding.NoInternetBinding;
import com.nordevia.R;

public final class TourpackagesFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding over the included view, built in bind from the view found by
   * include_nointernet.
   */
  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final RecyclerView listCmsData;

  @NonNull
  public final RelativeLayout loaderLayout;

  private TourpackagesFragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull NoInternetBinding includeNointernet, @NonNull RecyclerView listCmsData,
      @NonNull RelativeLayout loaderLayout) {
    this.rootView = rootView;
    this.includeNointernet = includeNointernet;
    this.listCmsData = listCmsData;
    this.loaderLayout = loaderLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourpackagesFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourpackagesFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tourpackages_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourpackagesFragmentHomeBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.include_nointernet;
      View includeNointernet = rootView.findViewById(id);
      if (includeNointernet == null) {
        break missingId;
      }
      // This is created before the other lookups run, so if list_cms_data is then found missing,
      // the nested binding is dropped along with the exception.
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.list_cms_data;
      RecyclerView listCmsData = rootView.findViewById(id);
      if (listCmsData == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      RelativeLayout loaderLayout = rootView.findViewById(id);
      if (loaderLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and any other root type throws ClassCastException
      // here.
      return new TourpackagesFragmentHomeBinding((RelativeLayout) rootView,
          binding_includeNointernet, listCmsData, loaderLayout);
    }
    // id still holds the failed lookup, so a missing loader_layout alone yields a message naming
    // loader_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
