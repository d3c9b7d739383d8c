/*
 * Holds typed references to the collection_card layout: a ConstraintLayout root with an image and
 * two RobotoRegular text views. bind casts the root, looks up the three children by id and throws
 * with the first absent id; the inflate overloads read the layout and pass its root to bind.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.profile.R;

public final class CollectionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutBanner;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final RobotoRegular privacy;

  @NonNull
  public final RobotoRegular title;

  private CollectionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutBanner, @NonNull ImageView imgView,
      @NonNull RobotoRegular privacy, @NonNull RobotoRegular title) {
    this.rootView = rootView;
    this.constraintLayoutBanner = constraintLayoutBanner;
    this.imgView = imgView;
    this.privacy = privacy;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added by hand after inflation.
   */
  @NonNull
  public static CollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collection_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // constraintLayoutBanner is the root itself, not a child lookup, so no id is checked for it;
      // rootView and constraintLayoutBanner end up as the same object, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout constraintLayoutBanner = (ConstraintLayout) rootView;

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // For example, with img_view present but privacy and title absent, the break happens here
      // with id equal to R.id.privacy, and title is never looked up.
      id = R.id.privacy;
      RobotoRegular privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoRegular title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CollectionCardBinding((ConstraintLayout) rootView, constraintLayoutBanner, imgView,
          privacy, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
