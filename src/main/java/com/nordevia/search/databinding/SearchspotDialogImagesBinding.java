/*
 * Holds typed references to the close image, the pager-indicator include and the ViewPager of the
 * searchspot_dialog_images layout, whose root is a RelativeLayout. inflate inflates that layout
 * and passes the root to bind. bind looks up the three ids in order, wraps the indicator include
 * in IncludePagerindicatorBinding, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.nordevia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.library.databinding.IncludePagerindicatorBinding;
import com.nordevia.search.R;

public final class SearchspotDialogImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final IncludePagerindicatorBinding includePagerindicator;

  @NonNull
  public final ViewPager pager;

  private SearchspotDialogImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose,
      @NonNull IncludePagerindicatorBinding includePagerindicator, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.includePagerindicator = includePagerindicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchspotDialogImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchspotDialogImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.searchspot_dialog_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchspotDialogImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out leaves id at the failing lookup. For example, if img_close and the indicator
    // are found but the pager is not, the message names id/pager.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.include_pagerindicator;
      View includePagerindicator = ViewBindings.findChildViewById(rootView, id);
      if (includePagerindicator == null) {
        break missingId;
      }
      // Wraps the found include so callers reach its children through IncludePagerindicatorBinding
      // instead of the raw view.
      IncludePagerindicatorBinding binding_includePagerindicator = IncludePagerindicatorBinding.bind(includePagerindicator);

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new SearchspotDialogImagesBinding((RelativeLayout) rootView, imgClose,
          binding_includePagerindicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
