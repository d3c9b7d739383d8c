/*
 * Binds the include_explore_media_list layout: a cover ImageView, a ViewPager2 named
 * list_exoplayer_media, and an included call-to-action layout wrapped in
 * IncludeCtaRoundedcurlyBinding. The inflate overloads inflate the layout and delegate to bind.
 * bind resolves the children in order and binds the included layout through its own bind method.
 * It throws a NullPointerException with the ID name at the first view that cannot be found.
 */
package com.nordevia.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.library.databinding.IncludeCtaRoundedcurlyBinding;
import com.nordevia.explore.R;

public final class IncludeExploreMediaListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMediaCover;

  /**
   * A nested binding, not a View; the included layout's root is reached through it.
   */
  @NonNull
  public final IncludeCtaRoundedcurlyBinding includeTripCta;

  @NonNull
  public final ViewPager2 listExoplayerMedia;

  private IncludeExploreMediaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMediaCover, @NonNull IncludeCtaRoundedcurlyBinding includeTripCta,
      @NonNull ViewPager2 listExoplayerMedia) {
    this.rootView = rootView;
    this.imgMediaCover = imgMediaCover;
    this.includeTripCta = includeTripCta;
    this.listExoplayerMedia = listExoplayerMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExploreMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExploreMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned; a true attachToParent then adds
    // it by hand and fails on a null parent.
    View root = inflater.inflate(R.layout.include_explore_media_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExploreMediaListBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id holding the failing ID, so the code after the block can report which
    // view was absent.
    missingId: {
      id = R.id.img_media_cover;
      ImageView imgMediaCover = ViewBindings.findChildViewById(rootView, id);
      if (imgMediaCover == null) {
        break missingId;
      }

      id = R.id.include_trip_cta;
      // Found as a plain View because only its root is needed here; the nested binding types its
      // contents.
      View includeTripCta = ViewBindings.findChildViewById(rootView, id);
      if (includeTripCta == null) {
        break missingId;
      }
      // Any view missing inside the included layout makes this call throw with that layout's ID,
      // before list_exoplayer_media is checked.
      IncludeCtaRoundedcurlyBinding binding_includeTripCta = IncludeCtaRoundedcurlyBinding.bind(includeTripCta);

      id = R.id.list_exoplayer_media;
      ViewPager2 listExoplayerMedia = ViewBindings.findChildViewById(rootView, id);
      if (listExoplayerMedia == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new IncludeExploreMediaListBinding((ConstraintLayout) rootView, imgMediaCover,
          binding_includeTripCta, listExoplayerMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
