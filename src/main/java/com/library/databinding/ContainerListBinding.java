/*
 * Binds the container_list layout: a LinearLayout with a banner image, an explore-all button, an
 * included header, a pager indicator, a RecyclerView and a spacer. The header is bound by passing
 * the found include root to ContainerHeaderBinding.bind. This binding therefore holds a nested
 * binding rather than a single view, and it fails if the header is missing any of its own
 * children.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.pagerindicator.ScrollingPagerIndicator;

public final class ContainerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final Button btnExploreAll;

  /**
   * Nested binding over the view with ID included_header; its getRoot returns that header view.
   */
  @NonNull
  public final ContainerHeaderBinding includedHeader;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RecyclerView itemsList;

  /**
   * Same object as rootView, obtained by a cast.
   */
  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final Space spaceDummy;

  private ContainerListBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImg,
      @NonNull Button btnExploreAll, @NonNull ContainerHeaderBinding includedHeader,
      @NonNull ScrollingPagerIndicator indicator, @NonNull RecyclerView itemsList,
      @NonNull LinearLayout linearParent, @NonNull Space spaceDummy) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.btnExploreAll = btnExploreAll;
    this.includedHeader = includedHeader;
    this.indicator = indicator;
    this.itemsList = itemsList;
    this.linearParent = linearParent;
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
    View root = inflater.inflate(R.layout.container_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_img;
      ImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.btn_explore_all;
      Button btnExploreAll = ViewBindings.findChildViewById(rootView, id);
      if (btnExploreAll == null) {
        break missingId;
      }

      id = R.id.included_header;
      // Found as a plain View because its children are resolved by the nested bind, not here.
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming a missing header child, and it
      // escapes this method directly. Because this runs before the indicator lookup, a broken
      // header is reported even when the indicator is also missing.
      ContainerHeaderBinding binding_includedHeader = ContainerHeaderBinding.bind(includedHeader);

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout is only detected after
      // items_list is found.
      LinearLayout linearParent = (LinearLayout) rootView;

      id = R.id.space_dummy;
      Space spaceDummy = ViewBindings.findChildViewById(rootView, id);
      if (spaceDummy == null) {
        break missingId;
      }

      return new ContainerListBinding((LinearLayout) rootView, bannerImg, btnExploreAll,
          binding_includedHeader, indicator, itemsList, linearParent, spaceDummy);
    }
    // If banner_img, btn_explore_all and the header bind all succeed but indicator is absent, id
    // is R.id.indicator and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
