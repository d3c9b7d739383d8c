/*
 * Binds a badge list section: a ConstraintLayout root holding a RecyclerView and three text views
 * named textTitle, textSubTitle and textViewAll. inflate builds it from
 * R.layout.earnbadge_include_list, and bind finds the four children by id. bind returns a binding
 * with all fields set, or throws with the name of the first missing id.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.profile.R;

public final class EarnbadgeIncludeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final RecyclerView listBadge;

  @NonNull
  public final RobotoRegular textSubTitle;

  @NonNull
  public final RobotoMedium textTitle;

  @NonNull
  public final RobotoRegular textViewAll;

  private EarnbadgeIncludeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull RecyclerView listBadge,
      @NonNull RobotoRegular textSubTitle, @NonNull RobotoMedium textTitle,
      @NonNull RobotoRegular textViewAll) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.listBadge = listBadge;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.textViewAll = textViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnbadgeIncludeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnbadgeIncludeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root, not parent. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.earnbadge_include_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnbadgeIncludeListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException,
      // not with the missing-view message.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      // The four lookups run in field-name order; the first null leaves id pointing at that view
      // for the message below.
      id = R.id.list_badge;
      RecyclerView listBadge = ViewBindings.findChildViewById(rootView, id);
      if (listBadge == null) {
        break missingId;
      }

      id = R.id.text_sub_title;
      RobotoRegular textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoMedium textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_view_all;
      RobotoRegular textViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewAll == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new EarnbadgeIncludeListBinding((ConstraintLayout) rootView, constraintParent,
          listBadge, textSubTitle, textTitle, textViewAll);
    }
    // For example, a layout lacking text_view_all produces a message ending in id/text_view_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
