/*
 * Gives typed access to the views of the publishtrip_activity_microblog layout, whose outermost
 * view is a CoordinatorLayout. Callers inflate through either inflate overload, or call bind on an
 * existing tree. bind looks up each required view by resource ID in a fixed order and wraps the
 * footer and intro includes in their own binding objects. It then hands everything to the private
 * constructor. The first view that cannot be found stops the process with a NullPointerException
 * carrying its field name, so no partly filled binding is ever returned.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.library.commonlib.FlowLayout;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class PublishtripActivityMicroblogBinding implements ViewBinding {
  /**
   * Root of the layout, typed as CoordinatorLayout, which getRoot returns unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button buttonPreview;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final FlowLayout flowLayoutTags;

  @NonNull
  public final RecyclerView gridImages;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDeletelocation;

  @NonNull
  public final ImageView imgGuideline;

  @NonNull
  public final ImageView imgLocation;

  /**
   * Included footer layout, held as its own binding so its inner views are reached through it.
   */
  @NonNull
  public final MicroblogIncludeFooterBinding includeFooter;

  /**
   * Included intro layout, held as its own binding object like the footer.
   */
  @NonNull
  public final MicroblogIncludeIntostepBinding includeIntro;

  @NonNull
  public final LinearLayout linearLocationParent;

  @NonNull
  public final RecyclerView listLocationSuggestion;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final RelativeLayout relativeLocation;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RelativeLayout relativeScrollParent;

  @NonNull
  public final RobotoRegular textCharLimit;

  @NonNull
  public final RobotoBold textLocation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewDevider;

  /**
   * Private, so the only way to obtain an instance is through bind, and every argument has been
   * null-checked there.
   */
  private PublishtripActivityMicroblogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button buttonPreview, @NonNull EditText editTitle,
      @NonNull FlowLayout flowLayoutTags, @NonNull RecyclerView gridImages,
      @NonNull ImageView imgBack, @NonNull ImageView imgDeletelocation,
      @NonNull ImageView imgGuideline, @NonNull ImageView imgLocation,
      @NonNull MicroblogIncludeFooterBinding includeFooter,
      @NonNull MicroblogIncludeIntostepBinding includeIntro,
      @NonNull LinearLayout linearLocationParent, @NonNull RecyclerView listLocationSuggestion,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout relativeHeader,
      @NonNull RelativeLayout relativeLocation, @NonNull RelativeLayout relativeMain,
      @NonNull RelativeLayout relativeScrollParent, @NonNull RobotoRegular textCharLimit,
      @NonNull RobotoBold textLocation, @NonNull Toolbar toolbar, @NonNull View viewDevider) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonPreview = buttonPreview;
    this.editTitle = editTitle;
    this.flowLayoutTags = flowLayoutTags;
    this.gridImages = gridImages;
    this.imgBack = imgBack;
    this.imgDeletelocation = imgDeletelocation;
    this.imgGuideline = imgGuideline;
    this.imgLocation = imgLocation;
    this.includeFooter = includeFooter;
    this.includeIntro = includeIntro;
    this.linearLocationParent = linearLocationParent;
    this.listLocationSuggestion = listLocationSuggestion;
    this.nestedScrollView = nestedScrollView;
    this.relativeHeader = relativeHeader;
    this.relativeLocation = relativeLocation;
    this.relativeMain = relativeMain;
    this.relativeScrollParent = relativeScrollParent;
    this.textCharLimit = textCharLimit;
    this.textLocation = textLocation;
    this.toolbar = toolbar;
    this.viewDevider = viewDevider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishtripActivityMicroblogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, leaving the root unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripActivityMicroblogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so that attaching can be done explicitly below. The
    // parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.publishtrip_activity_microblog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static PublishtripActivityMicroblogBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is not found
    String missingId;
    // Each lookup that returns null records a name and breaks to the throw after this block. With
    // several views absent, only the earliest in this order is reported. For example, if imgBack
    // and toolbar are both absent, the message names imgBack.
    missingId: {
      id = R.id.appbar;
      // findViewById checks rootView and its whole subtree. Assigning to the declared type casts
      // the result, so a view of another class under this ID throws ClassCastException instead.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        missingId = "appbar";
        break missingId;
      }

      id = R.id.button_preview;
      Button buttonPreview = rootView.findViewById(id);
      if (buttonPreview == null) {
        missingId = "buttonPreview";
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        missingId = "editTitle";
        break missingId;
      }

      // The field name is derived from the ID by camel-casing it, so flowLayout_tags becomes
      // flowLayoutTags in both the field and any error message.
      id = R.id.flowLayout_tags;
      // FlowLayout is a library class, and the view under this ID must be of that type.
      FlowLayout flowLayoutTags = rootView.findViewById(id);
      if (flowLayoutTags == null) {
        missingId = "flowLayoutTags";
        break missingId;
      }

      id = R.id.grid_images;
      RecyclerView gridImages = rootView.findViewById(id);
      if (gridImages == null) {
        missingId = "gridImages";
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        missingId = "imgBack";
        break missingId;
      }

      id = R.id.img_deletelocation;
      ImageView imgDeletelocation = rootView.findViewById(id);
      if (imgDeletelocation == null) {
        missingId = "imgDeletelocation";
        break missingId;
      }

      id = R.id.img_guideline;
      ImageView imgGuideline = rootView.findViewById(id);
      if (imgGuideline == null) {
        missingId = "imgGuideline";
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        missingId = "imgLocation";
        break missingId;
      }

      id = R.id.include_footer;
      // Includes are looked up as plain Views, and their inner views are resolved by the include's
      // binding class on the next line.
      View includeFooter = rootView.findViewById(id);
      if (includeFooter == null) {
        missingId = "includeFooter";
        break missingId;
      }
      MicroblogIncludeFooterBinding binding_includeFooter = MicroblogIncludeFooterBinding.bind(includeFooter);

      id = R.id.include_intro;
      View includeIntro = rootView.findViewById(id);
      if (includeIntro == null) {
        missingId = "includeIntro";
        break missingId;
      }
      MicroblogIncludeIntostepBinding binding_includeIntro = MicroblogIncludeIntostepBinding.bind(includeIntro);

      id = R.id.linear_location_parent;
      LinearLayout linearLocationParent = rootView.findViewById(id);
      if (linearLocationParent == null) {
        missingId = "linearLocationParent";
        break missingId;
      }

      id = R.id.list_location_suggestion;
      RecyclerView listLocationSuggestion = rootView.findViewById(id);
      if (listLocationSuggestion == null) {
        missingId = "listLocationSuggestion";
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        missingId = "nestedScrollView";
        break missingId;
      }

      id = R.id.relative_header;
      RelativeLayout relativeHeader = rootView.findViewById(id);
      if (relativeHeader == null) {
        missingId = "relativeHeader";
        break missingId;
      }

      id = R.id.relative_location;
      RelativeLayout relativeLocation = rootView.findViewById(id);
      if (relativeLocation == null) {
        missingId = "relativeLocation";
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = rootView.findViewById(id);
      if (relativeMain == null) {
        missingId = "relativeMain";
        break missingId;
      }

      id = R.id.relative_scroll_parent;
      RelativeLayout relativeScrollParent = rootView.findViewById(id);
      if (relativeScrollParent == null) {
        missingId = "relativeScrollParent";
        break missingId;
      }

      id = R.id.text_char_limit;
      // RobotoRegular and RobotoBold are library view classes. The views under these IDs must be
      // those exact types or subclasses for the assignment to succeed.
      RobotoRegular textCharLimit = rootView.findViewById(id);
      if (textCharLimit == null) {
        missingId = "textCharLimit";
        break missingId;
      }

      id = R.id.text_location;
      RobotoBold textLocation = rootView.findViewById(id);
      if (textLocation == null) {
        missingId = "textLocation";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.view_devider;
      View viewDevider = rootView.findViewById(id);
      if (viewDevider == null) {
        missingId = "viewDevider";
        break missingId;
      }

      // Casting requires the inflated root to be a CoordinatorLayout, which matches the type
      // stored in rootView.
      return new PublishtripActivityMicroblogBinding((CoordinatorLayout) rootView, appbar,
          buttonPreview, editTitle, flowLayoutTags, gridImages, imgBack, imgDeletelocation,
          imgGuideline, imgLocation, binding_includeFooter, binding_includeIntro,
          linearLocationParent, listLocationSuggestion, nestedScrollView, relativeHeader,
          relativeLocation, relativeMain, relativeScrollParent, textCharLimit, textLocation,
          toolbar, viewDevider);
    }
    // Only reached through a break, so missingId is always set. The ID variable is not part of the
    // message, only the field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
