/*
 * Binds the include_home_search_header layout: an AppBarLayout root containing a collapsing
 * toolbar, a cover image, a search row, a filter list and a nested logo include. The inflate
 * methods build the tree and pass its root to bind. bind takes the root itself as the app bar,
 * resolves the other ten children by id in a fixed order, and binds the logo include through
 * IncludeTripotologoBinding.bind. The private constructor stores the references only once every
 * lookup succeeds. The first missing id ends binding with an exception naming it.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.library.R;

public final class IncludeHomeSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * This holds the same object as rootView, so appbar and getRoot always return identical
   * references.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final ShapeableImageView imgCover;

  @NonNull
  public final AppCompatImageView imgSearch;

  /**
   * This is a nested binding built from the include_logo view by IncludeTripotologoBinding.bind,
   * not the view itself.
   */
  @NonNull
  public final IncludeTripotologoBinding includeLogo;

  @NonNull
  public final RecyclerView listFilter;

  @NonNull
  public final RelativeLayout relativeSearchHeader;

  @NonNull
  public final TextView textSearch;

  @NonNull
  public final TextView textTagLine;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it passes only
   * children it has found.
   */
  private IncludeHomeSearchHeaderBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraintParent, @NonNull ShapeableImageView imgCover,
      @NonNull AppCompatImageView imgSearch, @NonNull IncludeTripotologoBinding includeLogo,
      @NonNull RecyclerView listFilter, @NonNull RelativeLayout relativeSearchHeader,
      @NonNull TextView textSearch, @NonNull TextView textTagLine, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintParent = constraintParent;
    this.imgCover = imgCover;
    this.imgSearch = imgSearch;
    this.includeLogo = includeLogo;
    this.listFilter = listFilter;
    this.relativeSearchHeader = relativeSearchHeader;
    this.textSearch = textSearch;
    this.textTagLine = textTagLine;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no parent-derived layout params until
    // a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so bind always gets the
    // header's own AppBarLayout root rather than parent.
    View root = inflater.inflate(R.layout.include_home_search_header, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and then a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeSearchHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      // The root is cast and used as appbar before any lookup. A root that is not an AppBarLayout
      // throws ClassCastException before any missing id could be reported. id has not been set
      // yet, so every break in this block must come after an assignment to id, for the code after
      // the block to read it.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraint_parent;
      ConstraintLayout constraintParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintParent == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ShapeableImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_search;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.include_logo;
      View includeLogo = ViewBindings.findChildViewById(rootView, id);
      if (includeLogo == null) {
        break missingId;
      }
      // The nested bind runs before list_filter and the later ids are checked. Any exception it
      // throws propagates from here first.
      IncludeTripotologoBinding binding_includeLogo = IncludeTripotologoBinding.bind(includeLogo);

      id = R.id.list_filter;
      RecyclerView listFilter = ViewBindings.findChildViewById(rootView, id);
      if (listFilter == null) {
        break missingId;
      }

      id = R.id.relative_search_header;
      RelativeLayout relativeSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeSearchHeader == null) {
        break missingId;
      }

      id = R.id.text_search;
      TextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.text_tag_line;
      TextView textTagLine = ViewBindings.findChildViewById(rootView, id);
      if (textTagLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as appbar, which is how the two fields
      // come to share one object.
      return new IncludeHomeSearchHeaderBinding((AppBarLayout) rootView, appbar,
          collapsingToolbar, constraintParent, imgCover, imgSearch, binding_includeLogo, listFilter,
          relativeSearchHeader, textSearch, textTagLine, toolbar);
    }
    // id holds the id whose lookup returned null, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
