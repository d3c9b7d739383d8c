/*
 * Wraps the lead_include_leadcms layout, whose CardView root is exposed both by getRoot and as
 * cmsContainer, and whose single required child is a RecyclerView. inflate loads the layout and
 * hands the root to bind. bind checks only recycler_view and throws a NullPointerException with
 * its resource name when it is absent.
 */
package com.nordevia.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.lead.R;

public final class LeadIncludeLeadcmsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind assigns both from the one root view.
   */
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
    View root = inflater.inflate(R.layout.lead_include_leadcms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadIncludeLeadcmsBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a CardView throws ClassCastException
    // before recycler_view is checked.
    CardView cmsContainer = (CardView) rootView;

    String missingId;
    // With only one required child there is no labeled block, and the check throws inline.
    int id = R.id.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LeadIncludeLeadcmsBinding((CardView) rootView, cmsContainer, recyclerView);
  }
}
