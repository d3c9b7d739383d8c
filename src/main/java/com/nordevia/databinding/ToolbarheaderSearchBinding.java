/*
 * Wraps the toolbarheader_search layout, whose root must be a Toolbar, as a view binding that
 * looks up seven child views once and keeps them in final fields. inflate never lets the inflater
 * attach; it adds the view to the parent itself when asked, then hands the root to bind. bind
 * searches for the views in a fixed order. It either builds the binding or throws, naming the
 * first view it could not find. Nothing is observed or rebound later.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.library.actionview.ActionView;

public final class ToolbarheaderSearchBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ActionView actionDelete;

  @NonNull
  public final EditText editSearchlocation;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearOption;

  @NonNull
  public final RobotoRegular textOption;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewShadow;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private ToolbarheaderSearchBinding(@NonNull Toolbar rootView, @NonNull ActionView actionDelete,
      @NonNull EditText editSearchlocation, @NonNull ImageView imgBack,
      @NonNull LinearLayout linearOption, @NonNull RobotoRegular textOption,
      @NonNull Toolbar toolbar, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.actionDelete = actionDelete;
    this.editSearchlocation = editSearchlocation;
    this.imgBack = imgBack;
    this.linearOption = linearOption;
    this.textOption = textOption;
    this.toolbar = toolbar;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarheaderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarheaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.toolbarheader_search, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarheaderSearchBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingView;
    // Each failed lookup sets missingView and breaks out of this block, skipping the constructor
    // and reaching the throw; success returns from inside the block.
    missingId: {
      ActionView actionDelete = (ActionView) rootView.findViewById(R.id.action_delete);
      if (actionDelete == null) {
        missingView = "actionDelete";
        break missingId;
      }

      EditText editSearchlocation = (EditText) rootView.findViewById(R.id.edit_searchlocation);
      if (editSearchlocation == null) {
        missingView = "editSearchlocation";
        break missingId;
      }

      ImageView imgBack = (ImageView) rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        missingView = "imgBack";
        break missingId;
      }

      LinearLayout linearOption = (LinearLayout) rootView.findViewById(R.id.linear_option);
      if (linearOption == null) {
        missingView = "linearOption";
        break missingId;
      }

      RobotoRegular textOption = (RobotoRegular) rootView.findViewById(R.id.text_option);
      if (textOption == null) {
        missingView = "textOption";
        break missingId;
      }

      // findViewById also checks the view it is called on, so if the root carries this id, toolbar
      // and rootView are the same object.
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingView = "toolbar";
        break missingId;
      }

      View viewShadow = rootView.findViewById(R.id.view_shadow);
      if (viewShadow == null) {
        missingView = "viewShadow";
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a Toolbar.
      return new ToolbarheaderSearchBinding((Toolbar) rootView, actionDelete, editSearchlocation,
          imgBack, linearOption, textOption, toolbar, viewShadow);
    }
    // The message ends with the field name, for example Missing required view with ID: toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
