/*
 * Holds typed references to the views of the searchspot_activity_home layout, so callers reach
 * them through fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up each required view under the root, wraps the included
 * sub-layouts in their own binding objects and passes everything to the private constructor. All
 * fields are final and set once there, so an instance keeps pointing at the tree it was bound to.
 * If any required view is absent, bind throws before an instance exists and names the first
 * missing field.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.profile.library.ExpandableTextView;

/**
 * Implements ViewBinding so getRoot exposes the outermost view. Instances come only from the
 * static inflate and bind methods because the constructor is private.
 */
public final class SearchspotActivityHomeBinding implements ViewBinding {
  /**
   * The view bind was called on, kept as a RelativeLayout. bind casts it, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnWritereview;

  @NonNull
  public final Button btnWritereviewbottom;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ExpandableTextView expandtextPlacedetails;

  @NonNull
  public final RecyclerView gridPlacetosee;

  @NonNull
  public final RecyclerView gridSpotimages;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgToolbarback;

  @NonNull
  public final ImageView imgToolbarmap;

  @NonNull
  public final ImageView imgToolbarshare;

  /**
   * Nested binding for an included header layout. The same SearchIncludeHeaderBinding type also
   * backs includeHotels, includePlacestosee and includeTrips, and each instance holds references
   * into its own copy of that layout.
   */
  @NonNull
  public final SearchIncludeHeaderBinding includeAuthorreview;

  @NonNull
  public final SearchIncludeHeaderBinding includeHotels;

  /**
   * Wraps the view found under include_info, whose own bind checks its nine child views.
   */
  @NonNull
  public final SearchspotIncludeSpotinfoBinding includeInfo;

  /**
   * Wrapped by NointernetBinding. It is required like every other field, so the layout must
   * contain include_nointernet or bind fails.
   */
  @NonNull
  public final NointernetBinding includeNointernet;

  @NonNull
  public final SearchIncludeHeaderBinding includePlacestosee;

  /**
   * Wraps the header found under include_spotheader, bound by SearchspotIncludeHeaderBinding with
   * its address and title views.
   */
  @NonNull
  public final SearchspotIncludeHeaderBinding includeSpotheader;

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
  public final RobotoRegular textData;

  @NonNull
  public final TextView textExpandcollapse;

  @NonNull
  public final RobotoBold textSpotTitle;

  @NonNull
  public final RobotoBold textToolbartitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final View viewTint;

  /**
   * Only stores its arguments. Every null check happens in bind before this runs, so nothing is
   * checked here.
   */
  private SearchspotActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnWritereview,
      @NonNull Button btnWritereviewbottom, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ExpandableTextView expandtextPlacedetails, @NonNull RecyclerView gridPlacetosee,
      @NonNull RecyclerView gridSpotimages, @NonNull ImageView imgHeader,
      @NonNull ImageView imgToolbarback, @NonNull ImageView imgToolbarmap,
      @NonNull ImageView imgToolbarshare, @NonNull SearchIncludeHeaderBinding includeAuthorreview,
      @NonNull SearchIncludeHeaderBinding includeHotels,
      @NonNull SearchspotIncludeSpotinfoBinding includeInfo,
      @NonNull NointernetBinding includeNointernet,
      @NonNull SearchIncludeHeaderBinding includePlacestosee,
      @NonNull SearchspotIncludeHeaderBinding includeSpotheader,
      @NonNull SearchIncludeHeaderBinding includeTrips, @NonNull LinearLayout linearAuthorreview,
      @NonNull LinearLayout linearOption, @NonNull RecyclerView listAuthorreview,
      @NonNull RecyclerView listHotels, @NonNull RecyclerView listTrips,
      @NonNull NestedScrollView nestedscroll, @NonNull RobotoRegular textData,
      @NonNull TextView textExpandcollapse, @NonNull RobotoBold textSpotTitle,
      @NonNull RobotoBold textToolbartitle, @NonNull Toolbar toolbar, @NonNull View viewShadow,
      @NonNull View viewTint) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnWritereview = btnWritereview;
    this.btnWritereviewbottom = btnWritereviewbottom;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.expandtextPlacedetails = expandtextPlacedetails;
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
    this.includeSpotheader = includeSpotheader;
    this.includeTrips = includeTrips;
    this.linearAuthorreview = linearAuthorreview;
    this.linearOption = linearOption;
    this.listAuthorreview = listAuthorreview;
    this.listHotels = listHotels;
    this.listTrips = listTrips;
    this.nestedscroll = nestedscroll;
    this.textData = textData;
    this.textExpandcollapse = textExpandcollapse;
    this.textSpotTitle = textSpotTitle;
    this.textToolbartitle = textToolbartitle;
    this.toolbar = toolbar;
    this.viewShadow = viewShadow;
    this.viewTint = viewTint;
  }

  /**
   * Returns the same RelativeLayout on each call. The return type is narrowed from View, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout params from a parent are not
   * applied. The caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static SearchspotActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout params, then adds the
   * root itself when attachToParent is true. In that case parent must be non-null, because addView
   * is called on it. Either way the result goes through bind, so a layout missing a required view
   * fails here.
   */
  @NonNull
  public static SearchspotActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.searchspot_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order anywhere under rootView. Before each lookup
   * missingId is set to the field name, so a null result breaks out with the name of the first
   * absent view. For example, if both btn_writereview and toolbar are missing, the message names
   * btnWritereview only. The message uses the field name, not the resource name btn_writereview.
   */
  @NonNull
  public static SearchspotActivityHomeBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    // Breaking out of this labeled block skips the return and reaches the throw. Finishing every
    // lookup returns from inside the block, so the throw runs only when a view is missing.
    missingId: {
      missingId = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "btnWritereview";
      Button btnWritereview = rootView.findViewById(R.id.btn_writereview);
      if (btnWritereview == null) {
        break missingId;
      }

      missingId = "btnWritereviewbottom";
      Button btnWritereviewbottom = rootView.findViewById(R.id.btn_writereviewbottom);
      if (btnWritereviewbottom == null) {
        break missingId;
      }

      missingId = "collapsingToolbar";
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      missingId = "coordinatorLayout";
      CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      missingId = "expandtextPlacedetails";
      ExpandableTextView expandtextPlacedetails = rootView.findViewById(R.id.expandtext_placedetails);
      if (expandtextPlacedetails == null) {
        break missingId;
      }

      missingId = "gridPlacetosee";
      RecyclerView gridPlacetosee = rootView.findViewById(R.id.grid_placetosee);
      if (gridPlacetosee == null) {
        break missingId;
      }

      missingId = "gridSpotimages";
      RecyclerView gridSpotimages = rootView.findViewById(R.id.grid_spotimages);
      if (gridSpotimages == null) {
        break missingId;
      }

      missingId = "imgHeader";
      ImageView imgHeader = rootView.findViewById(R.id.img_header);
      if (imgHeader == null) {
        break missingId;
      }

      missingId = "imgToolbarback";
      ImageView imgToolbarback = rootView.findViewById(R.id.img_toolbarback);
      if (imgToolbarback == null) {
        break missingId;
      }

      missingId = "imgToolbarmap";
      ImageView imgToolbarmap = rootView.findViewById(R.id.img_toolbarmap);
      if (imgToolbarmap == null) {
        break missingId;
      }

      missingId = "imgToolbarshare";
      ImageView imgToolbarshare = rootView.findViewById(R.id.img_toolbarshare);
      if (imgToolbarshare == null) {
        break missingId;
      }

      // Included layouts are found by their include ID, and then the nested binding's own bind
      // runs on that view. Any exception from a nested bind propagates straight out of this
      // method, skipping this method's own throw.
      missingId = "includeAuthorreview";
      View includeAuthorreview = rootView.findViewById(R.id.include_authorreview);
      if (includeAuthorreview == null) {
        break missingId;
      }
      // The binding_ locals keep the nested binding objects. The raw include views are used only
      // to build them and are not stored.
      SearchIncludeHeaderBinding binding_includeAuthorreview = SearchIncludeHeaderBinding.bind(includeAuthorreview);

      missingId = "includeHotels";
      View includeHotels = rootView.findViewById(R.id.include_hotels);
      if (includeHotels == null) {
        break missingId;
      }
      SearchIncludeHeaderBinding binding_includeHotels = SearchIncludeHeaderBinding.bind(includeHotels);

      missingId = "includeInfo";
      View includeInfo = rootView.findViewById(R.id.include_info);
      if (includeInfo == null) {
        break missingId;
      }
      SearchspotIncludeSpotinfoBinding binding_includeInfo = SearchspotIncludeSpotinfoBinding.bind(includeInfo);

      missingId = "includeNointernet";
      View includeNointernet = rootView.findViewById(R.id.include_nointernet);
      if (includeNointernet == null) {
        break missingId;
      }
      NointernetBinding binding_includeNointernet = NointernetBinding.bind(includeNointernet);

      missingId = "includePlacestosee";
      View includePlacestosee = rootView.findViewById(R.id.include_placestosee);
      if (includePlacestosee == null) {
        break missingId;
      }
      SearchIncludeHeaderBinding binding_includePlacestosee = SearchIncludeHeaderBinding.bind(includePlacestosee);

      missingId = "includeSpotheader";
      View includeSpotheader = rootView.findViewById(R.id.include_spotheader);
      if (includeSpotheader == null) {
        break missingId;
      }
      SearchspotIncludeHeaderBinding binding_includeSpotheader = SearchspotIncludeHeaderBinding.bind(includeSpotheader);

      missingId = "includeTrips";
      View includeTrips = rootView.findViewById(R.id.include_trips);
      if (includeTrips == null) {
        break missingId;
      }
      SearchIncludeHeaderBinding binding_includeTrips = SearchIncludeHeaderBinding.bind(includeTrips);

      missingId = "linearAuthorreview";
      LinearLayout linearAuthorreview = rootView.findViewById(R.id.linear_authorreview);
      if (linearAuthorreview == null) {
        break missingId;
      }

      missingId = "linearOption";
      LinearLayout linearOption = rootView.findViewById(R.id.linear_option);
      if (linearOption == null) {
        break missingId;
      }

      missingId = "listAuthorreview";
      RecyclerView listAuthorreview = rootView.findViewById(R.id.list_authorreview);
      if (listAuthorreview == null) {
        break missingId;
      }

      missingId = "listHotels";
      RecyclerView listHotels = rootView.findViewById(R.id.list_hotels);
      if (listHotels == null) {
        break missingId;
      }

      missingId = "listTrips";
      RecyclerView listTrips = rootView.findViewById(R.id.list_trips);
      if (listTrips == null) {
        break missingId;
      }

      missingId = "nestedscroll";
      NestedScrollView nestedscroll = rootView.findViewById(R.id.nestedscroll);
      if (nestedscroll == null) {
        break missingId;
      }

      missingId = "textData";
      // textData and the title fields are assigned to custom view types. If a view with that ID
      // exists but has another type, the assignment fails with ClassCastException instead of the
      // missing-view exception.
      RobotoRegular textData = rootView.findViewById(R.id.text_data);
      if (textData == null) {
        break missingId;
      }

      missingId = "textExpandcollapse";
      TextView textExpandcollapse = rootView.findViewById(R.id.text_expandcollapse);
      if (textExpandcollapse == null) {
        break missingId;
      }

      missingId = "textSpotTitle";
      RobotoBold textSpotTitle = rootView.findViewById(R.id.text_spot_title);
      if (textSpotTitle == null) {
        break missingId;
      }

      missingId = "textToolbartitle";
      RobotoBold textToolbartitle = rootView.findViewById(R.id.text_toolbartitle);
      if (textToolbartitle == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // viewShadow and viewTint are held as plain View, so a view of any type with these IDs
      // passes the check.
      missingId = "viewShadow";
      View viewShadow = rootView.findViewById(R.id.view_shadow);
      if (viewShadow == null) {
        break missingId;
      }

      missingId = "viewTint";
      View viewTint = rootView.findViewById(R.id.view_tint);
      if (viewTint == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires the layout's root to be a
      // RelativeLayout, and any other root type fails here with ClassCastException.
      return new SearchspotActivityHomeBinding((RelativeLayout) rootView, appbar, btnWritereview,
          btnWritereviewbottom, collapsingToolbar, coordinatorLayout, expandtextPlacedetails,
          gridPlacetosee, gridSpotimages, imgHeader, imgToolbarback, imgToolbarmap,
          imgToolbarshare, binding_includeAuthorreview, binding_includeHotels, binding_includeInfo,
          binding_includeNointernet, binding_includePlacestosee, binding_includeSpotheader,
          binding_includeTrips, linearAuthorreview, linearOption, listAuthorreview, listHotels,
          listTrips, nestedscroll, textData, textExpandcollapse, textSpotTitle, textToolbartitle,
          toolbar, viewShadow, viewTint);
    }
    // Reached only via a break. A NullPointerException is thrown even though the argument was not
    // null, and it carries the field name, e.g. "Missing required view with ID: viewTint".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
