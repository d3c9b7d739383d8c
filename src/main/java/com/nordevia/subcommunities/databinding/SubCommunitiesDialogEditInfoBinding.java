/*
 * Binds the sub_communities_dialog_edit_info layout, rooted in a NestedScrollView, to typed
 * fields: an edit button, a ShapeableImageView, texts with ids text_user and text_handle, and
 * three TextInputLayout and TextInputEditText pairs for creator, joiner and reader. inflate builds
 * the view tree and passes it to bind. bind resolves all eleven child views in declaration order
 * and throws on the first absent one, so a returned binding never holds a null field.
 */
package com.nordevia.subcommunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordevia.subcommunities.R;

public final class SubCommunitiesDialogEditInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonEdit;

  /**
   * Unlike the option and join-request bindings, where coordinatorLayout is the root itself, here
   * it is a descendant found by id and is distinct from the NestedScrollView root.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  /**
   * Each edit text and its TextInputLayout are found by separate ids and stored separately; bind
   * does not check that one is nested inside the other.
   */
  @NonNull
  public final TextInputEditText editTextCreator;

  @NonNull
  public final TextInputEditText editTextJoiner;

  @NonNull
  public final TextInputEditText editTextReader;

  @NonNull
  public final ShapeableImageView imgUser;

  @NonNull
  public final TextView textHandle;

  @NonNull
  public final TextInputLayout textInputCreator;

  @NonNull
  public final TextInputLayout textInputJoiner;

  @NonNull
  public final TextInputLayout textInputReader;

  @NonNull
  public final TextView textUser;

  /**
   * Private and reached only from bind, so every argument has already passed a null check.
   */
  private SubCommunitiesDialogEditInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonEdit, @NonNull ConstraintLayout coordinatorLayout,
      @NonNull TextInputEditText editTextCreator, @NonNull TextInputEditText editTextJoiner,
      @NonNull TextInputEditText editTextReader, @NonNull ShapeableImageView imgUser,
      @NonNull TextView textHandle, @NonNull TextInputLayout textInputCreator,
      @NonNull TextInputLayout textInputJoiner, @NonNull TextInputLayout textInputReader,
      @NonNull TextView textUser) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
    this.coordinatorLayout = coordinatorLayout;
    this.editTextCreator = editTextCreator;
    this.editTextJoiner = editTextJoiner;
    this.editTextReader = editTextReader;
    this.imgUser = imgUser;
    this.textHandle = textHandle;
    this.textInputCreator = textInputCreator;
    this.textInputJoiner = textInputJoiner;
    this.textInputReader = textInputReader;
    this.textUser = textUser;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCommunitiesDialogEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCommunitiesDialogEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sub_communities_dialog_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCommunitiesDialogEditInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.button_edit;
      // findChildViewById searches only below rootView and skips the root. Each result is cast to
      // its declared type on assignment, so a view of another class throws ClassCastException
      // rather than being reported missing.
      Button buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      ConstraintLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.edit_text_creator;
      // The three edit texts are checked before the three layouts, so when an edit text and a
      // layout are both absent, the edit text's id is the one reported.
      TextInputEditText editTextCreator = ViewBindings.findChildViewById(rootView, id);
      if (editTextCreator == null) {
        break missingId;
      }

      id = R.id.edit_text_joiner;
      TextInputEditText editTextJoiner = ViewBindings.findChildViewById(rootView, id);
      if (editTextJoiner == null) {
        break missingId;
      }

      id = R.id.edit_text_reader;
      TextInputEditText editTextReader = ViewBindings.findChildViewById(rootView, id);
      if (editTextReader == null) {
        break missingId;
      }

      id = R.id.img_user;
      ShapeableImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.text_handle;
      TextView textHandle = ViewBindings.findChildViewById(rootView, id);
      if (textHandle == null) {
        break missingId;
      }

      id = R.id.text_input_creator;
      TextInputLayout textInputCreator = ViewBindings.findChildViewById(rootView, id);
      if (textInputCreator == null) {
        break missingId;
      }

      id = R.id.text_input_joiner;
      TextInputLayout textInputJoiner = ViewBindings.findChildViewById(rootView, id);
      if (textInputJoiner == null) {
        break missingId;
      }

      id = R.id.text_input_reader;
      TextInputLayout textInputReader = ViewBindings.findChildViewById(rootView, id);
      if (textInputReader == null) {
        break missingId;
      }

      id = R.id.text_user;
      TextView textUser = ViewBindings.findChildViewById(rootView, id);
      if (textUser == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView.
      return new SubCommunitiesDialogEditInfoBinding((NestedScrollView) rootView, buttonEdit,
          coordinatorLayout, editTextCreator, editTextJoiner, editTextReader, imgUser, textHandle,
          textInputCreator, textInputJoiner, textInputReader, textUser);
    }
    // Example: if only text_user is absent, all ten earlier lookups succeeded and id still holds
    // R.id.text_user, so the message ends with a name of the form package:id/text_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
