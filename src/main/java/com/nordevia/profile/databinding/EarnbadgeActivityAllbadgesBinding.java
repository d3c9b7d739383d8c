/*
 * Binds the all-badges screen layout, whose ConstraintLayout root contains a banner include, a
 * no-internet include, a RecyclerView list and a toolbar include. inflate builds the tree from
 * R.layout.earnbadge_activity_allbadges and hands the root to bind. bind finds each child by id,
 * passes each included layout to its own binding class, and throws naming the first id it cannot
 * find.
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

import com.library.databinding.IncludeBannerBinding;
import com.library.databinding.NoInternetBinding;
import com.library.databinding.ToolbarheaderBinding;
import com.nordevia.profile.R;

public final class EarnbadgeActivityAllbadgesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up: bind assigns the root itself here, so this is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final IncludeBannerBinding includeBanner;

  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ToolbarheaderBinding toolbar;

  private EarnbadgeActivityAllbadgesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull IncludeBannerBinding includeBanner,
      @NonNull NoInternetBinding includeNointernet, @NonNull RecyclerView list,
      @NonNull ToolbarheaderBinding toolbar) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.includeBanner = includeBanner;
    this.includeNointernet = includeNointernet;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnbadgeActivityAllbadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnbadgeActivityAllbadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root and not parent. parent, which must
    // be non-null when attachToParent is true, only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.earnbadge_activity_allbadges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnbadgeActivityAllbadgesBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.include_banner;
      // An include is found by id as a plain View and then passed to its own binding class, so the
      // field is an IncludeBannerBinding and not a View.
      View includeBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeBanner == null) {
        break missingId;
      }
      IncludeBannerBinding binding_includeBanner = IncludeBannerBinding.bind(includeBanner);

      id = R.id.include_nointernet;
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarheaderBinding binding_toolbar = ToolbarheaderBinding.bind(toolbar);

      return new EarnbadgeActivityAllbadgesBinding((ConstraintLayout) rootView, constraintParent,
          binding_includeBanner, binding_includeNointernet, list, binding_toolbar);
    }
    // id holds the lookup that failed. For example, a layout without the list gives a message
    // ending in id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
