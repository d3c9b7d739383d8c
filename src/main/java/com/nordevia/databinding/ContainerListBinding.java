/*
 * Holds references to the container_list layout: a LinearLayout root with a banner image, an
 * included header, a RecyclerView of items and a spacer. bind finds each child in order and wraps
 * the found header view with ContainerHeaderBinding.bind. This view-only binding therefore exposes
 * a data-bound header, whose booking model is set through includedHeader.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class ContainerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final ContainerHeaderBinding includedHeader;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final Space spaceDummy;

  private ContainerListBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImg,
      @NonNull ContainerHeaderBinding includedHeader, @NonNull RecyclerView itemsList,
      @NonNull Space spaceDummy) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.includedHeader = includedHeader;
    this.itemsList = itemsList;
    this.spaceDummy = spaceDummy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply its layout params without attaching. When
    // attachToParent is true with a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.container_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerListBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "bannerImg";
      ImageView bannerImg = rootView.findViewById(R.id.banner_img);
      if (bannerImg == null) {
        break missingId;
      }

      missingId = "includedHeader";
      View includedHeader = rootView.findViewById(R.id.included_header);
      if (includedHeader == null) {
        break missingId;
      }
      // The header binding is created as soon as its view is found, before the remaining lookups.
      // If a later view is missing, the throw below discards it.
      ContainerHeaderBinding binding_includedHeader = ContainerHeaderBinding.bind(includedHeader);

      missingId = "itemsList";
      RecyclerView itemsList = rootView.findViewById(R.id.items_list);
      if (itemsList == null) {
        break missingId;
      }

      missingId = "spaceDummy";
      Space spaceDummy = rootView.findViewById(R.id.space_dummy);
      if (spaceDummy == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ContainerListBinding((LinearLayout) rootView, bannerImg, binding_includedHeader,
          itemsList, spaceDummy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
