/*
 * Holds typed references to the children of the include_circleimagtext_view layout, whose root is
 * a ConstraintLayout. inflate builds the view tree and passes its root to bind, and bind can also
 * be called on a view inflated elsewhere. bind needs five children found by id and treats the root
 * itself as constraintParent. When construction succeeds every field is non-null. If a child is
 * missing, it throws a NullPointerException naming the first absent id.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoRegular;

public final class IncludeCircleimagtextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatImageView imgTag;

  @NonNull
  public final RelativeLayout relativeSelection;

  @NonNull
  public final RobotoRegular textTag;

  @NonNull
  public final View viewSelection;

  private IncludeCircleimagtextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull AppCompatImageView imgCheck,
      @NonNull AppCompatImageView imgTag, @NonNull RelativeLayout relativeSelection,
      @NonNull RobotoRegular textTag, @NonNull View viewSelection) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.imgCheck = imgCheck;
    this.imgTag = imgTag;
    this.relativeSelection = relativeSelection;
    this.textTag = textTag;
    this.viewSelection = viewSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCircleimagtextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCircleimagtextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When attachToParent is true, parent must
    // not be null, because addView is then called on it directly.
    View root = inflater.inflate(R.layout.include_circleimagtext_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCircleimagtextViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any child id is checked.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.img_check;
      AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_tag;
      AppCompatImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.relative_selection;
      RelativeLayout relativeSelection = ViewBindings.findChildViewById(rootView, id);
      if (relativeSelection == null) {
        break missingId;
      }

      id = R.id.text_tag;
      RobotoRegular textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = R.id.view_selection;
      // A null here still leaves id set to R.id.view_selection, and that id is what the message
      // below reports.
      View viewSelection = ViewBindings.findChildViewById(rootView, id);
      if (viewSelection == null) {
        break missingId;
      }

      return new IncludeCircleimagtextViewBinding((ConstraintLayout) rootView, constraintParent,
          imgCheck, imgTag, relativeSelection, textTag, viewSelection);
    }
    // Builds a readable package:id/entry name from the numeric id, used only when a lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
