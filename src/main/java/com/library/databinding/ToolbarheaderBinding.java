/*
 * Holds typed references to every view in the toolbarheader layout, whose root must be a Toolbar.
 * Both inflate overloads build the view tree and pass it to bind, and bind can also be called on a
 * tree inflated elsewhere. bind looks up each child id in a fixed order and hands the results to
 * the private constructor. If any id is absent, the first one missing ends binding with a
 * NullPointerException naming it. A returned binding therefore has every final field set to a
 * non-null view.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;

public final class ToolbarheaderBinding implements ViewBinding {
  @NonNull
  private final Toolbar root;

  @NonNull
  public final ImageView imgAddMember;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCta;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the layout's img_done element must be
   * that class or a subclass, or bind fails on the assignment.
   */
  @NonNull
  public final AppCompatImageView imgDone;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final LinearLayout linearCta;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final RelativeLayout relativeOption;

  /**
   * RobotoMedium and RobotoRegular fields require the layout to use those exact text view classes
   * for these ids; a plain TextView with the same id makes bind throw a ClassCastException.
   */
  @NonNull
  public final RobotoMedium textCta;

  @NonNull
  public final RobotoMedium textHeader;

  @NonNull
  public final RobotoMedium textOption;

  @NonNull
  public final RobotoRegular textSubheader;

  /**
   * Same object as root, exposed under the toolbar name.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final View viewTint;

  /**
   * Called only from bind, after every lookup has succeeded, so none of these arguments is null.
   */
  private ToolbarheaderBinding(@NonNull Toolbar rootView, @NonNull ImageView imgAddMember,
      @NonNull ImageView imgBack, @NonNull ImageView imgBg, @NonNull ImageView imgCta,
      @NonNull AppCompatImageView imgDone, @NonNull ImageView imgHeader,
      @NonNull ImageView imgSearch, @NonNull ImageView imgUser, @NonNull LinearLayout linearCta,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout relativeHeader,
      @NonNull RelativeLayout relativeOption, @NonNull RobotoMedium textCta,
      @NonNull RobotoMedium textHeader, @NonNull RobotoMedium textOption,
      @NonNull RobotoRegular textSubheader, @NonNull Toolbar toolbar, @NonNull View viewShadow,
      @NonNull View viewTint) {
    this.root = rootView;
    this.imgAddMember = imgAddMember;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgCta = imgCta;
    this.imgDone = imgDone;
    this.imgHeader = imgHeader;
    this.imgSearch = imgSearch;
    this.imgUser = imgUser;
    this.linearCta = linearCta;
    this.relative = relative;
    this.relativeHeader = relativeHeader;
    this.relativeOption = relativeOption;
    this.textCta = textCta;
    this.textHeader = textHeader;
    this.textOption = textOption;
    this.textSubheader = textSubheader;
    this.toolbar = toolbar;
    this.viewShadow = viewShadow;
    this.viewTint = viewTint;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return root;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no parent to build LayoutParams from;
   * use the three-argument overload when those attributes matter.
   */
  @NonNull
  public static ToolbarheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asks to attach, so the parent only
    // shapes the layout params and attaching is done explicitly below. With attachToParent true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.toolbarheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a Toolbar and whose descendants carry all seventeen looked-up
   * ids, whether the tree was inflated here or not.
   */
  @NonNull
  public static ToolbarheaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a check breaks out of this labeled block id
    // still names the view that was not found. Only the first missing view is reported: if
    // img_add_member is found but img_back is not, id equals R.id.img_back and nothing after it is
    // tried.
    missingId: {
      id = R.id.img_add_member;
      // The lookup searches rootView's descendants and its result is cast to the declared type, so
      // a view that has this id but a different class throws ClassCastException rather than the
      // missing-id error.
      ImageView imgAddMember = ViewBindings.findChildViewById(rootView, id);
      if (imgAddMember == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_cta;
      ImageView imgCta = ViewBindings.findChildViewById(rootView, id);
      if (imgCta == null) {
        break missingId;
      }

      id = R.id.img_done;
      AppCompatImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.linear_cta;
      LinearLayout linearCta = ViewBindings.findChildViewById(rootView, id);
      if (linearCta == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relative_header;
      RelativeLayout relativeHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeader == null) {
        break missingId;
      }

      id = R.id.relative_option;
      RelativeLayout relativeOption = ViewBindings.findChildViewById(rootView, id);
      if (relativeOption == null) {
        break missingId;
      }

      id = R.id.text_cta;
      RobotoMedium textCta = ViewBindings.findChildViewById(rootView, id);
      if (textCta == null) {
        break missingId;
      }

      id = R.id.text_header;
      RobotoMedium textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_option;
      RobotoMedium textOption = ViewBindings.findChildViewById(rootView, id);
      if (textOption == null) {
        break missingId;
      }

      id = R.id.text_subheader;
      RobotoRegular textSubheader = ViewBindings.findChildViewById(rootView, id);
      if (textSubheader == null) {
        break missingId;
      }

      // The toolbar is the root itself, so it is cast rather than looked up; a non-Toolbar root
      // throws ClassCastException here, after the sixteen earlier lookups and before view_shadow
      // and view_tint are checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.view_tint;
      View viewTint = ViewBindings.findChildViewById(rootView, id);
      if (viewTint == null) {
        break missingId;
      }

      return new ToolbarheaderBinding((Toolbar) rootView, imgAddMember, imgBack, imgBg, imgCta,
          imgDone, imgHeader, imgSearch, imgUser, linearCta, relative, relativeHeader,
          relativeOption, textCta, textHeader, textOption, textSubheader, toolbar, viewShadow,
          viewTint);
    }
    // Turns the numeric id into its package:id/entry name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
