/*
 * Binds the list screen layout, whose root is a CSwipeRefreshLayout with a ConstraintLayout, a
 * RecyclerView, a progress bar, two text views and an included call-to-action block below it.
 * inflate builds the tree and passes it to bind. bind looks up each child and wraps the include in
 * IncludeCtaRoundedcurlyBinding. It takes the swipe container from the root itself instead of
 * searching for it. Any missing child ends the bind with a NullPointerException naming that child.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.CSwipeRefreshLayout;
import com.library.databinding.IncludeCtaRoundedcurlyBinding;
import com.nordevia.business.R;

public final class BusinessFragmentListBinding implements ViewBinding {
  @NonNull
  private final CSwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final IncludeCtaRoundedcurlyBinding includeCta;

  @NonNull
  public final RecyclerView listTrip;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView: bind assigns the root here, so swipeContainer and getRoot() refer to
   * one instance.
   */
  @NonNull
  public final CSwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textCtaInfo;

  @NonNull
  public final TextView textNoData;

  private BusinessFragmentListBinding(@NonNull CSwipeRefreshLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull IncludeCtaRoundedcurlyBinding includeCta,
      @NonNull RecyclerView listTrip, @NonNull ProgressBar progressBar,
      @NonNull CSwipeRefreshLayout swipeContainer, @NonNull TextView textCtaInfo,
      @NonNull TextView textNoData) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.includeCta = includeCta;
    this.listTrip = listTrip;
    this.progressBar = progressBar;
    this.swipeContainer = swipeContainer;
    this.textCtaInfo = textCtaInfo;
    this.textNoData = textNoData;
  }

  @Override
  @NonNull
  public CSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below rather than by the inflater, so bind
    // always receives the inflated layout root.
    View root = inflater.inflate(R.layout.business_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessFragmentListBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.constraint_parent;
      ConstraintLayout constraintParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintParent == null) {
        break missingId;
      }

      id = R.id.include_cta;
      View includeCta = ViewBindings.findChildViewById(rootView, id);
      if (includeCta == null) {
        break missingId;
      }
      // Built only after the null check above, so IncludeCtaRoundedcurlyBinding.bind is never
      // handed null. An exception from it propagates and skips the remaining lookups.
      IncludeCtaRoundedcurlyBinding binding_includeCta = IncludeCtaRoundedcurlyBinding.bind(includeCta);

      id = R.id.list_trip;
      RecyclerView listTrip = ViewBindings.findChildViewById(rootView, id);
      if (listTrip == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup and no null check, because the swipe container
      // is the layout root. A root of another type throws ClassCastException here, before
      // text_cta_info and text_no_data are checked.
      CSwipeRefreshLayout swipeContainer = (CSwipeRefreshLayout) rootView;

      id = R.id.text_cta_info;
      TextView textCtaInfo = ViewBindings.findChildViewById(rootView, id);
      if (textCtaInfo == null) {
        break missingId;
      }

      id = R.id.text_no_data;
      TextView textNoData = ViewBindings.findChildViewById(rootView, id);
      if (textNoData == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the two constructor arguments hold the same
      // CSwipeRefreshLayout.
      return new BusinessFragmentListBinding((CSwipeRefreshLayout) rootView, constraintParent,
          binding_includeCta, listTrip, progressBar, swipeContainer, textCtaInfo, textNoData);
    }
    // id holds the id of the failed lookup. The swipe container step never changes it, because
    // that step performs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
