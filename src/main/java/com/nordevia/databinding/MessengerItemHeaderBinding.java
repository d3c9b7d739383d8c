/*
 * Binds the messenger list header layout, rooted in a ConstraintLayout, to two included banner
 * blocks of different kinds, each wrapped in its own binding class. bind finds each block by id,
 * checks it is present, then passes it to that class's bind. The two results are stored with the
 * root, so callers go through a nested binding to reach a banner's children.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.databinding.ImageOnlyBannerBinding;
import com.library.databinding.IncludeBannerBinding;
import com.nordevia.R;

public final class MessengerItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeBannerBinding includeBannerForum;

  @NonNull
  public final ImageOnlyBannerBinding includeBannerSocialDiscovery;

  private MessengerItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeBannerBinding includeBannerForum,
      @NonNull ImageOnlyBannerBinding includeBannerSocialDiscovery) {
    this.rootView = rootView;
    this.includeBannerForum = includeBannerForum;
    this.includeBannerSocialDiscovery = includeBannerSocialDiscovery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessengerItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessengerItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.messenger_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessengerItemHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id holding that view's id.
    int id;
    missingId: {
      id = R.id.include_banner_forum;
      // Found as a plain View; it is handed to IncludeBannerBinding.bind only after the null check
      // below.
      View includeBannerForum = rootView.findViewById(id);
      if (includeBannerForum == null) {
        break missingId;
      }
      IncludeBannerBinding binding_includeBannerForum = IncludeBannerBinding.bind(includeBannerForum);

      id = R.id.include_banner_social_discovery;
      View includeBannerSocialDiscovery = rootView.findViewById(id);
      if (includeBannerSocialDiscovery == null) {
        break missingId;
      }
      // A different binding class from the forum banner, so the two included blocks are expected
      // to have different inner views.
      ImageOnlyBannerBinding binding_includeBannerSocialDiscovery = ImageOnlyBannerBinding.bind(includeBannerSocialDiscovery);

      // Reached only when both blocks were found and their own binds returned; the cast assumes a
      // ConstraintLayout root.
      return new MessengerItemHeaderBinding((ConstraintLayout) rootView,
          binding_includeBannerForum, binding_includeBannerSocialDiscovery);
    }
    // Names the first missing block, since id was last set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
