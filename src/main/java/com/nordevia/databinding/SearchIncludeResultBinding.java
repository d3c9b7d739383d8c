/*
 * Binds the views of the search_include_result layout into typed, final public fields so callers
 * reach them without repeated lookups. Both inflate overloads create the layout and hand its root
 * to bind. bind finds each required view by ID and wraps each included sub-layout in that layout's
 * own binding class. It then builds the instance through the private constructor. Because
 * construction happens only inside bind after every null check, each field holds a found view, and
 * any absent view instead aborts with a NullPointerException naming the first field that could not
 * be found.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.library.commonlib.floatingbutton.FloatingActionButton;
import com.nordevia.R;
import com.nordevia.library.expandableheightlistView.ExpandableHeightListView;

/**
 * All fields are final and set once in the private constructor, so binding a different view tree
 * needs a fresh call to bind rather than updating an existing instance.
 */
public final class SearchIncludeResultBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAllauthor;

  @NonNull
  public final FloatingActionButton floatingbuttonChatbot;

  @NonNull
  public final RecyclerView gridPlacetovisit;

  @NonNull
  public final ImageView imgMap;

  /**
   * Five fields share SearchIncludeHeaderBinding; each is built from the root of its own include,
   * so each one's children are looked up inside that include only.
   */
  @NonNull
  public final SearchIncludeHeaderBinding includeAuthorlist;

  @NonNull
  public final SearchIncludeHeaderBinding includeH2Rheader;

  @NonNull
  public final SearchIncludeH2rBinding includeH2r;

  @NonNull
  public final SearchIncludeHeaderBinding includeHotels;

  @NonNull
  public final NointernetBinding includeNodataSearchresult;

  @NonNull
  public final SearchIncludeHeaderBinding includeShowplaces;

  @NonNull
  public final SearchIncludeHeaderBinding includeTrips;

  @NonNull
  public final SearchIncludeWhetherBinding includeWhether;

  @NonNull
  public final SearchIncludeHeaderBinding includeWhetherheader;

  @NonNull
  public final LinearLayout linearTemp;

  @NonNull
  public final ExpandableHeightListView listAuthors;

  @NonNull
  public final RecyclerView listCmsResult;

  @NonNull
  public final RecyclerView listHotels;

  @NonNull
  public final RecyclerView listTrips;

  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final RobotoRegular textSuggestionkeyword;

  @NonNull
  public final SearchIncludeFooterBinding viewFooter;

  private SearchIncludeResultBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAllauthor,
      @NonNull FloatingActionButton floatingbuttonChatbot, @NonNull RecyclerView gridPlacetovisit,
      @NonNull ImageView imgMap, @NonNull SearchIncludeHeaderBinding includeAuthorlist,
      @NonNull SearchIncludeHeaderBinding includeH2Rheader, @NonNull SearchIncludeH2rBinding includeH2r,
      @NonNull SearchIncludeHeaderBinding includeHotels,
      @NonNull NointernetBinding includeNodataSearchresult,
      @NonNull SearchIncludeHeaderBinding includeShowplaces,
      @NonNull SearchIncludeHeaderBinding includeTrips,
      @NonNull SearchIncludeWhetherBinding includeWhether,
      @NonNull SearchIncludeHeaderBinding includeWhetherheader, @NonNull LinearLayout linearTemp,
      @NonNull ExpandableHeightListView listAuthors, @NonNull RecyclerView listCmsResult,
      @NonNull RecyclerView listHotels, @NonNull RecyclerView listTrips,
      @NonNull NestedScrollView scrollMain, @NonNull RobotoRegular textSuggestionkeyword,
      @NonNull SearchIncludeFooterBinding viewFooter) {
    this.rootView = rootView;
    this.btnAllauthor = btnAllauthor;
    this.floatingbuttonChatbot = floatingbuttonChatbot;
    this.gridPlacetovisit = gridPlacetovisit;
    this.imgMap = imgMap;
    this.includeAuthorlist = includeAuthorlist;
    this.includeH2Rheader = includeH2Rheader;
    this.includeH2r = includeH2r;
    this.includeHotels = includeHotels;
    this.includeNodataSearchresult = includeNodataSearchresult;
    this.includeShowplaces = includeShowplaces;
    this.includeTrips = includeTrips;
    this.includeWhether = includeWhether;
    this.includeWhetherheader = includeWhetherheader;
    this.linearTemp = linearTemp;
    this.listAuthors = listAuthors;
    this.listCmsResult = listCmsResult;
    this.listHotels = listHotels;
    this.listTrips = listTrips;
    this.scrollMain = scrollMain;
    this.textSuggestionkeyword = textSuggestionkeyword;
    this.viewFooter = viewFooter;
  }

  /**
   * The narrowed return type lets callers use the root as a RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent the root gets no LayoutParams
   * from a container and is attached nowhere.
   */
  @NonNull
  public static SearchIncludeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchIncludeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from parent, while the branch below decides on attachment.
    View root = inflater.inflate(R.layout.search_include_result, parent, false);
    // attachToParent true needs a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in a fixed order and stops at the first absent one. For example, if
   * btn_allauthor, floatingbutton_chatbot and grid_placetovisit exist but img_map does not, the
   * fourth check breaks out and the message reads "Missing required view with ID: imgMap", which
   * names the field, not the resource. findViewById searches rootView and all its descendants, so
   * a view can sit at any depth.
   */
  @NonNull
  public static SearchIncludeResultBinding bind(@NonNull View rootView) {
    // Field name of the view being looked up, reported if it is missing
    String missingId;
    // The label shares the variable's name because Java keeps labels in a separate namespace; each
    // break skips the return and lands on the throw.
    missingId: {
      missingId = "btnAllauthor";
      // Each cast assumes the found view has the declared class; a view of another class under the
      // same ID raises ClassCastException instead of the missing-view error.
      Button btnAllauthor = (Button) rootView.findViewById(R.id.btn_allauthor);
      if (btnAllauthor == null) {
        break missingId;
      }

      missingId = "floatingbuttonChatbot";
      FloatingActionButton floatingbuttonChatbot = (FloatingActionButton) rootView.findViewById(R.id.floatingbutton_chatbot);
      if (floatingbuttonChatbot == null) {
        break missingId;
      }

      missingId = "gridPlacetovisit";
      RecyclerView gridPlacetovisit = (RecyclerView) rootView.findViewById(R.id.grid_placetovisit);
      if (gridPlacetovisit == null) {
        break missingId;
      }

      missingId = "imgMap";
      ImageView imgMap = (ImageView) rootView.findViewById(R.id.img_map);
      if (imgMap == null) {
        break missingId;
      }

      missingId = "includeAuthorlist";
      View includeAuthorlist = rootView.findViewById(R.id.include_authorlist);
      if (includeAuthorlist == null) {
        break missingId;
      }
      // An include ID resolves to the root of the included layout, which is passed to the nested
      // binding's bind; any exception from that call propagates unchanged, so it is not reported
      // under this method's missingId.
      SearchIncludeHeaderBinding binding_includeAuthorlist = SearchIncludeHeaderBinding.bind(includeAuthorlist);

      missingId = "includeH2Rheader";
      View includeH2Rheader = rootView.findViewById(R.id.include_h2Rheader);
      if (includeH2Rheader == null) {
        break missingId;
      }
      SearchIncludeHeaderBinding binding_includeH2Rheader = SearchIncludeHeaderBinding.bind(includeH2Rheader);

      missingId = "includeH2r";
      View includeH2r = rootView.findViewById(R.id.include_h2r);
      if (includeH2r == null) {
        break missingId;
      }
      SearchIncludeH2rBinding binding_includeH2r = SearchIncludeH2rBinding.bind(includeH2r);

      missingId = "includeHotels";
      View includeHotels = rootView.findViewById(R.id.include_hotels);
      if (includeHotels == null) {
        break missingId;
      }
      SearchIncludeHeaderBinding binding_includeHotels = SearchIncludeHeaderBinding.bind(includeHotels);

      missingId = "includeNodataSearchresult";
      View includeNodataSearchresult = rootView.findViewById(R.id.include_nodata_searchresult);
      if (includeNodataSearchresult == null) {
        break missingId;
      }
      NointernetBinding binding_includeNodataSearchresult = NointernetBinding.bind(includeNodataSearchresult);

      missingId = "includeShowplaces";
      View includeShowplaces = rootView.findViewById(R.id.include_showplaces);
      if (includeShowplaces == null) {
        break missingId;
      }
      SearchIncludeHeaderBinding binding_includeShowplaces = SearchIncludeHeaderBinding.bind(includeShowplaces);

      missingId = "includeTrips";
      View includeTrips = rootView.findViewById(R.id.include_trips);
      if (includeTrips == null) {
        break missingId;
      }
      SearchIncludeHeaderBinding binding_includeTrips = SearchIncludeHeaderBinding.bind(includeTrips);

      missingId = "includeWhether";
      View includeWhether = rootView.findViewById(R.id.include_whether);
      if (includeWhether == null) {
        break missingId;
      }
      SearchIncludeWhetherBinding binding_includeWhether = SearchIncludeWhetherBinding.bind(includeWhether);

      missingId = "includeWhetherheader";
      View includeWhetherheader = rootView.findViewById(R.id.include_whetherheader);
      if (includeWhetherheader == null) {
        break missingId;
      }
      SearchIncludeHeaderBinding binding_includeWhetherheader = SearchIncludeHeaderBinding.bind(includeWhetherheader);

      missingId = "linearTemp";
      LinearLayout linearTemp = (LinearLayout) rootView.findViewById(R.id.linear_temp);
      if (linearTemp == null) {
        break missingId;
      }

      missingId = "listAuthors";
      ExpandableHeightListView listAuthors = (ExpandableHeightListView) rootView.findViewById(R.id.list_authors);
      if (listAuthors == null) {
        break missingId;
      }

      missingId = "listCmsResult";
      RecyclerView listCmsResult = (RecyclerView) rootView.findViewById(R.id.list_cms_result);
      if (listCmsResult == null) {
        break missingId;
      }

      missingId = "listHotels";
      RecyclerView listHotels = (RecyclerView) rootView.findViewById(R.id.list_hotels);
      if (listHotels == null) {
        break missingId;
      }

      missingId = "listTrips";
      RecyclerView listTrips = (RecyclerView) rootView.findViewById(R.id.list_trips);
      if (listTrips == null) {
        break missingId;
      }

      missingId = "scrollMain";
      NestedScrollView scrollMain = (NestedScrollView) rootView.findViewById(R.id.scroll_main);
      if (scrollMain == null) {
        break missingId;
      }

      missingId = "textSuggestionkeyword";
      RobotoRegular textSuggestionkeyword = (RobotoRegular) rootView.findViewById(R.id.text_suggestionkeyword);
      if (textSuggestionkeyword == null) {
        break missingId;
      }

      missingId = "viewFooter";
      View viewFooter = rootView.findViewById(R.id.view_footer);
      if (viewFooter == null) {
        break missingId;
      }
      // The footer is the last lookup, so its nested bind runs only after all other views here
      // were found.
      SearchIncludeFooterBinding binding_viewFooter = SearchIncludeFooterBinding.bind(viewFooter);

      // Reached only when all twenty-one lookups succeeded; the root is cast to RelativeLayout
      // only here, so a missing view is reported before a wrongly typed root.
      return new SearchIncludeResultBinding((RelativeLayout) rootView, btnAllauthor,
          floatingbuttonChatbot, gridPlacetovisit, imgMap, binding_includeAuthorlist,
          binding_includeH2Rheader, binding_includeH2r, binding_includeHotels,
          binding_includeNodataSearchresult, binding_includeShowplaces, binding_includeTrips,
          binding_includeWhether, binding_includeWhetherheader, linearTemp, listAuthors,
          listCmsResult, listHotels, listTrips, scrollMain, textSuggestionkeyword,
          binding_viewFooter);
    }
    // Reachable only through break, so missingId holds the name of the field whose lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
