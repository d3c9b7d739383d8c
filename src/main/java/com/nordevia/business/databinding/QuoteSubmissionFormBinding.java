/*
 * Binds the quote_submission_form layout, whose root is a NestedScrollView, to a holder of its
 * twenty-three required children. inflate builds the tree and hands the root to bind, which looks
 * up each child by id in a fixed order. For the ten include_ ids, bind passes the found container
 * view to another binding class's bind, so the holder exposes those sections as nested bindings
 * rather than plain views. The holder keeps no state beyond these final references, and the first
 * id that cannot be found stops binding with a NullPointerException carrying that id's resource
 * name.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.FlowLayout;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.library.databinding.LedgenIncludeInputselectionFieldsBinding;
import com.nordevia.business.R;

public final class QuoteSubmissionFormBinding implements ViewBinding {
  /**
   * Returned by getRoot; the only view not looked up by id, since bind casts the incoming root to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RobotoMedium attachText;

  @NonNull
  public final FlowLayout attachmentContainer;

  @NonNull
  public final ConstraintLayout attachmentParent;

  @NonNull
  public final CheckBox checkboxPartialAmount;

  @NonNull
  public final ConstraintLayout constraintPartialAmount;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgClose;

  /**
   * Nested binding built from the view with id include_date; eight other include fields share this
   * binding type, so each exposes the same set of inner fields.
   */
  @NonNull
  public final LedgenIncludeInputselectionFieldsBinding includeDate;

  @NonNull
  public final LedgenIncludeInputselectionFieldsBinding includeDestination;

  @NonNull
  public final LedgenIncludeInputselectionFieldsBinding includeDuration;

  @NonNull
  public final LedgenIncludeInputselectionFieldsBinding includeEmail;

  @NonNull
  public final LedgenIncludeInputselectionFieldsBinding includeName;

  @NonNull
  public final LedgenIncludeInputselectionFieldsBinding includePartialAmount;

  @NonNull
  public final LedgenIncludeInputselectionFieldsBinding includePax;

  @NonNull
  public final LedgenIncludeInputselectionFieldsBinding includePrice;

  /**
   * The one include that uses IncludeTaxViewBinding instead of the shared input-field binding
   * type.
   */
  @NonNull
  public final IncludeTaxViewBinding includeTaxView;

  @NonNull
  public final LedgenIncludeInputselectionFieldsBinding includeTitle;

  @NonNull
  public final LinearLayout linearLayoutView;

  @NonNull
  public final RobotoMedium submitBtn;

  @NonNull
  public final RobotoRegular textAmountHint;

  @NonNull
  public final TextView textPartialAmountInfo;

  @NonNull
  public final RobotoBold textTitle;

  /**
   * A Barrier is a ConstraintLayout helper that positions against the edge of the views it
   * references; it is looked up like any other child, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Barrier viewBarrier;

  /**
   * Takes the views in the same order bind finds them; adding a view means changing the field
   * list, this parameter list and the call in bind together.
   */
  private QuoteSubmissionFormBinding(@NonNull NestedScrollView rootView,
      @NonNull RobotoMedium attachText, @NonNull FlowLayout attachmentContainer,
      @NonNull ConstraintLayout attachmentParent, @NonNull CheckBox checkboxPartialAmount,
      @NonNull ConstraintLayout constraintPartialAmount, @NonNull View divider,
      @NonNull ImageView imgClose, @NonNull LedgenIncludeInputselectionFieldsBinding includeDate,
      @NonNull LedgenIncludeInputselectionFieldsBinding includeDestination,
      @NonNull LedgenIncludeInputselectionFieldsBinding includeDuration,
      @NonNull LedgenIncludeInputselectionFieldsBinding includeEmail,
      @NonNull LedgenIncludeInputselectionFieldsBinding includeName,
      @NonNull LedgenIncludeInputselectionFieldsBinding includePartialAmount,
      @NonNull LedgenIncludeInputselectionFieldsBinding includePax,
      @NonNull LedgenIncludeInputselectionFieldsBinding includePrice,
      @NonNull IncludeTaxViewBinding includeTaxView,
      @NonNull LedgenIncludeInputselectionFieldsBinding includeTitle,
      @NonNull LinearLayout linearLayoutView, @NonNull RobotoMedium submitBtn,
      @NonNull RobotoRegular textAmountHint, @NonNull TextView textPartialAmountInfo,
      @NonNull RobotoBold textTitle, @NonNull Barrier viewBarrier) {
    this.rootView = rootView;
    this.attachText = attachText;
    this.attachmentContainer = attachmentContainer;
    this.attachmentParent = attachmentParent;
    this.checkboxPartialAmount = checkboxPartialAmount;
    this.constraintPartialAmount = constraintPartialAmount;
    this.divider = divider;
    this.imgClose = imgClose;
    this.includeDate = includeDate;
    this.includeDestination = includeDestination;
    this.includeDuration = includeDuration;
    this.includeEmail = includeEmail;
    this.includeName = includeName;
    this.includePartialAmount = includePartialAmount;
    this.includePax = includePax;
    this.includePrice = includePrice;
    this.includeTaxView = includeTaxView;
    this.includeTitle = includeTitle;
    this.linearLayoutView = linearLayoutView;
    this.submitBtn = submitBtn;
    this.textAmountHint = textAmountHint;
    this.textPartialAmountInfo = textPartialAmountInfo;
    this.textTitle = textTitle;
    this.viewBarrier = viewBarrier;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteSubmissionFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteSubmissionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params for the root; attaching happens below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.quote_submission_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteSubmissionFormBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Each step overwrites id before searching, so when control leaves the block early, id names
    // the lookup that failed and no earlier one.
    missingId: {
      id = R.id.attach_text;
      // findChildViewById is generic and takes its type from this variable, so a view of another
      // class under this id surfaces as a ClassCastException here rather than as null.
      RobotoMedium attachText = ViewBindings.findChildViewById(rootView, id);
      if (attachText == null) {
        break missingId;
      }

      id = R.id.attachment_container;
      FlowLayout attachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainer == null) {
        break missingId;
      }

      id = R.id.attachment_parent;
      ConstraintLayout attachmentParent = ViewBindings.findChildViewById(rootView, id);
      if (attachmentParent == null) {
        break missingId;
      }

      id = R.id.checkbox_partial_amount;
      CheckBox checkboxPartialAmount = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPartialAmount == null) {
        break missingId;
      }

      id = R.id.constraint_partial_amount;
      ConstraintLayout constraintPartialAmount = ViewBindings.findChildViewById(rootView, id);
      if (constraintPartialAmount == null) {
        break missingId;
      }

      // R.id.divider is the same constant TitleWithRecyclerViewBinding uses; the search is limited
      // to this root, so the two layouts do not interfere.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Include entries are found as plain Views and then wrapped; the null check has to come
      // before the wrapping bind, which receives the found view as its root.
      id = R.id.include_date;
      View includeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeDate == null) {
        break missingId;
      }
      // Delegates to the nested binding's own bind, which builds the holder for this included
      // section from the view found above.
      LedgenIncludeInputselectionFieldsBinding binding_includeDate = LedgenIncludeInputselectionFieldsBinding.bind(includeDate);

      id = R.id.include_destination;
      View includeDestination = ViewBindings.findChildViewById(rootView, id);
      if (includeDestination == null) {
        break missingId;
      }
      LedgenIncludeInputselectionFieldsBinding binding_includeDestination = LedgenIncludeInputselectionFieldsBinding.bind(includeDestination);

      id = R.id.include_duration;
      View includeDuration = ViewBindings.findChildViewById(rootView, id);
      if (includeDuration == null) {
        break missingId;
      }
      LedgenIncludeInputselectionFieldsBinding binding_includeDuration = LedgenIncludeInputselectionFieldsBinding.bind(includeDuration);

      id = R.id.include_email;
      View includeEmail = ViewBindings.findChildViewById(rootView, id);
      if (includeEmail == null) {
        break missingId;
      }
      LedgenIncludeInputselectionFieldsBinding binding_includeEmail = LedgenIncludeInputselectionFieldsBinding.bind(includeEmail);

      id = R.id.include_name;
      View includeName = ViewBindings.findChildViewById(rootView, id);
      if (includeName == null) {
        break missingId;
      }
      LedgenIncludeInputselectionFieldsBinding binding_includeName = LedgenIncludeInputselectionFieldsBinding.bind(includeName);

      id = R.id.include_partial_amount;
      View includePartialAmount = ViewBindings.findChildViewById(rootView, id);
      if (includePartialAmount == null) {
        break missingId;
      }
      LedgenIncludeInputselectionFieldsBinding binding_includePartialAmount = LedgenIncludeInputselectionFieldsBinding.bind(includePartialAmount);

      id = R.id.include_pax;
      View includePax = ViewBindings.findChildViewById(rootView, id);
      if (includePax == null) {
        break missingId;
      }
      LedgenIncludeInputselectionFieldsBinding binding_includePax = LedgenIncludeInputselectionFieldsBinding.bind(includePax);

      id = R.id.include_price;
      View includePrice = ViewBindings.findChildViewById(rootView, id);
      if (includePrice == null) {
        break missingId;
      }
      LedgenIncludeInputselectionFieldsBinding binding_includePrice = LedgenIncludeInputselectionFieldsBinding.bind(includePrice);

      id = R.id.include_tax_view;
      View includeTaxView = ViewBindings.findChildViewById(rootView, id);
      if (includeTaxView == null) {
        break missingId;
      }
      // Same pattern as the other includes, but with the tax binding class.
      IncludeTaxViewBinding binding_includeTaxView = IncludeTaxViewBinding.bind(includeTaxView);

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      LedgenIncludeInputselectionFieldsBinding binding_includeTitle = LedgenIncludeInputselectionFieldsBinding.bind(includeTitle);

      id = R.id.linear_layout_view;
      LinearLayout linearLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      RobotoMedium submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.text_amount_hint;
      RobotoRegular textAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (textAmountHint == null) {
        break missingId;
      }

      id = R.id.text_partial_amount_info;
      TextView textPartialAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (textPartialAmountInfo == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoBold textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_barrier;
      Barrier viewBarrier = ViewBindings.findChildViewById(rootView, id);
      if (viewBarrier == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; the root cast throws
      // ClassCastException if bind is given a view that is not a NestedScrollView.
      return new QuoteSubmissionFormBinding((NestedScrollView) rootView, attachText,
          attachmentContainer, attachmentParent, checkboxPartialAmount, constraintPartialAmount,
          divider, imgClose, binding_includeDate, binding_includeDestination, binding_includeDuration,
          binding_includeEmail, binding_includeName, binding_includePartialAmount, binding_includePax,
          binding_includePrice, binding_includeTaxView, binding_includeTitle, linearLayoutView,
          submitBtn, textAmountHint, textPartialAmountInfo, textTitle, viewBarrier);
    }
    // Example: if submit_btn is absent, the checks pass through linear_layout_view and break at
    // submit_btn with id still equal to R.id.submit_btn, so the message carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a holder with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
