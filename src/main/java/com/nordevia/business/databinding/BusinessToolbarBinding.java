/*
 * Binds the toolbar layout: a back icon, title and subtitle text, the search-by, sort and filter
 * containers with their text and icon views, and a drop icon. inflate builds the tree from
 * R.layout.business_toolbar and passes it to bind. BusinessHomePageBinding also calls bind
 * directly on its include_toolbar view. bind checks all thirteen child ids in a fixed order and
 * builds the instance only when every one is found.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.business.R;

public final class BusinessToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout filterParent;

  @NonNull
  public final RobotoMedium filterText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDrop;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgSearchBy;

  /**
   * Typed AppCompatImageView while the other icons are plain ImageView. A view of another type
   * under img_sort fails with ClassCastException at its lookup rather than with the missing-view
   * error.
   */
  @NonNull
  public final AppCompatImageView imgSort;

  @NonNull
  public final ConstraintLayout searchByParent;

  @NonNull
  public final RobotoMedium searchByText;

  @NonNull
  public final ConstraintLayout sortParent;

  @NonNull
  public final RobotoMedium sortText;

  @NonNull
  public final RobotoRegular subTitle;

  @NonNull
  public final RobotoBold title;

  /**
   * Private, so instances come only from bind, and every field is non-null once one exists.
   */
  private BusinessToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterParent, @NonNull RobotoMedium filterText,
      @NonNull ImageView imgBack, @NonNull ImageView imgDrop, @NonNull ImageView imgFilter,
      @NonNull ImageView imgSearchBy, @NonNull AppCompatImageView imgSort,
      @NonNull ConstraintLayout searchByParent, @NonNull RobotoMedium searchByText,
      @NonNull ConstraintLayout sortParent, @NonNull RobotoMedium sortText,
      @NonNull RobotoRegular subTitle, @NonNull RobotoBold title) {
    this.rootView = rootView;
    this.filterParent = filterParent;
    this.filterText = filterText;
    this.imgBack = imgBack;
    this.imgDrop = imgDrop;
    this.imgFilter = imgFilter;
    this.imgSearchBy = imgSearchBy;
    this.imgSort = imgSort;
    this.searchByParent = searchByParent;
    this.searchByText = searchByText;
    this.sortParent = sortParent;
    this.sortText = sortText;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at inflation. Attaching is done by the addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.business_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from BusinessHomePageBinding, rootView is the included toolbar view rather than a
   * whole screen. The cast at the end then requires that view to be a ConstraintLayout.
   */
  @NonNull
  public static BusinessToolbarBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.filter_parent;
      ConstraintLayout filterParent = ViewBindings.findChildViewById(rootView, id);
      if (filterParent == null) {
        break missingId;
      }

      id = R.id.filter_text;
      RobotoMedium filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_drop;
      ImageView imgDrop = ViewBindings.findChildViewById(rootView, id);
      if (imgDrop == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.img_search_by;
      ImageView imgSearchBy = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchBy == null) {
        break missingId;
      }

      id = R.id.img_sort;
      AppCompatImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.search_by_parent;
      ConstraintLayout searchByParent = ViewBindings.findChildViewById(rootView, id);
      if (searchByParent == null) {
        break missingId;
      }

      id = R.id.search_by_text;
      RobotoMedium searchByText = ViewBindings.findChildViewById(rootView, id);
      if (searchByText == null) {
        break missingId;
      }

      id = R.id.sort_parent;
      ConstraintLayout sortParent = ViewBindings.findChildViewById(rootView, id);
      if (sortParent == null) {
        break missingId;
      }

      id = R.id.sort_text;
      RobotoMedium sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.sub_title;
      RobotoRegular subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // title is checked last, so the error names title only when the twelve ids before it were
      // all found.
      id = R.id.title;
      RobotoBold title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The ConstraintLayout cast of the root
      // happens here, after them.
      return new BusinessToolbarBinding((ConstraintLayout) rootView, filterParent, filterText,
          imgBack, imgDrop, imgFilter, imgSearchBy, imgSort, searchByParent, searchByText,
          sortParent, sortText, subTitle, title);
    }
    // id holds the last id assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
