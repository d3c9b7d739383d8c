/*
 * Holds typed references to the lead_form_popup layout: two includes bound as
 * LeadModalFirstBinding, one bound as LeadModalSecondBinding, a ScrollView and a ProgressBar.
 * inflate creates the view and hands it to bind. bind finds each id in order and either builds the
 * binding or throws an exception naming the first missing view.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class LeadFormPopupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * includeFirst and includeSecond share one binding class, each wrapping its own include view.
   */
  @NonNull
  public final LeadModalFirstBinding includeFirst;

  @NonNull
  public final LeadModalFirstBinding includeSecond;

  @NonNull
  public final LeadModalSecondBinding includeThird;

  @NonNull
  public final ScrollView parentLayout;

  @NonNull
  public final ProgressBar progressBtn;

  private LeadFormPopupBinding(@NonNull ScrollView rootView,
      @NonNull LeadModalFirstBinding includeFirst, @NonNull LeadModalFirstBinding includeSecond,
      @NonNull LeadModalSecondBinding includeThird, @NonNull ScrollView parentLayout,
      @NonNull ProgressBar progressBtn) {
    this.rootView = rootView;
    this.includeFirst = includeFirst;
    this.includeSecond = includeSecond;
    this.includeThird = includeThird;
    this.parentLayout = parentLayout;
    this.progressBtn = progressBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadFormPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadFormPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind receives the new root rather than the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lead_form_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadFormPopupBinding bind(@NonNull View rootView) {
    String missingView;
    // Each include id must resolve before its wrapper is built. A missing include_second, for
    // example, stops at "includeSecond" before include_third is tried.
    missingId: {
      missingView = "includeFirst";
      View includeFirst = rootView.findViewById(R.id.include_first);
      if (includeFirst == null) {
        break missingId;
      }
      LeadModalFirstBinding binding_includeFirst = LeadModalFirstBinding.bind(includeFirst);

      missingView = "includeSecond";
      View includeSecond = rootView.findViewById(R.id.include_second);
      if (includeSecond == null) {
        break missingId;
      }
      LeadModalFirstBinding binding_includeSecond = LeadModalFirstBinding.bind(includeSecond);

      missingView = "includeThird";
      View includeThird = rootView.findViewById(R.id.include_third);
      if (includeThird == null) {
        break missingId;
      }
      LeadModalSecondBinding binding_includeThird = LeadModalSecondBinding.bind(includeThird);

      missingView = "parentLayout";
      // findViewById also matches rootView itself, so parentLayout may be the same ScrollView as
      // the root.
      ScrollView parentLayout = rootView.findViewById(R.id.parent_layout);
      if (parentLayout == null) {
        break missingId;
      }

      missingView = "progressBtn";
      ProgressBar progressBtn = rootView.findViewById(R.id.progress_btn);
      if (progressBtn == null) {
        break missingId;
      }

      // rootView is cast to ScrollView; a root of any other type throws ClassCastException.
      return new LeadFormPopupBinding((ScrollView) rootView, binding_includeFirst,
          binding_includeSecond, binding_includeThird, parentLayout, progressBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
