/*
 * Holds typed references to the views of the searchspot_activity_home layout, whose root is a
 * RelativeLayout, so callers reach them without repeated lookups. Either inflate overload inflates
 * that layout and hands the root to bind. bind resolves each id in a fixed order and wraps the
 * four SearchIncludeHeaderBinding includes, the spot-info include and the no-internet include in
 * their own bindings. Only then does it call the private constructor. If any lookup finds nothing,
 * bind throws a NullPointerException naming the first missing id, so a returned instance has every
 * field set.
 */
package com.nordevia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.library.databinding.NoInternetBinding;
import com.nordevia.search.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * assigned once.
 */
public final class SearchspotActivityHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; bind casts the view it receives to
   * RelativeLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView gridPlacetosee;

  @NonNull
  public final RecyclerView gridSpotimages;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgToolbarback;

  @NonNull
  public final AppCompatImageView imgToolbarmap;

  @NonNull
  public final AppCompatImageView imgToolbarshare;

  /**
   * A nested binding rather than a raw view: bind finds the included view and passes it to
   * SearchIncludeHeaderBinding.bind, so its children are reached through this object.
   * includeHotels, includePlacestosee and includeTrips are built the same way.
   */
  @NonNull
  public final SearchIncludeHeaderBinding includeAuthorreview;

  @NonNull
  public final SearchIncludeHeaderBinding includeHotels;

  /**
   * Built by SearchspotIncludeSpotinfoBinding.bind, which casts the included view to LinearLayout
   * and needs all nine of its own ids to be present.
   */
  @NonNull
  public final SearchspotIncludeSpotinfoBinding includeInfo;

  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final SearchIncludeHeaderBinding includePlacestosee;

  @NonNull
  public final SearchIncludeHeaderBinding includeTrips;

  @NonNull
  public final LinearLayout linearAuthorreview;

  @NonNull
  public final LinearLayout linearOption;

  @NonNull
  public final RecyclerView listAuthorreview;

  @NonNull
  public final RecyclerView listHotels;

  @NonNull
  public final RecyclerView listTrips;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final RobotoRegular textDes;

  @NonNull
  public final TextView textShowMore;

  @NonNull
  public final RobotoBold textSpotTitle;

  @NonNull
  public final RobotoBold textToolbartitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewShadow;

  /**
   * Called only from bind after every lookup returned non-null, and it stores each argument as
   * given.
   */
  private SearchspotActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView gridPlacetosee,
      @NonNull RecyclerView gridSpotimages, @NonNull ImageView imgHeader,
      @NonNull ImageView imgToolbarback, @NonNull AppCompatImageView imgToolbarmap,
      @NonNull AppCompatImageView imgToolbarshare,
      @NonNull SearchIncludeHeaderBinding includeAuthorreview,
      @NonNull SearchIncludeHeaderBinding includeHotels,
      @NonNull SearchspotIncludeSpotinfoBinding includeInfo,
      @NonNull NoInternetBinding includeNointernet,
      @NonNull SearchIncludeHeaderBinding includePlacestosee,
      @NonNull SearchIncludeHeaderBinding includeTrips, @NonNull LinearLayout linearAuthorreview,
      @NonNull LinearLayout linearOption, @NonNull RecyclerView listAuthorreview,
      @NonNull RecyclerView listHotels, @NonNull RecyclerView listTrips,
      @NonNull NestedScrollView nestedscroll, @NonNull RobotoRegular textDes,
      @NonNull TextView textShowMore, @NonNull RobotoBold textSpotTitle,
      @NonNull RobotoBold textToolbartitle, @NonNull Toolbar toolbar, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.gridPlacetosee = gridPlacetosee;
    this.gridSpotimages = gridSpotimages;
    this.imgHeader = imgHeader;
    this.imgToolbarback = imgToolbarback;
    this.imgToolbarmap = imgToolbarmap;
    this.imgToolbarshare = imgToolbarshare;
    this.includeAuthorreview = includeAuthorreview;
    this.includeHotels = includeHotels;
    this.includeInfo = includeInfo;
    this.includeNointernet = includeNointernet;
    this.includePlacestosee = includePlacestosee;
    this.includeTrips = includeTrips;
    this.linearAuthorreview = linearAuthorreview;
    this.linearOption = linearOption;
    this.listAuthorreview = listAuthorreview;
    this.listHotels = listHotels;
    this.listTrips = listTrips;
    this.nestedscroll = nestedscroll;
    this.textDes = textDes;
    this.textShowMore = textShowMore;
    this.textSpotTitle = textSpotTitle;
    this.textToolbartitle = textToolbartitle;
    this.toolbar = toolbar;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same RelativeLayout that was passed to bind, which after inflate is the layout root
    // itself, not the parent.
    return rootView;
  }

  @NonNull
  public static SearchspotActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchspotActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, but attachToRoot
    // is always false, so the returned view is the layout root and any attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.searchspot_activity_home, parent, false);
    // When attachToParent is true, parent must be non-null; the root is then added as the parent's
    // last child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw here if the inflated layout lacks any required id, and in that case the root
    // is already attached when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static SearchspotActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below with id still holding the id just tried. Lookups run in the order written, so
    // only the first missing view is reported and later ids are never checked.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches below rootView for the id and returns null if none matches; the
      // result is assigned straight to the declared type, so a view of another class with this id
      // fails with ClassCastException.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.grid_placetosee;
      RecyclerView gridPlacetosee = ViewBindings.findChildViewById(rootView, id);
      if (gridPlacetosee == null) {
        break missingId;
      }

      id = R.id.grid_spotimages;
      RecyclerView gridSpotimages = ViewBindings.findChildViewById(rootView, id);
      if (gridSpotimages == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_toolbarback;
      ImageView imgToolbarback = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarback == null) {
        break missingId;
      }

      id = R.id.img_toolbarmap;
      AppCompatImageView imgToolbarmap = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarmap == null) {
        break missingId;
      }

      id = R.id.img_toolbarshare;
      AppCompatImageView imgToolbarshare = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarshare == null) {
        break missingId;
      }

      id = R.id.include_authorreview;
      View includeAuthorreview = ViewBindings.findChildViewById(rootView, id);
      if (includeAuthorreview == null) {
        break missingId;
      }
      // The found view is handed to the include's own binding class, so callers reach its children
      // through binding_includeAuthorreview rather than through the raw view.
      SearchIncludeHeaderBinding binding_includeAuthorreview = SearchIncludeHeaderBinding.bind(includeAuthorreview);

      id = R.id.include_hotels;
      View includeHotels = ViewBindings.findChildViewById(rootView, id);
      if (includeHotels == null) {
        break missingId;
      }
      SearchIncludeHeaderBinding binding_includeHotels = SearchIncludeHeaderBinding.bind(includeHotels);

      id = R.id.include_info;
      View includeInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeInfo == null) {
        break missingId;
      }
      // SearchspotIncludeSpotinfoBinding.bind casts this view to LinearLayout and throws its own
      // NullPointerException if any of its nine ids is missing, and that exception leaves this
      // method unchanged.
      SearchspotIncludeSpotinfoBinding binding_includeInfo = SearchspotIncludeSpotinfoBinding.bind(includeInfo);

      id = R.id.include_nointernet;
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.include_placestosee;
      View includePlacestosee = ViewBindings.findChildViewById(rootView, id);
      if (includePlacestosee == null) {
        break missingId;
      }
      SearchIncludeHeaderBinding binding_includePlacestosee = SearchIncludeHeaderBinding.bind(includePlacestosee);

      id = R.id.include_trips;
      View includeTrips = ViewBindings.findChildViewById(rootView, id);
      if (includeTrips == null) {
        break missingId;
      }
      SearchIncludeHeaderBinding binding_includeTrips = SearchIncludeHeaderBinding.bind(includeTrips);

      id = R.id.linear_authorreview;
      LinearLayout linearAuthorreview = ViewBindings.findChildViewById(rootView, id);
      if (linearAuthorreview == null) {
        break missingId;
      }

      id = R.id.linear_option;
      LinearLayout linearOption = ViewBindings.findChildViewById(rootView, id);
      if (linearOption == null) {
        break missingId;
      }

      id = R.id.list_authorreview;
      RecyclerView listAuthorreview = ViewBindings.findChildViewById(rootView, id);
      if (listAuthorreview == null) {
        break missingId;
      }

      id = R.id.list_hotels;
      RecyclerView listHotels = ViewBindings.findChildViewById(rootView, id);
      if (listHotels == null) {
        break missingId;
      }

      id = R.id.list_trips;
      RecyclerView listTrips = ViewBindings.findChildViewById(rootView, id);
      if (listTrips == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.text_des;
      RobotoRegular textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_show_more;
      TextView textShowMore = ViewBindings.findChildViewById(rootView, id);
      if (textShowMore == null) {
        break missingId;
      }

      id = R.id.text_spot_title;
      RobotoBold textSpotTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSpotTitle == null) {
        break missingId;
      }

      id = R.id.text_toolbartitle;
      RobotoBold textToolbartitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbartitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new SearchspotActivityHomeBinding((RelativeLayout) rootView, appbar,
          collapsingToolbar, coordinatorLayout, gridPlacetosee, gridSpotimages, imgHeader,
          imgToolbarback, imgToolbarmap, imgToolbarshare, binding_includeAuthorreview,
          binding_includeHotels, binding_includeInfo, binding_includeNointernet,
          binding_includePlacestosee, binding_includeTrips, linearAuthorreview, linearOption,
          listAuthorreview, listHotels, listTrips, nestedscroll, textDes, textShowMore,
          textSpotTitle, textToolbartitle, toolbar, viewShadow);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing text_des
    // yields a message ending in id/text_des. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
