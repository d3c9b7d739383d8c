/*
 * Binds the photo_movie_popup_templates layout, a ConstraintLayout root with a RecyclerView, a
 * Space and two text views, to typed fields. inflate loads the layout and delegates to bind, which
 * finds each child by ID in a fixed order and throws a NullPointerException naming the first
 * absent one.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.publishtrip.R;

public final class PhotoMoviePopupTemplatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listTemplates;

  /**
   * Even the Space is required: bind fails if the layout lacks a view with this ID.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView textLoading;

  @NonNull
  public final TextView textTitle;

  private PhotoMoviePopupTemplatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listTemplates, @NonNull Space space, @NonNull TextView textLoading,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.listTemplates = listTemplates;
    this.space = space;
    this.textLoading = textLoading;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoMoviePopupTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoMoviePopupTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_movie_popup_templates, parent, false);
    // parent must be non-null when attachToParent is true; inflation itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoMoviePopupTemplatesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the ID under lookup, so a break leaves it pointing at the missing view; with
      // list_templates present but space absent, the message names space.
      id = R.id.list_templates;
      RecyclerView listTemplates = ViewBindings.findChildViewById(rootView, id);
      if (listTemplates == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_loading;
      TextView textLoading = ViewBindings.findChildViewById(rootView, id);
      if (textLoading == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups pass.
      return new PhotoMoviePopupTemplatesBinding((ConstraintLayout) rootView, listTemplates, space,
          textLoading, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
