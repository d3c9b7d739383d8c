/*
 * Binds the views of the viewtriph2r_activity_home layout to typed fields: a MapView, a
 * SlidingUpPanelLayout, a list, sort buttons and views for the no-result case. inflate builds the
 * tree and hands its root to bind. bind looks up twenty-seven children in a fixed order and throws
 * at the first one that is absent, naming its field; otherwise it passes them all to the private
 * constructor. The views with ids inclue_header and toolbarheader are wrapped in their own binding
 * types. The binding only keeps references: nothing here sets listeners or calls MapView methods.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.library.commonlib.RobotoMedium;
import com.nordevia.R;
import com.nordevia.library.expandableheightlistView.ExpandableHeightListView;
import com.nordevia.viewtrips.library.slideuppanel.SlidingUpPanelLayout;

public final class Viewtriph2rActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnCheapest;

  @NonNull
  public final Button btnFastest;

  @NonNull
  public final Button btnShortest;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgRoute;

  @NonNull
  public final ImageView imgSlide;

  /**
   * Holds the Viewtriph2rIncludeHeaderBinding built from the view with id inclue_header, not the
   * raw view; the field name keeps that id's spelling.
   */
  @NonNull
  public final Viewtriph2rIncludeHeaderBinding inclueHeader;

  @NonNull
  public final LinearLayout linearSorttype;

  @NonNull
  public final ExpandableHeightListView listH2r;

  /**
   * Only the reference is stored; the lifecycle calls a MapView needs are left to whoever holds
   * this binding.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RelativeLayout relativeNoroute;

  @NonNull
  public final RelativeLayout relativePanelheader;

  @NonNull
  public final RelativeLayout relativeProcess;

  @NonNull
  public final RelativeLayout relativeRoute;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final RobotoMedium textDestination;

  @NonNull
  public final TextView textNoresult;

  @NonNull
  public final RobotoMedium textOrigin;

  @NonNull
  public final RobotoMedium textTitle;

  /**
   * Typed as ToolbarheaderTransparentBinding, a different type from the ToolbarheaderBinding that
   * the flight segment binding uses for the same id.
   */
  @NonNull
  public final ToolbarheaderTransparentBinding toolbarheader;

  /**
   * Kept as a plain View, like viewTop, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewTint;

  @NonNull
  public final View viewTop;

  @NonNull
  public final WebView webviewNoresult;

  /**
   * Private and called only from bind, so an instance exists only after every lookup has
   * succeeded; the arguments follow the field order.
   */
  private Viewtriph2rActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnCheapest, @NonNull Button btnFastest, @NonNull Button btnShortest,
      @NonNull LinearLayout dragView, @NonNull ImageView img, @NonNull ImageView imgRoute,
      @NonNull ImageView imgSlide, @NonNull Viewtriph2rIncludeHeaderBinding inclueHeader,
      @NonNull LinearLayout linearSorttype, @NonNull ExpandableHeightListView listH2r,
      @NonNull MapView map, @NonNull RelativeLayout relativeMain,
      @NonNull RelativeLayout relativeNoroute, @NonNull RelativeLayout relativePanelheader,
      @NonNull RelativeLayout relativeProcess, @NonNull RelativeLayout relativeRoute,
      @NonNull ScrollView scroll, @NonNull SlidingUpPanelLayout slidingLayout,
      @NonNull RobotoMedium textDestination, @NonNull TextView textNoresult,
      @NonNull RobotoMedium textOrigin, @NonNull RobotoMedium textTitle,
      @NonNull ToolbarheaderTransparentBinding toolbarheader, @NonNull View viewTint,
      @NonNull View viewTop, @NonNull WebView webviewNoresult) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCheapest = btnCheapest;
    this.btnFastest = btnFastest;
    this.btnShortest = btnShortest;
    this.dragView = dragView;
    this.img = img;
    this.imgRoute = imgRoute;
    this.imgSlide = imgSlide;
    this.inclueHeader = inclueHeader;
    this.linearSorttype = linearSorttype;
    this.listH2r = listH2r;
    this.map = map;
    this.relativeMain = relativeMain;
    this.relativeNoroute = relativeNoroute;
    this.relativePanelheader = relativePanelheader;
    this.relativeProcess = relativeProcess;
    this.relativeRoute = relativeRoute;
    this.scroll = scroll;
    this.slidingLayout = slidingLayout;
    this.textDestination = textDestination;
    this.textNoresult = textNoresult;
    this.textOrigin = textOrigin;
    this.textTitle = textTitle;
    this.toolbarheader = toolbarheader;
    this.viewTint = viewTint;
    this.viewTop = viewTop;
    this.webviewNoresult = webviewNoresult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Viewtriph2rActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Viewtriph2rActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens below by hand, so
    // attachToParent true requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.viewtriph2r_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Viewtriph2rActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String missingId;
    // Only the first missing view in this order is reported: with both map and scroll absent, the
    // break happens at map, and scroll is never looked up.
    missing: {
      missingId = "btnAdd";
      Button btnAdd = (Button) rootView.findViewById(R.id.btn_add);
      if (btnAdd == null) {
        break missing;
      }

      missingId = "btnCheapest";
      Button btnCheapest = (Button) rootView.findViewById(R.id.btn_cheapest);
      if (btnCheapest == null) {
        break missing;
      }

      missingId = "btnFastest";
      Button btnFastest = (Button) rootView.findViewById(R.id.btn_fastest);
      if (btnFastest == null) {
        break missing;
      }

      missingId = "btnShortest";
      Button btnShortest = (Button) rootView.findViewById(R.id.btn_shortest);
      if (btnShortest == null) {
        break missing;
      }

      missingId = "dragView";
      LinearLayout dragView = (LinearLayout) rootView.findViewById(R.id.dragView);
      if (dragView == null) {
        break missing;
      }

      missingId = "img";
      ImageView img = (ImageView) rootView.findViewById(R.id.img);
      if (img == null) {
        break missing;
      }

      missingId = "imgRoute";
      ImageView imgRoute = (ImageView) rootView.findViewById(R.id.img_route);
      if (imgRoute == null) {
        break missing;
      }

      missingId = "imgSlide";
      ImageView imgSlide = (ImageView) rootView.findViewById(R.id.img_slide);
      if (imgSlide == null) {
        break missing;
      }

      missingId = "inclueHeader";
      View inclueHeader = rootView.findViewById(R.id.inclue_header);
      if (inclueHeader == null) {
        break missing;
      }
      // The nested bind runs before the remaining lookups, so an exception from it propagates and
      // the views after inclue_header are not checked.
      Viewtriph2rIncludeHeaderBinding binding_inclueHeader = Viewtriph2rIncludeHeaderBinding.bind(inclueHeader);

      missingId = "linearSorttype";
      LinearLayout linearSorttype = (LinearLayout) rootView.findViewById(R.id.linear_sorttype);
      if (linearSorttype == null) {
        break missing;
      }

      missingId = "listH2r";
      // Each cast throws ClassCastException if the id belongs to a view of another class, for
      // example if list_h2r were a plain ListView.
      ExpandableHeightListView listH2r = (ExpandableHeightListView) rootView.findViewById(R.id.list_h2r);
      if (listH2r == null) {
        break missing;
      }

      missingId = "map";
      MapView map = (MapView) rootView.findViewById(R.id.map);
      if (map == null) {
        break missing;
      }

      missingId = "relativeMain";
      RelativeLayout relativeMain = (RelativeLayout) rootView.findViewById(R.id.relative_main);
      if (relativeMain == null) {
        break missing;
      }

      missingId = "relativeNoroute";
      RelativeLayout relativeNoroute = (RelativeLayout) rootView.findViewById(R.id.relative_noroute);
      if (relativeNoroute == null) {
        break missing;
      }

      missingId = "relativePanelheader";
      RelativeLayout relativePanelheader = (RelativeLayout) rootView.findViewById(R.id.relative_panelheader);
      if (relativePanelheader == null) {
        break missing;
      }

      missingId = "relativeProcess";
      RelativeLayout relativeProcess = (RelativeLayout) rootView.findViewById(R.id.relative_process);
      if (relativeProcess == null) {
        break missing;
      }

      missingId = "relativeRoute";
      RelativeLayout relativeRoute = (RelativeLayout) rootView.findViewById(R.id.relative_route);
      if (relativeRoute == null) {
        break missing;
      }

      missingId = "scroll";
      ScrollView scroll = (ScrollView) rootView.findViewById(R.id.scroll);
      if (scroll == null) {
        break missing;
      }

      missingId = "slidingLayout";
      SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView.findViewById(R.id.sliding_layout);
      if (slidingLayout == null) {
        break missing;
      }

      missingId = "textDestination";
      RobotoMedium textDestination = (RobotoMedium) rootView.findViewById(R.id.text_destination);
      if (textDestination == null) {
        break missing;
      }

      missingId = "textNoresult";
      TextView textNoresult = (TextView) rootView.findViewById(R.id.text_noresult);
      if (textNoresult == null) {
        break missing;
      }

      missingId = "textOrigin";
      RobotoMedium textOrigin = (RobotoMedium) rootView.findViewById(R.id.text_origin);
      if (textOrigin == null) {
        break missing;
      }

      missingId = "textTitle";
      RobotoMedium textTitle = (RobotoMedium) rootView.findViewById(R.id.text_title);
      if (textTitle == null) {
        break missing;
      }

      missingId = "toolbarheader";
      View toolbarheader = rootView.findViewById(R.id.toolbarheader);
      if (toolbarheader == null) {
        break missing;
      }
      // Same pattern as inclueHeader: the field holds the result of the nested bind, not the view
      // found here.
      ToolbarheaderTransparentBinding binding_toolbarheader = ToolbarheaderTransparentBinding.bind(toolbarheader);

      missingId = "viewTint";
      View viewTint = rootView.findViewById(R.id.view_tint);
      if (viewTint == null) {
        break missing;
      }

      missingId = "viewTop";
      View viewTop = rootView.findViewById(R.id.view_top);
      if (viewTop == null) {
        break missing;
      }

      missingId = "webviewNoresult";
      WebView webviewNoresult = (WebView) rootView.findViewById(R.id.webview_noresult);
      if (webviewNoresult == null) {
        break missing;
      }

      // rootView is cast to RelativeLayout, so a root of another class throws ClassCastException
      // even after every child was found.
      return new Viewtriph2rActivityHomeBinding((RelativeLayout) rootView, btnAdd, btnCheapest,
          btnFastest, btnShortest, dragView, img, imgRoute, imgSlide, binding_inclueHeader,
          linearSorttype, listH2r, map, relativeMain, relativeNoroute, relativePanelheader,
          relativeProcess, relativeRoute, scroll, slidingLayout, textDestination, textNoresult,
          textOrigin, textTitle, binding_toolbarheader, viewTint, viewTop, webviewNoresult);
    }
    // Reached only through a break; the message ends in the field name, so a missing btn_cheapest
    // is reported as btnCheapest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
