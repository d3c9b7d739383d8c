/*
 * Binds the collection_item layout, rooted in a ConstraintLayout, and exposes its collection
 * image, title and privacy labels and a divider view. inflate builds the view and passes it to
 * bind. bind can also be called on a view created elsewhere, as long as it has the same child IDs.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoRegular;

public final class CollectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root view, not a separate child.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final AppCompatImageView imageCollection;

  @NonNull
  public final RobotoRegular textPrivacy;

  @NonNull
  public final RobotoRegular textTitle;

  /**
   * Typed as a plain View, so a view of any class that carries the view_devider ID satisfies the
   * lookup.
   */
  @NonNull
  public final View viewDevider;

  private CollectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull AppCompatImageView imageCollection,
      @NonNull RobotoRegular textPrivacy, @NonNull RobotoRegular textTitle,
      @NonNull View viewDevider) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.imageCollection = imageCollection;
    this.textPrivacy = textPrivacy;
    this.textTitle = textTitle;
    this.viewDevider = viewDevider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the view is returned detached; with true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException even when every child is present. id is still unassigned here, which
      // compiles because no break can come before it.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.image_collection;
      AppCompatImageView imageCollection = ViewBindings.findChildViewById(rootView, id);
      if (imageCollection == null) {
        break missingId;
      }

      id = R.id.text_privacy;
      RobotoRegular textPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoRegular textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_devider;
      View viewDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewDevider == null) {
        break missingId;
      }

      return new CollectionItemBinding((ConstraintLayout) rootView, constraintParent,
          imageCollection, textPrivacy, textTitle, viewDevider);
    }
    // Reached only through a break, when id names the first child not found, checked in the order
    // image_collection, text_privacy, text_title, view_devider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
