/*
 * Gives typed access to the views of the gallery screen layout: app bar and toolbar parts, an
 * album selector, the device image list, a progress bar, a shadow view and two included
 * sub-layouts. inflate loads the layout unattached, adds it to the parent when asked, and calls
 * bind. bind looks up each required view by ID in a fixed order and stops at the first one
 * missing, throwing a NullPointerException with its resource name. Included layouts are found as
 * plain views and wrapped by their own binding classes, whose bind calls check the nested children
 * in turn, so a failure can also come from inside those calls.
 */
package com.nordevia.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.library.commonlib.RobotoBold;
import com.library.databinding.IncludeFooterSelectionBinding;
import com.library.databinding.MicroblogIncludeIntostepBinding;
import com.nordevia.gallery.R;

public final class PublishtripActivtiyGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgOption;

  /**
   * Nested binding for the included footer layout; its views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final IncludeFooterSelectionBinding includeFooterSelection;

  @NonNull
  public final MicroblogIncludeIntostepBinding includeIntro;

  @NonNull
  public final RecyclerView listDeviceImg;

  @NonNull
  public final ProgressBar progressview;

  /**
   * Same object as the root returned by getRoot; it is not looked up by ID.
   */
  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final RelativeLayout relativeSelectedAlbum;

  @NonNull
  public final RelativeLayout relativeToolbar;

  @NonNull
  public final Spinner spinnerAlbum;

  @NonNull
  public final RobotoBold textSelectedAlbum;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewShadow;

  private PublishtripActivtiyGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView imgArrow, @NonNull ImageView imgBack,
      @NonNull ImageView imgOption, @NonNull IncludeFooterSelectionBinding includeFooterSelection,
      @NonNull MicroblogIncludeIntostepBinding includeIntro, @NonNull RecyclerView listDeviceImg,
      @NonNull ProgressBar progressview, @NonNull RelativeLayout relativeParent,
      @NonNull RelativeLayout relativeSelectedAlbum, @NonNull RelativeLayout relativeToolbar,
      @NonNull Spinner spinnerAlbum, @NonNull RobotoBold textSelectedAlbum,
      @NonNull Toolbar toolbar, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imgArrow = imgArrow;
    this.imgBack = imgBack;
    this.imgOption = imgOption;
    this.includeFooterSelection = includeFooterSelection;
    this.includeIntro = includeIntro;
    this.listDeviceImg = listDeviceImg;
    this.progressview = progressview;
    this.relativeParent = relativeParent;
    this.relativeSelectedAlbum = relativeSelectedAlbum;
    this.relativeToolbar = relativeToolbar;
    this.spinnerAlbum = spinnerAlbum;
    this.textSelectedAlbum = textSelectedAlbum;
    this.toolbar = toolbar;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishtripActivtiyGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripActivtiyGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root pointing at this layout's own root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.publishtrip_activtiy_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripActivtiyGalleryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break out of this block leaves it naming the first view
    // that was not found. When several views are missing, the order of the lookups below decides
    // which ID is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_option;
      ImageView imgOption = rootView.findViewById(id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.include_footer_selection;
      View includeFooterSelection = rootView.findViewById(id);
      if (includeFooterSelection == null) {
        break missingId;
      }
      // The included view is bound through its own class, which may throw on its own missing
      // children before the remaining lookups here run.
      IncludeFooterSelectionBinding binding_includeFooterSelection = IncludeFooterSelectionBinding.bind(includeFooterSelection);

      id = R.id.include_intro;
      View includeIntro = rootView.findViewById(id);
      if (includeIntro == null) {
        break missingId;
      }
      // Same pattern as the footer: the intro binding checks its own children.
      MicroblogIncludeIntostepBinding binding_includeIntro = MicroblogIncludeIntostepBinding.bind(includeIntro);

      id = R.id.list_device_img;
      RecyclerView listDeviceImg = rootView.findViewById(id);
      if (listDeviceImg == null) {
        break missingId;
      }

      id = R.id.progressview;
      ProgressBar progressview = rootView.findViewById(id);
      if (progressview == null) {
        break missingId;
      }

      // The root itself serves as this view, so there is no null check and no ID to report. A root
      // that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout relativeParent = (RelativeLayout) rootView;

      id = R.id.relative_selected_album;
      RelativeLayout relativeSelectedAlbum = rootView.findViewById(id);
      if (relativeSelectedAlbum == null) {
        break missingId;
      }

      id = R.id.relative_toolbar;
      RelativeLayout relativeToolbar = rootView.findViewById(id);
      if (relativeToolbar == null) {
        break missingId;
      }

      id = R.id.spinner_album;
      Spinner spinnerAlbum = rootView.findViewById(id);
      if (spinnerAlbum == null) {
        break missingId;
      }

      id = R.id.text_selected_album;
      RobotoBold textSelectedAlbum = rootView.findViewById(id);
      if (textSelectedAlbum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded, so all fields are non-null as their
      // annotations state.
      return new PublishtripActivtiyGalleryBinding((RelativeLayout) rootView, appbar, imgArrow,
          imgBack, imgOption, binding_includeFooterSelection, binding_includeIntro, listDeviceImg,
          progressview, relativeParent, relativeSelectedAlbum, relativeToolbar, spinnerAlbum,
          textSelectedAlbum, toolbar, viewShadow);
    }
    // getResourceName gives the ID in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
