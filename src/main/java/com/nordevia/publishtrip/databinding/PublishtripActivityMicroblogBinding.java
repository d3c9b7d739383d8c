/*
 * Holds typed references to the views of the publishtrip_activity_microblog layout, so callers
 * reach them through fields instead of repeated lookups. Both inflate overloads inflate the layout
 * and hand the result to bind. bind resolves each required ID in a fixed order, wraps the two
 * included sub-layouts in their own binding objects, and only then calls the private constructor.
 * All fields are final and set once, so a binding never changes which views it points to. If any
 * ID cannot be found, bind throws instead of returning a partly filled binding.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.library.commonlib.FlowLayout;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.library.databinding.MicroblogIncludeIntostepBinding;
import com.nordevia.publishtrip.R;

/**
 * Implements ViewBinding so code written against that interface can get the layout root through
 * getRoot. The root must be a CoordinatorLayout, as the cast in bind requires.
 */
public final class PublishtripActivityMicroblogBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, which returns the same instance
   * that was passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button buttonGuideline;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final FlowLayout flowLayoutTags;

  @NonNull
  public final RecyclerView gridImages;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgDeletelocation;

  @NonNull
  public final AppCompatImageView imgLocation;

  /**
   * Holds a nested binding built from the view with ID include_footer rather than a view, so that
   * sub-layout's children are reached through this object.
   */
  @NonNull
  public final MicroblogIncludeFooterBinding includeFooter;

  /**
   * Like includeFooter, this is a binding object built from the include_intro view, using a
   * binding class from the library package.
   */
  @NonNull
  public final MicroblogIncludeIntostepBinding includeIntro;

  @NonNull
  public final LinearLayout linearLocationParent;

  @NonNull
  public final LinearLayout linearStaticHint;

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
  public final TextView textCaptions;

  @NonNull
  public final RobotoRegular textCharLimit;

  @NonNull
  public final RobotoBold textLocation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewDevider;

  /**
   * Private, so instances come only from bind after every view has been checked for null; the
   * constructor itself only stores its arguments and does no checks.
   */
  private PublishtripActivityMicroblogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button buttonGuideline, @NonNull EditText editTitle,
      @NonNull FlowLayout flowLayoutTags, @NonNull RecyclerView gridImages,
      @NonNull AppCompatImageView imgBack, @NonNull ImageView imgDeletelocation,
      @NonNull AppCompatImageView imgLocation, @NonNull MicroblogIncludeFooterBinding includeFooter,
      @NonNull MicroblogIncludeIntostepBinding includeIntro,
      @NonNull LinearLayout linearLocationParent, @NonNull LinearLayout linearStaticHint,
      @NonNull RecyclerView listLocationSuggestion, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout relativeHeader, @NonNull RelativeLayout relativeLocation,
      @NonNull RelativeLayout relativeMain, @NonNull RelativeLayout relativeScrollParent,
      @NonNull TextView textCaptions, @NonNull RobotoRegular textCharLimit,
      @NonNull RobotoBold textLocation, @NonNull Toolbar toolbar, @NonNull View viewDevider) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonGuideline = buttonGuideline;
    this.editTitle = editTitle;
    this.flowLayoutTags = flowLayoutTags;
    this.gridImages = gridImages;
    this.imgBack = imgBack;
    this.imgDeletelocation = imgDeletelocation;
    this.imgLocation = imgLocation;
    this.includeFooter = includeFooter;
    this.includeIntro = includeIntro;
    this.linearLocationParent = linearLocationParent;
    this.linearStaticHint = linearStaticHint;
    this.listLocationSuggestion = listLocationSuggestion;
    this.nestedScrollView = nestedScrollView;
    this.relativeHeader = relativeHeader;
    this.relativeLocation = relativeLocation;
    this.relativeMain = relativeMain;
    this.relativeScrollParent = relativeScrollParent;
    this.textCaptions = textCaptions;
    this.textCharLimit = textCharLimit;
    this.textLocation = textLocation;
    this.toolbar = toolbar;
    this.viewDevider = viewDevider;
  }

  /**
   * Returns the root exactly as it was passed to bind, already narrowed to CoordinatorLayout by
   * the cast there.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishtripActivityMicroblogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params, and the
    // root is left unattached; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripActivityMicroblogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes LayoutInflater return the inflated root itself, not the
    // parent, while the parent is still used to build the root's layout params. Attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.publishtrip_activity_microblog, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing the exception is thrown
    // with the root already in the parent.
    return bind(root);
  }

  /**
   * Can be called on any already inflated root of this layout, not only from inflate. rootView
   * must be a CoordinatorLayout, or the cast before the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static PublishtripActivityMicroblogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Each check sets id before its lookup, so a null result carries that view's ID out to the
    // error path. Checks run top to bottom and stop at the first missing view: with both appbar
    // and toolbar absent, only appbar is reported.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the views under rootView, and the result is cast to the
      // declared type without a check. A view of another type under this ID therefore fails with
      // ClassCastException rather than with the missing-view error.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_guideline;
      Button buttonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuideline == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.flowLayout_tags;
      FlowLayout flowLayoutTags = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutTags == null) {
        break missingId;
      }

      id = R.id.grid_images;
      RecyclerView gridImages = ViewBindings.findChildViewById(rootView, id);
      if (gridImages == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_deletelocation;
      ImageView imgDeletelocation = ViewBindings.findChildViewById(rootView, id);
      if (imgDeletelocation == null) {
        break missingId;
      }

      id = R.id.img_location;
      AppCompatImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.include_footer;
      View includeFooter = ViewBindings.findChildViewById(rootView, id);
      if (includeFooter == null) {
        break missingId;
      }
      // The footer view is wrapped in its own binding at once. If a later ID turns out to be
      // missing, this nested binding is dropped along with the throw.
      MicroblogIncludeFooterBinding binding_includeFooter = MicroblogIncludeFooterBinding.bind(includeFooter);

      id = R.id.include_intro;
      View includeIntro = ViewBindings.findChildViewById(rootView, id);
      if (includeIntro == null) {
        break missingId;
      }
      // Bound immediately, in the same way as the footer, before any of the remaining IDs are
      // checked.
      MicroblogIncludeIntostepBinding binding_includeIntro = MicroblogIncludeIntostepBinding.bind(includeIntro);

      id = R.id.linear_location_parent;
      LinearLayout linearLocationParent = ViewBindings.findChildViewById(rootView, id);
      if (linearLocationParent == null) {
        break missingId;
      }

      id = R.id.linear_static_hint;
      LinearLayout linearStaticHint = ViewBindings.findChildViewById(rootView, id);
      if (linearStaticHint == null) {
        break missingId;
      }

      id = R.id.list_location_suggestion;
      RecyclerView listLocationSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (listLocationSuggestion == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.relative_header;
      RelativeLayout relativeHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeader == null) {
        break missingId;
      }

      id = R.id.relative_location;
      RelativeLayout relativeLocation = ViewBindings.findChildViewById(rootView, id);
      if (relativeLocation == null) {
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.relative_scroll_parent;
      RelativeLayout relativeScrollParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeScrollParent == null) {
        break missingId;
      }

      id = R.id.text_captions;
      TextView textCaptions = ViewBindings.findChildViewById(rootView, id);
      if (textCaptions == null) {
        break missingId;
      }

      id = R.id.text_char_limit;
      RobotoRegular textCharLimit = ViewBindings.findChildViewById(rootView, id);
      if (textCharLimit == null) {
        break missingId;
      }

      id = R.id.text_location;
      RobotoBold textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_devider;
      // Declared as plain View, so a view of any type with this ID is accepted.
      View viewDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewDevider == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast narrows the root to
      // CoordinatorLayout and throws ClassCastException if the layout's root is of another type.
      return new PublishtripActivityMicroblogBinding((CoordinatorLayout) rootView, appbar,
          buttonGuideline, editTitle, flowLayoutTags, gridImages, imgBack, imgDeletelocation,
          imgLocation, binding_includeFooter, binding_includeIntro, linearLocationParent,
          linearStaticHint, listLocationSuggestion, nestedScrollView, relativeHeader,
          relativeLocation, relativeMain, relativeScrollParent, textCaptions, textCharLimit,
          textLocation, toolbar, viewDevider);
    }
    // Turns the numeric ID into its full resource name, so the message names the view; a layout
    // lacking text_location, for example, reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws, no binding ever exists with a null field, and callers never have to
    // null-check the public views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
