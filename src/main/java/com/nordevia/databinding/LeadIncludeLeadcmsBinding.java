/*
 * Holds typed references to the lead_include_leadcms layout: a CardView root with a CardView
 * container and a RecyclerView. inflate passes the new view to bind, which requires both ids and
 * throws a NullPointerException naming the first one missing.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class LeadIncludeLeadcmsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cmsContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private LeadIncludeLeadcmsBinding(@NonNull CardView rootView, @NonNull CardView cmsContainer,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cmsContainer = cmsContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadIncludeLeadcmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadIncludeLeadcmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind gets the new root, not the parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lead_include_leadcms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadIncludeLeadcmsBinding bind(@NonNull View rootView) {
    String missingView;
    missingId: {
      missingView = "cmsContainer";
      // findViewById can return rootView itself, so cmsContainer may be the root card.
      CardView cmsContainer = rootView.findViewById(R.id.cms_container);
      if (cmsContainer == null) {
        break missingId;
      }

      missingView = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new LeadIncludeLeadcmsBinding((CardView) rootView, cmsContainer, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
