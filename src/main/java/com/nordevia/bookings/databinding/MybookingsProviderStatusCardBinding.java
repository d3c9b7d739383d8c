/*
 * Binds the views of the mybookings_provider_status_card layout, whose root is a card. inflate
 * builds the tree detached, adds it to the parent only when attachToParent is true, and passes the
 * root to bind. bind checks the included provider-info layout, then the history list. The first
 * one not found ends the lookup with a NullPointerException naming its id. cardProvider and
 * getRoot refer to the same card object.
 */
package com.nordevia.bookings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.databinding.IncludeProviderinfoBinding;
import com.nordevia.bookings.R;

public final class MybookingsProviderStatusCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardProvider;

  @NonNull
  public final IncludeProviderinfoBinding includeProviderInfo;

  @NonNull
  public final RecyclerView recyclerProviderHistory;

  private MybookingsProviderStatusCardBinding(@NonNull CardView rootView,
      @NonNull CardView cardProvider, @NonNull IncludeProviderinfoBinding includeProviderInfo,
      @NonNull RecyclerView recyclerProviderHistory) {
    this.rootView = rootView;
    this.cardProvider = cardProvider;
    this.includeProviderInfo = includeProviderInfo;
    this.recyclerProviderHistory = recyclerProviderHistory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MybookingsProviderStatusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybookingsProviderStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; when attachToParent is true, parent
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.mybookings_provider_status_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybookingsProviderStatusCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      // The card is the root, so it needs no lookup, but the cast throws ClassCastException if the
      // root is not a CardView.
      CardView cardProvider = (CardView) rootView;

      id = R.id.include_provider_info;
      View includeProviderInfo = rootView.findViewById(id);
      if (includeProviderInfo == null) {
        break missingId;
      }
      // Wrapping the include gives typed access to its children through includeProviderInfo.
      IncludeProviderinfoBinding binding_includeProviderInfo = IncludeProviderinfoBinding.bind(includeProviderInfo);

      id = R.id.recycler_provider_history;
      RecyclerView recyclerProviderHistory = rootView.findViewById(id);
      if (recyclerProviderHistory == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and cardProvider.
      return new MybookingsProviderStatusCardBinding((CardView) rootView, cardProvider,
          binding_includeProviderInfo, recyclerProviderHistory);
    }
    // id still holds the id whose lookup returned null, since each lookup sets it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
