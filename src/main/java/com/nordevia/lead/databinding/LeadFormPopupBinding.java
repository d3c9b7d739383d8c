/*
 * Gives typed access to the lead form popup: three included sections bound through their own
 * binding classes, the ScrollView root and a progress bar. inflate creates the layout from
 * R.layout.lead_form_popup and passes it to bind, and bind can also take an existing root. Lookups
 * run in a fixed order, and the first missing id ends binding with a NullPointerException that
 * names it.
 */
package com.nordevia.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.lead.R;

public final class LeadFormPopupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LeadModalFirstBinding includeFirst;

  /**
   * This field uses the same binding type as includeFirst, but it is a separate instance bound to
   * the include_second subtree.
   */
  @NonNull
  public final LeadModalFirstBinding includeSecond;

  @NonNull
  public final LeadModalSecondBinding includeThird;

  /**
   * This refers to the same ScrollView object as the private root that getRoot returns.
   */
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
    // The parent only supplies layout parameters here. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lead_form_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadFormPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.include_first;
      View includeFirst = ViewBindings.findChildViewById(rootView, id);
      if (includeFirst == null) {
        break missingId;
      }
      LeadModalFirstBinding binding_includeFirst = LeadModalFirstBinding.bind(includeFirst);

      id = R.id.include_second;
      View includeSecond = ViewBindings.findChildViewById(rootView, id);
      if (includeSecond == null) {
        break missingId;
      }
      LeadModalFirstBinding binding_includeSecond = LeadModalFirstBinding.bind(includeSecond);

      id = R.id.include_third;
      View includeThird = ViewBindings.findChildViewById(rootView, id);
      if (includeThird == null) {
        break missingId;
      }
      LeadModalSecondBinding binding_includeThird = LeadModalSecondBinding.bind(includeThird);

      // This cast runs before the progress_btn lookup, so a root that is not a ScrollView throws
      // ClassCastException even when progress_btn is missing.
      ScrollView parentLayout = (ScrollView) rootView;

      id = R.id.progress_btn;
      ProgressBar progressBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressBtn == null) {
        break missingId;
      }

      return new LeadFormPopupBinding((ScrollView) rootView, binding_includeFirst,
          binding_includeSecond, binding_includeThird, parentLayout, progressBtn);
    }
    // The id saved before the break is turned into its resource name for the message. For example,
    // a failure at include_third reports that id even if progress_btn is also absent, because the
    // block is left at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
