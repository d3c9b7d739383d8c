/*
 * Holds typed references to the media dialog layout's back image, included pager indicator,
 * ViewPager2 and toolbar, so callers reach them without repeated lookups. Callers either inflate
 * the layout through inflate, which passes the new root to bind, or hand an already inflated root
 * straight to bind. bind looks up each required child in a fixed order. It then either builds the
 * holder with final fields or throws a NullPointerException naming the first id it could not find.
 */
package com.nordevia.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.library.databinding.IncludePagerindicatorBinding;
import com.nordevia.lead.R;

public final class LeadDialogMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * This is a binding object for the included indicator layout rather than a View. Its own
   * children are resolved by IncludePagerindicatorBinding.bind during bind.
   */
  @NonNull
  public final IncludePagerindicatorBinding includeIndicator;

  @NonNull
  public final ViewPager2 listExoplayerMedia;

  @NonNull
  public final Toolbar toolbar;

  private LeadDialogMediaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull IncludePagerindicatorBinding includeIndicator,
      @NonNull ViewPager2 listExoplayerMedia, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.includeIndicator = includeIndicator;
    this.listExoplayerMedia = listExoplayerMedia;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadDialogMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadDialogMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the parent only supplies layout
    // parameters. When attachToParent is true the root is added afterwards, so parent must then be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.lead_dialog_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadDialogMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.include_indicator;
      View includeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (includeIndicator == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, so a missing child inside it makes
      // that bind throw before list_exoplayer_media and toolbar are checked here.
      IncludePagerindicatorBinding binding_includeIndicator = IncludePagerindicatorBinding.bind(includeIndicator);

      id = R.id.list_exoplayer_media;
      ViewPager2 listExoplayerMedia = ViewBindings.findChildViewById(rootView, id);
      if (listExoplayerMedia == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-id message.
      return new LeadDialogMediaBinding((ConstraintLayout) rootView, imgBack, binding_includeIndicator,
          listExoplayerMedia, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
