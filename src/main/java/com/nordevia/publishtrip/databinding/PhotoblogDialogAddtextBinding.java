/*
 * Gives typed access to the views of the photoblog_dialog_addtext layout. inflate creates the
 * layout and hands its root to bind. bind finds six required children by ID, treats the root
 * itself as constraintParent, and returns a binding whose public fields point at them. If a child
 * is absent, bind throws and no binding exists.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.publishtrip.R;

public final class PhotoblogDialogAddtextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final EditText edittextTitle;

  /**
   * Declared as ImageView, so any ImageView subclass under this ID binds here.
   */
  @NonNull
  public final ImageView imgBackCross;

  @NonNull
  public final AppCompatImageView imgToggleCta;

  /**
   * listColor and listFont share a type and differ only by ID, so swapped IDs in the layout would
   * bind them the wrong way round without any error.
   */
  @NonNull
  public final RecyclerView listColor;

  @NonNull
  public final RecyclerView listFont;

  /**
   * Private so instances come only from bind; rootView and constraintParent receive the same
   * object.
   */
  private PhotoblogDialogAddtextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDone, @NonNull ConstraintLayout constraintParent,
      @NonNull EditText edittextTitle, @NonNull ImageView imgBackCross,
      @NonNull AppCompatImageView imgToggleCta, @NonNull RecyclerView listColor,
      @NonNull RecyclerView listFont) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.constraintParent = constraintParent;
    this.edittextTitle = edittextTitle;
    this.imgBackCross = imgBackCross;
    this.imgToggleCta = imgToggleCta;
    this.listColor = listColor;
    this.listFont = listFont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoblogDialogAddtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoblogDialogAddtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned and bound; parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.photoblog_dialog_addtext, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoblogDialogAddtextBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the first view that was not
    // found.
    missingId: {
      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      // The cast runs after button_done is found, so a missing button is reported before a root
      // that is not a ConstraintLayout.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.edittext_title;
      EditText edittextTitle = ViewBindings.findChildViewById(rootView, id);
      if (edittextTitle == null) {
        break missingId;
      }

      id = R.id.img_back_cross;
      ImageView imgBackCross = ViewBindings.findChildViewById(rootView, id);
      if (imgBackCross == null) {
        break missingId;
      }

      id = R.id.img_toggle_cta;
      AppCompatImageView imgToggleCta = ViewBindings.findChildViewById(rootView, id);
      if (imgToggleCta == null) {
        break missingId;
      }

      id = R.id.list_color;
      RecyclerView listColor = ViewBindings.findChildViewById(rootView, id);
      if (listColor == null) {
        break missingId;
      }

      id = R.id.list_font;
      RecyclerView listFont = ViewBindings.findChildViewById(rootView, id);
      if (listFont == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new PhotoblogDialogAddtextBinding((ConstraintLayout) rootView, buttonDone,
          constraintParent, edittextTitle, imgBackCross, imgToggleCta, listColor, listFont);
    }
    // For example, if img_toggle_cta and list_font are both absent, the break at img_toggle_cta
    // comes first, so the message names only that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
