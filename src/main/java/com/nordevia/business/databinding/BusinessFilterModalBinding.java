/*
 * Binds the filter modal layout: the apply and clear controls, two divider views, the scroll
 * container, the title, and six included sections, each wrapped in its own
 * TitleWithRecyclerViewBinding. inflate builds the tree from R.layout.business_filter_modal and
 * passes it to bind. bind resolves views in a fixed order and turns each include into a nested
 * binding right after finding it; only then does it build the instance. A missing view ends the
 * bind with a NullPointerException naming that view, so a partly filled binding is never returned.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.nordevia.business.R;

/**
 * Holds one final field per bound view. The six include fields are bindings rather than views, so
 * callers reach those sections' children through the nested binding objects.
 */
public final class BusinessFilterModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoBold applyBtn;

  @NonNull
  public final RobotoMedium clearBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerFooter;

  /**
   * Nested binding built from the view with id include_assignment. The other five include fields
   * follow the same pattern, each with its own id.
   */
  @NonNull
  public final TitleWithRecyclerViewBinding includeAssignment;

  @NonNull
  public final TitleWithRecyclerViewBinding includeLeadIntent;

  @NonNull
  public final TitleWithRecyclerViewBinding includeLeadSubscriptionType;

  @NonNull
  public final TitleWithRecyclerViewBinding includePurchaseDate;

  @NonNull
  public final TitleWithRecyclerViewBinding includeState;

  @NonNull
  public final TitleWithRecyclerViewBinding includeSubStage;

  /**
   * scrollParent and scrollView are separate lookups, so both ids must be found under the root for
   * bind to succeed.
   */
  @NonNull
  public final ConstraintLayout scrollParent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RobotoMedium textTitle;

  /**
   * Private; bind fills every parameter only after all of its lookups have passed.
   */
  private BusinessFilterModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoBold applyBtn, @NonNull RobotoMedium clearBtn, @NonNull View divider,
      @NonNull View dividerFooter, @NonNull TitleWithRecyclerViewBinding includeAssignment,
      @NonNull TitleWithRecyclerViewBinding includeLeadIntent,
      @NonNull TitleWithRecyclerViewBinding includeLeadSubscriptionType,
      @NonNull TitleWithRecyclerViewBinding includePurchaseDate,
      @NonNull TitleWithRecyclerViewBinding includeState,
      @NonNull TitleWithRecyclerViewBinding includeSubStage,
      @NonNull ConstraintLayout scrollParent, @NonNull NestedScrollView scrollView,
      @NonNull RobotoMedium textTitle) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.clearBtn = clearBtn;
    this.divider = divider;
    this.dividerFooter = dividerFooter;
    this.includeAssignment = includeAssignment;
    this.includeLeadIntent = includeLeadIntent;
    this.includeLeadSubscriptionType = includeLeadSubscriptionType;
    this.includePurchaseDate = includePurchaseDate;
    this.includeState = includeState;
    this.includeSubStage = includeSubStage;
    this.scrollParent = scrollParent;
    this.scrollView = scrollView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessFilterModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessFilterModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here. The view is attached on the next
    // step only when attachToParent is true, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.business_filter_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessFilterModalBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // The order below decides which id the error names. For example, if both clear_btn and
    // text_title were absent, the check stops at clear_btn, the second lookup, and text_title is
    // never tried.
    missingId: {
      id = R.id.apply_btn;
      RobotoBold applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      RobotoMedium clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_footer;
      View dividerFooter = ViewBindings.findChildViewById(rootView, id);
      if (dividerFooter == null) {
        break missingId;
      }

      id = R.id.include_assignment;
      View includeAssignment = ViewBindings.findChildViewById(rootView, id);
      if (includeAssignment == null) {
        break missingId;
      }
      // The included view becomes the root of a nested bind. An exception thrown inside
      // TitleWithRecyclerViewBinding.bind propagates straight out of this method, so the ids after
      // include_assignment are not checked.
      TitleWithRecyclerViewBinding binding_includeAssignment = TitleWithRecyclerViewBinding.bind(includeAssignment);

      id = R.id.include_lead_intent;
      View includeLeadIntent = ViewBindings.findChildViewById(rootView, id);
      if (includeLeadIntent == null) {
        break missingId;
      }
      TitleWithRecyclerViewBinding binding_includeLeadIntent = TitleWithRecyclerViewBinding.bind(includeLeadIntent);

      id = R.id.include_lead_subscription_type;
      View includeLeadSubscriptionType = ViewBindings.findChildViewById(rootView, id);
      if (includeLeadSubscriptionType == null) {
        break missingId;
      }
      // Each nested bind runs right after its own null check, so it always receives a non-null
      // view.
      TitleWithRecyclerViewBinding binding_includeLeadSubscriptionType = TitleWithRecyclerViewBinding.bind(includeLeadSubscriptionType);

      id = R.id.include_purchase_date;
      View includePurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (includePurchaseDate == null) {
        break missingId;
      }
      TitleWithRecyclerViewBinding binding_includePurchaseDate = TitleWithRecyclerViewBinding.bind(includePurchaseDate);

      id = R.id.include_state;
      View includeState = ViewBindings.findChildViewById(rootView, id);
      if (includeState == null) {
        break missingId;
      }
      TitleWithRecyclerViewBinding binding_includeState = TitleWithRecyclerViewBinding.bind(includeState);

      id = R.id.include_sub_stage;
      View includeSubStage = ViewBindings.findChildViewById(rootView, id);
      if (includeSubStage == null) {
        break missingId;
      }
      TitleWithRecyclerViewBinding binding_includeSubStage = TitleWithRecyclerViewBinding.bind(includeSubStage);

      id = R.id.scroll_parent;
      ConstraintLayout scrollParent = ViewBindings.findChildViewById(rootView, id);
      if (scrollParent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoMedium textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every lookup and nested bind has
      // passed. A root of another type fails with ClassCastException.
      return new BusinessFilterModalBinding((ConstraintLayout) rootView, applyBtn, clearBtn,
          divider, dividerFooter, binding_includeAssignment, binding_includeLeadIntent,
          binding_includeLeadSubscriptionType, binding_includePurchaseDate, binding_includeState,
          binding_includeSubStage, scrollParent, scrollView, textTitle);
    }
    // id holds the last id assigned before the break, which is exactly the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
