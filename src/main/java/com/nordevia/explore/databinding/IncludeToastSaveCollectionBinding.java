/*
 * Wraps the inflated include_toast_save_collection layout and exposes its ConstraintLayout root
 * and one RobotoBold text view. Both inflate overloads end in bind, and a caller that already has
 * the view tree can call bind directly. bind resolves the child by id and throws at once if it is
 * absent.
 */
package com.nordevia.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.nordevia.explore.R;

public final class IncludeToastSaveCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoBold textSaveToCollection;

  private IncludeToastSaveCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoBold textSaveToCollection) {
    this.rootView = rootView;
    this.textSaveToCollection = textSaveToCollection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToastSaveCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from XML are not applied and the
    // view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToastSaveCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the layout root is returned rather than the
    // parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_toast_save_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToastSaveCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      id = R.id.text_save_to_collection;
      RobotoBold textSaveToCollection = ViewBindings.findChildViewById(rootView, id);
      if (textSaveToCollection == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new IncludeToastSaveCollectionBinding((ConstraintLayout) rootView,
          textSaveToCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
