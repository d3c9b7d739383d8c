/*
 * Binds the collection-select dialog layout, rooted in a ConstraintLayout, to typed fields for its
 * button, text field, switch, list, progress bar, close image and other children. Either inflate
 * method builds the layout without the inflater attaching it and hands the root to bind. bind
 * looks up ten children by id and reuses the root itself for constraintParent. The first missing
 * child stops the lookups and raises an exception naming its resource.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoRegular;

public final class SaveCollectionSelectDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddNew;

  @NonNull
  public final ConstraintLayout constraintCreateCollection;

  /**
   * Not a separate child: it holds the root ConstraintLayout, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final EditText editTextCollection;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RecyclerView listCollection;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space spaceFooter;

  @NonNull
  public final SwitchCompat switchPrivacy;

  @NonNull
  public final RobotoRegular textTitle;

  @NonNull
  public final View viewHeader;

  private SaveCollectionSelectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddNew, @NonNull ConstraintLayout constraintCreateCollection,
      @NonNull ConstraintLayout constraintParent, @NonNull EditText editTextCollection,
      @NonNull AppCompatImageView imgClose, @NonNull RecyclerView listCollection,
      @NonNull ProgressBar progressBar, @NonNull Space spaceFooter,
      @NonNull SwitchCompat switchPrivacy, @NonNull RobotoRegular textTitle,
      @NonNull View viewHeader) {
    this.rootView = rootView;
    this.btnAddNew = btnAddNew;
    this.constraintCreateCollection = constraintCreateCollection;
    this.constraintParent = constraintParent;
    this.editTextCollection = editTextCollection;
    this.imgClose = imgClose;
    this.listCollection = listCollection;
    this.progressBar = progressBar;
    this.spaceFooter = spaceFooter;
    this.switchPrivacy = switchPrivacy;
    this.textTitle = textTitle;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveCollectionSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveCollectionSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with a non-null parent it still supplies layout params,
    // and the attach step below requires a non-null parent.
    View root = inflater.inflate(R.layout.save_collection_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveCollectionSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break leaves the failing id for the message
    // after the block; with btn_add_new present but constraint_create_collection absent, the
    // thrown message ends with id/constraint_create_collection.
    missingId: {
      id = R.id.btn_add_new;
      Button btnAddNew = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNew == null) {
        break missingId;
      }

      id = R.id.constraint_create_collection;
      ConstraintLayout constraintCreateCollection = ViewBindings.findChildViewById(rootView, id);
      if (constraintCreateCollection == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after btn_add_new and constraint_create_collection are found, and
      // a missing one of those is reported first. No id is set because the root is not searched
      // for.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.edit_text_collection;
      EditText editTextCollection = ViewBindings.findChildViewById(rootView, id);
      if (editTextCollection == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.list_collection;
      RecyclerView listCollection = ViewBindings.findChildViewById(rootView, id);
      if (listCollection == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.space_footer;
      Space spaceFooter = ViewBindings.findChildViewById(rootView, id);
      if (spaceFooter == null) {
        break missingId;
      }

      // As with every lookup, a view with this id but a different class fails at the assignment
      // with ClassCastException instead of the missing-view message.
      id = R.id.switch_privacy;
      SwitchCompat switchPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (switchPrivacy == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoRegular textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_header;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // rootView and constraintParent receive the same ConstraintLayout, so getRoot and
      // constraintParent return one object.
      return new SaveCollectionSelectDialogBinding((ConstraintLayout) rootView, btnAddNew,
          constraintCreateCollection, constraintParent, editTextCollection, imgClose, listCollection,
          progressBar, spaceFooter, switchPrivacy, textTitle, viewHeader);
    }
    // getResourceName resolves the integer id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
