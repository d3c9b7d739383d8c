/*
 * Binds the library_tag_inputview layout, whose RelativeLayout root holds an add button and a text
 * field. inflate builds the view detached and attaches it only on request. bind then finds both
 * children by id and wraps them with the root.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class LibraryTagInputviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText editTag;

  private LibraryTagInputviewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull EditText editTag) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.editTag = editTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryTagInputviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryTagInputviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root that bind needs. Passing
    // attachToParent true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.library_tag_inputview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryTagInputviewBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, reported if it is absent
    String missingId;
    // Lookups run btnAdd then editTag; if btnAdd is missing, editTag is never checked and the
    // message names btnAdd.
    missingId: {
      missingId = "btnAdd";
      Button btnAdd = rootView.findViewById(R.id.btn_add);
      if (btnAdd == null) {
        break missingId;
      }

      missingId = "editTag";
      EditText editTag = rootView.findViewById(R.id.edit_tag);
      if (editTag == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, otherwise ClassCastException.
      return new LibraryTagInputviewBinding((RelativeLayout) rootView, btnAdd, editTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
