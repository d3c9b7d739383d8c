/*
 * Binds the tribe_selection_item layout. Its ConstraintLayout root is exposed both through getRoot
 * and as constraintParent, alongside two RobotoRegular text views. inflate builds the tree and
 * passes it to bind, which checks the two text ids in order. The first one absent raises a
 * NullPointerException naming it.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoRegular;

public final class TribeSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Same object as root, exposed under its layout id name.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final RobotoRegular textInfo;

  @NonNull
  public final RobotoRegular textTitle;

  private TribeSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull RobotoRegular textInfo,
      @NonNull RobotoRegular textTitle) {
    this.root = rootView;
    this.constraintParent = constraintParent;
    this.textInfo = textInfo;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TribeSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TribeSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, when requested, happens below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tribe_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TribeSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any id is looked up, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than a missing-id error.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      // Setting id first means a break leaves it naming this lookup, so the error message reports
      // text_info if that view is absent.
      id = R.id.text_info;
      RobotoRegular textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoRegular textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new TribeSelectionItemBinding((ConstraintLayout) rootView, constraintParent, textInfo,
          textTitle);
    }
    // The id is turned into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
