/*
 * Gives typed access to the photoblog_dialog_filterlist layout: a done button and a RecyclerView
 * under a ConstraintLayout root that also serves as constraintParent. inflate creates the layout
 * and passes its root to bind, which finds both children or throws naming the first one absent.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.publishtrip.R;

public final class PhotoblogDialogFilterlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDone;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  /**
   * Typed as RecyclerView, so a view under this ID of another class throws ClassCastException
   * during bind.
   */
  @NonNull
  public final RecyclerView listFilter;

  private PhotoblogDialogFilterlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDone, @NonNull ConstraintLayout constraintParent,
      @NonNull RecyclerView listFilter) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.constraintParent = constraintParent;
    this.listFilter = listFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoblogDialogFilterlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoblogDialogFilterlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and bound; parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.photoblog_dialog_filterlist, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoblogDialogFilterlistBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed.
    missingId: {
      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      // The cast runs after button_done is found, so a missing button is reported before a wrong
      // root type.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.list_filter;
      RecyclerView listFilter = ViewBindings.findChildViewById(rootView, id);
      if (listFilter == null) {
        break missingId;
      }

      return new PhotoblogDialogFilterlistBinding((ConstraintLayout) rootView, buttonDone,
          constraintParent, listFilter);
    }
    // Lookups run in order button_done, then list_filter; if both are absent, only button_done is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
