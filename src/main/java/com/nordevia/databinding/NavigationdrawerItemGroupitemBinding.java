/*
 * Wraps the views of the navigationdrawer_item_groupitem layout in one object of typed, non-null
 * references. Either inflate overload turns the layout resource into a view tree and hands its
 * root to bind. bind finds each child by id and fails on the first one that is absent. bind can
 * also be called directly on a tree inflated elsewhere, and once built, the fields and getRoot
 * refer to the same views for the object's life.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class NavigationdrawerItemGroupitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final AppCompatImageView imgItem;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final RobotoRegular textNewLable;

  @NonNull
  public final RobotoRegular textSubtitle;

  @NonNull
  public final RobotoRegular textTitle;

  private NavigationdrawerItemGroupitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout constraintParent,
      @NonNull AppCompatImageView imgItem, @NonNull AppCompatImageView imgNext,
      @NonNull RobotoRegular textNewLable, @NonNull RobotoRegular textSubtitle,
      @NonNull RobotoRegular textTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.constraintParent = constraintParent;
    this.imgItem = imgItem;
    this.imgNext = imgNext;
    this.textNewLable = textNewLable;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationdrawerItemGroupitemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationdrawerItemGroupitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are worked out against it, but attaching is
    // always left to the next step; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.navigationdrawer_item_groupitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationdrawerItemGroupitemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      // The root is itself the constraint parent, so it is cast rather than looked up; a root that
      // is not a ConstraintLayout makes this cast throw ClassCastException.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.img_item;
      AppCompatImageView imgItem = rootView.findViewById(id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.img_next;
      AppCompatImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.text_new_lable;
      RobotoRegular textNewLable = rootView.findViewById(id);
      if (textNewLable == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      RobotoRegular textSubtitle = rootView.findViewById(id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoRegular textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new NavigationdrawerItemGroupitemBinding((ConstraintLayout) rootView, barrier,
          constraintParent, imgItem, imgNext, textNewLable, textSubtitle, textTitle);
    }
    // Reached only through a break, with id still holding the failed lookup; if both img_item and
    // text_title are absent, the message names img_item, the earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
