/*
 * Binds the toolbarheader_search layout, a Toolbar root that holds a search field and a few
 * controls around it. inflate builds the tree and passes it to bind, and bind can also be applied
 * to a tree inflated elsewhere. Lookups run in a fixed order, and the first id not found ends
 * binding with a NullPointerException that names it. A returned binding therefore has every field
 * non-null.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoRegular;

public final class ToolbarheaderSearchBinding implements ViewBinding {
  @NonNull
  private final Toolbar root;

  @NonNull
  public final AppCompatImageView actionDelete;

  /**
   * The search input; must be an EditText or a subclass for bind to succeed.
   */
  @NonNull
  public final EditText editSearchlocation;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearOption;

  @NonNull
  public final RobotoRegular textOption;

  /**
   * Same object as root, exposed under the toolbar name.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewShadow;

  private ToolbarheaderSearchBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageView actionDelete, @NonNull EditText editSearchlocation,
      @NonNull ImageView imgBack, @NonNull LinearLayout linearOption,
      @NonNull RobotoRegular textOption, @NonNull Toolbar toolbar, @NonNull View viewShadow) {
    this.root = rootView;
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
    return root;
  }

  @NonNull
  public static ToolbarheaderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarheaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching happens below,
    // and attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.toolbarheader_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarheaderSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the first missing id for the
    // message after the block.
    missingId: {
      id = R.id.action_delete;
      AppCompatImageView actionDelete = ViewBindings.findChildViewById(rootView, id);
      if (actionDelete == null) {
        break missingId;
      }

      id = R.id.edit_searchlocation;
      EditText editSearchlocation = ViewBindings.findChildViewById(rootView, id);
      if (editSearchlocation == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linear_option;
      LinearLayout linearOption = ViewBindings.findChildViewById(rootView, id);
      if (linearOption == null) {
        break missingId;
      }

      id = R.id.text_option;
      RobotoRegular textOption = ViewBindings.findChildViewById(rootView, id);
      if (textOption == null) {
        break missingId;
      }

      // The root itself is the toolbar, taken by a cast; a root of another type throws
      // ClassCastException here, before view_shadow is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      return new ToolbarheaderSearchBinding((Toolbar) rootView, actionDelete, editSearchlocation,
          imgBack, linearOption, textOption, toolbar, viewShadow);
    }
    // Converts the id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
