/*
 * Wraps the include_item_draft layout as typed fields: a ConstraintLayout root holding a CardView,
 * an ImageView and a RobotoRegular. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds each child by id and creates the instance through the private constructor. The
 * first child it fails to find stops the search and is reported in a NullPointerException, so
 * every field of a returned binding is non-null.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoRegular;

public final class IncludeItemDraftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCover;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ConstraintLayout linearMain;

  @NonNull
  public final RobotoRegular textTitle;

  /**
   * Only bind calls this, passing the root twice: as rootView and as linearMain.
   */
  private IncludeItemDraftBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardCover,
      @NonNull ImageView imgCover, @NonNull ConstraintLayout linearMain,
      @NonNull RobotoRegular textTitle) {
    this.rootView = rootView;
    this.cardCover = cardCover;
    this.imgCover = imgCover;
    this.linearMain = linearMain;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view to parent itself when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_item_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemDraftBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error below.
    int id;
    // Lookups run in the order card_cover, img_cover, text_title. If card_cover is absent, the
    // other two are never searched.
    missingId: {
      id = R.id.card_cover;
      CardView cardCover = ViewBindings.findChildViewById(rootView, id);
      if (cardCover == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // linearMain is the root view, cast and not searched for, so it can't trigger the missing-id
      // error; a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout linearMain = (ConstraintLayout) rootView;

      id = R.id.text_title;
      RobotoRegular textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new IncludeItemDraftBinding((ConstraintLayout) rootView, cardCover, imgCover,
          linearMain, textTitle);
    }
    // Turns the saved int id into its full resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
