/*
 * Wraps the toolbarheader_transparent layout, rooted at a Toolbar, as a view binding holding six
 * child views: an ImageView, two RelativeLayouts, two RobotoMedium views and a Toolbar. The
 * inflate methods inflate without attaching, add the root to the parent themselves when asked, and
 * pass it to bind. bind resolves each view in a fixed order and stops at the first absent one, so
 * a binding object exists only when all six were found.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.nordevia.R;

public final class ToolbarheaderTransparentBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final RelativeLayout relativeOption;

  @NonNull
  public final RobotoMedium textHeader;

  @NonNull
  public final RobotoMedium textOption;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private ToolbarheaderTransparentBinding(@NonNull Toolbar rootView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout relativeHeader, @NonNull RelativeLayout relativeOption,
      @NonNull RobotoMedium textHeader, @NonNull RobotoMedium textOption,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.relativeHeader = relativeHeader;
    this.relativeOption = relativeOption;
    this.textHeader = textHeader;
    this.textOption = textOption;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    // Returns the Toolbar given to the constructor, which is the view bind received.
    return rootView;
  }

  @NonNull
  public static ToolbarheaderTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarheaderTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.toolbarheader_transparent, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, when parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarheaderTransparentBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingView;
    // Lookups run in declaration order; the first null sets missingView and jumps past the return
    // to the throw. For example, a layout without text_header fails as textHeader even if later
    // views are missing too.
    missingId: {
      ImageView imgBack = (ImageView) rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        missingView = "imgBack";
        break missingId;
      }

      RelativeLayout relativeHeader = (RelativeLayout) rootView.findViewById(R.id.relative_header);
      if (relativeHeader == null) {
        missingView = "relativeHeader";
        break missingId;
      }

      RelativeLayout relativeOption = (RelativeLayout) rootView.findViewById(R.id.relative_option);
      if (relativeOption == null) {
        missingView = "relativeOption";
        break missingId;
      }

      RobotoMedium textHeader = (RobotoMedium) rootView.findViewById(R.id.text_header);
      if (textHeader == null) {
        missingView = "textHeader";
        break missingId;
      }

      RobotoMedium textOption = (RobotoMedium) rootView.findViewById(R.id.text_option);
      if (textOption == null) {
        missingView = "textOption";
        break missingId;
      }

      // If the root view itself has the id toolbar, findViewById returns it, and toolbar is then
      // the same object as rootView.
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingView = "toolbar";
        break missingId;
      }

      return new ToolbarheaderTransparentBinding((Toolbar) rootView, imgBack, relativeHeader,
          relativeOption, textHeader, textOption, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
