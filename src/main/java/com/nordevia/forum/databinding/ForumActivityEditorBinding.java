/*
 * Binds the forum_activity_editor layout, whose root is a ConstraintLayout. inflate creates the
 * layout and passes its root to bind. bind looks up ten child IDs in a fixed order and stops at
 * the first missing one with a NullPointerException that names it. parentView is not looked up: it
 * is the root itself, so parentView and getRoot() return the same object.
 */
package com.nordevia.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.forum.R;

public final class ForumActivityEditorBinding implements ViewBinding {
  /**
   * Returned by getRoot and also exposed as parentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCta;

  @NonNull
  public final ConstraintLayout constraintTribeTag;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgDismiss;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final RecyclerView listSuggestion;

  /**
   * The same object as rootView, taken from the root with a cast rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final RobotoRegular textTribe;

  @NonNull
  public final TextView textUserName;

  private ForumActivityEditorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCta,
      @NonNull ConstraintLayout constraintTribeTag, @NonNull EditText edittext,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgDismiss,
      @NonNull ImageView imgUser, @NonNull RecyclerView listSuggestion,
      @NonNull ConstraintLayout parentView, @NonNull TextView textCount,
      @NonNull RobotoRegular textTribe, @NonNull TextView textUserName) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.constraintTribeTag = constraintTribeTag;
    this.edittext = edittext;
    this.imgArrow = imgArrow;
    this.imgDismiss = imgDismiss;
    this.imgUser = imgUser;
    this.listSuggestion = listSuggestion;
    this.parentView = parentView;
    this.textCount = textCount;
    this.textTribe = textTribe;
    this.textUserName = textUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so inflate returns the layout's root rather than parent,
    // which is what bind expects. When attachToParent is true, the root is then added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.forum_activity_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumActivityEditorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup first records its ID in id, so the code after the block can name the view that
      // was missing. For example, if btn_cta through img_user are all found but list_suggestion is
      // not, the exception message names list_suggestion.
      id = R.id.btn_cta;
      Button btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.constraint_tribe_tag;
      ConstraintLayout constraintTribeTag = ViewBindings.findChildViewById(rootView, id);
      if (constraintTribeTag == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      AppCompatImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.list_suggestion;
      RecyclerView listSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (listSuggestion == null) {
        break missingId;
      }

      // This is a cast, not a lookup. If the root is not a ConstraintLayout, it throws
      // ClassCastException before text_count is checked.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_tribe;
      RobotoRegular textTribe = ViewBindings.findChildViewById(rootView, id);
      if (textTribe == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every field of the new binding is
      // non-null.
      return new ForumActivityEditorBinding((ConstraintLayout) rootView, btnCta,
          constraintTribeTag, edittext, imgArrow, imgDismiss, imgUser, listSuggestion, parentView,
          textCount, textTribe, textUserName);
    }
    // Built from the ID left in id by the last lookup attempted, which is the one that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
