/*
 * Wraps an inflated payment_collect_view layout and keeps a typed reference to each view it needs,
 * so callers read fields instead of searching the tree by id. Both inflate overloads end in bind.
 * bind walks the tree once in a fixed order and stops at the first required id it cannot find;
 * otherwise it hands every found view to the private constructor. Included sub-layouts are bound
 * by their own binding classes, and PaymentIncludeDetailsContainerBinding is used for two separate
 * includes here. Every field is final and set only in that constructor, so a binding reflects the
 * tree as it stood when bind ran.
 */
package com.nordevia.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.library.databinding.IncludeProviderinfoBinding;
import com.library.databinding.LedgenIncludeBoolfieldsBinding;
import com.library.databinding.LedgenIncludeInputselectionFieldsBinding;
import com.nordevia.payment.R;

/**
 * Instances come only from inflate or bind, because the constructor is private. Each instance
 * holds views from a single tree whose root is a SwipeRefreshLayout.
 */
public final class PaymentCollectViewBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the passed view to SwipeRefreshLayout
   * and also passes it as swipeContainer, so both fields hold the same object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView clickDisabler;

  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final AppCompatImageView imgStatus;

  /**
   * includeBonusCredit and includeEarnedCredit share the RedemptionItemViewBinding type. Each is
   * bound over the subtree found under its own id, so the two never share views.
   */
  @NonNull
  public final RedemptionItemViewBinding includeBonusCredit;

  /**
   * Has the same class as includeVoucherDetailsContainer but is a separate instance over a
   * different include.
   */
  @NonNull
  public final PaymentIncludeDetailsContainerBinding includeDetailsContainer;

  @NonNull
  public final RedemptionItemViewBinding includeEarnedCredit;

  @NonNull
  public final LedgenIncludeInputselectionFieldsBinding includeGstNo;

  @NonNull
  public final LedgenIncludeBoolfieldsBinding includeGstView;

  @NonNull
  public final PaymentIncludePromocodeBinding includePromoCode;

  @NonNull
  public final IncludeProviderinfoBinding includeProviderinfo;

  @NonNull
  public final LedgenIncludeInputselectionFieldsBinding includeSelectState;

  /**
   * includeTax and includeTcs both use TaxItemViewBinding but bind distinct subtrees, found under
   * different ids.
   */
  @NonNull
  public final TaxItemViewBinding includeTax;

  @NonNull
  public final TaxItemViewBinding includeTcs;

  @NonNull
  public final LedgenIncludeBoolfieldsBinding includeTerms;

  @NonNull
  public final PaymentIncludeDetailsContainerBinding includeVoucherDetailsContainer;

  @NonNull
  public final ConstraintLayout infoViewParent;

  @NonNull
  public final LinearLayout linearInvalidLinkParent;

  @NonNull
  public final ConstraintLayout relativeMain;

  @NonNull
  public final NestedScrollView scrollParent;

  /**
   * Never looked up by id: bind takes the root view itself for this field, so it aliases rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final RobotoRegular textExtraInfo;

  @NonNull
  public final RobotoBold textPackageTitle;

  @NonNull
  public final RobotoBold textPriceDetails;

  @NonNull
  public final RobotoBold textPriceDetailsAmount;

  @NonNull
  public final RobotoRegular textPriceDetailsDes;

  @NonNull
  public final RobotoBold textRedemptionTitle;

  @NonNull
  public final RobotoRegular textStatus;

  @NonNull
  public final RobotoRegular textStatusDescription;

  @NonNull
  public final ConstraintLayout textTotalRedemption;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoBold totalDiscount;

  @NonNull
  public final RobotoBold totalDiscountTitle;

  @NonNull
  public final View viewDeviderDetails;

  @NonNull
  public final View viewDeviderPriceDetails;

  @NonNull
  public final View viewDeviderVoucherDetails;

  /**
   * Takes one argument per field, in field order, and only stores them. All lookups and null
   * checks happen in bind before this runs, so no argument arrives null.
   */
  private PaymentCollectViewBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView clickDisabler, @NonNull ConstraintLayout contentParent,
      @NonNull ImageView imgBack, @NonNull ImageView imgCover, @NonNull AppCompatImageView imgStatus,
      @NonNull RedemptionItemViewBinding includeBonusCredit,
      @NonNull PaymentIncludeDetailsContainerBinding includeDetailsContainer,
      @NonNull RedemptionItemViewBinding includeEarnedCredit,
      @NonNull LedgenIncludeInputselectionFieldsBinding includeGstNo,
      @NonNull LedgenIncludeBoolfieldsBinding includeGstView,
      @NonNull PaymentIncludePromocodeBinding includePromoCode,
      @NonNull IncludeProviderinfoBinding includeProviderinfo,
      @NonNull LedgenIncludeInputselectionFieldsBinding includeSelectState,
      @NonNull TaxItemViewBinding includeTax, @NonNull TaxItemViewBinding includeTcs,
      @NonNull LedgenIncludeBoolfieldsBinding includeTerms,
      @NonNull PaymentIncludeDetailsContainerBinding includeVoucherDetailsContainer,
      @NonNull ConstraintLayout infoViewParent, @NonNull LinearLayout linearInvalidLinkParent,
      @NonNull ConstraintLayout relativeMain, @NonNull NestedScrollView scrollParent,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull RobotoRegular textExtraInfo,
      @NonNull RobotoBold textPackageTitle, @NonNull RobotoBold textPriceDetails,
      @NonNull RobotoBold textPriceDetailsAmount, @NonNull RobotoRegular textPriceDetailsDes,
      @NonNull RobotoBold textRedemptionTitle, @NonNull RobotoRegular textStatus,
      @NonNull RobotoRegular textStatusDescription, @NonNull ConstraintLayout textTotalRedemption,
      @NonNull Toolbar toolbar, @NonNull RobotoBold totalDiscount,
      @NonNull RobotoBold totalDiscountTitle, @NonNull View viewDeviderDetails,
      @NonNull View viewDeviderPriceDetails, @NonNull View viewDeviderVoucherDetails) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clickDisabler = clickDisabler;
    this.contentParent = contentParent;
    this.imgBack = imgBack;
    this.imgCover = imgCover;
    this.imgStatus = imgStatus;
    this.includeBonusCredit = includeBonusCredit;
    this.includeDetailsContainer = includeDetailsContainer;
    this.includeEarnedCredit = includeEarnedCredit;
    this.includeGstNo = includeGstNo;
    this.includeGstView = includeGstView;
    this.includePromoCode = includePromoCode;
    this.includeProviderinfo = includeProviderinfo;
    this.includeSelectState = includeSelectState;
    this.includeTax = includeTax;
    this.includeTcs = includeTcs;
    this.includeTerms = includeTerms;
    this.includeVoucherDetailsContainer = includeVoucherDetailsContainer;
    this.infoViewParent = infoViewParent;
    this.linearInvalidLinkParent = linearInvalidLinkParent;
    this.relativeMain = relativeMain;
    this.scrollParent = scrollParent;
    this.swipeContainer = swipeContainer;
    this.textExtraInfo = textExtraInfo;
    this.textPackageTitle = textPackageTitle;
    this.textPriceDetails = textPriceDetails;
    this.textPriceDetailsAmount = textPriceDetailsAmount;
    this.textPriceDetailsDes = textPriceDetailsDes;
    this.textRedemptionTitle = textRedemptionTitle;
    this.textStatus = textStatus;
    this.textStatusDescription = textStatusDescription;
    this.textTotalRedemption = textTotalRedemption;
    this.toolbar = toolbar;
    this.totalDiscount = totalDiscount;
    this.totalDiscountTitle = totalDiscountTitle;
    this.viewDeviderDetails = viewDeviderDetails;
    this.viewDeviderPriceDetails = viewDeviderPriceDetails;
    this.viewDeviderVoucherDetails = viewDeviderVoucherDetails;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Gives the SwipeRefreshLayout at the top of the layout, which is the view a caller places in
    // its screen or container.
    return rootView;
  }

  @NonNull
  public static PaymentCollectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCollectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so the parent only supplies layout params here;
    // attaching is done by addView just below, and only on request.
    View root = inflater.inflate(R.layout.payment_collect_view, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required view is absent, bind throws, so inflate throws too instead of returning a
    // partial binding.
    return bind(root);
  }

  @NonNull
  public static PaymentCollectViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and breaks out, id
    // therefore still names the view that failed. For example, if btn_pay is found but
    // click_disabler is not, id holds R.id.click_disabler and the thrown message names that view.
    // Only the first missing view in this order is reported.
    missingId: {
      id = R.id.btn_pay;
      // ViewBindings.findChildViewById searches the descendants of rootView and does not match
      // rootView itself.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.click_disabler;
      ImageView clickDisabler = ViewBindings.findChildViewById(rootView, id);
      if (clickDisabler == null) {
        break missingId;
      }

      id = R.id.content_parent;
      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.include_bonus_credit;
      // The include is found as a plain View and then wrapped by its own binding. That nested bind
      // checks the include's children and may throw its own NullPointerException for a view
      // missing inside it, before the later outer lookups run.
      View includeBonusCredit = ViewBindings.findChildViewById(rootView, id);
      if (includeBonusCredit == null) {
        break missingId;
      }
      RedemptionItemViewBinding binding_includeBonusCredit = RedemptionItemViewBinding.bind(includeBonusCredit);

      id = R.id.include_details_container;
      View includeDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (includeDetailsContainer == null) {
        break missingId;
      }
      // The same binding class is applied again below to the voucher include, giving a second,
      // independent instance.
      PaymentIncludeDetailsContainerBinding binding_includeDetailsContainer = PaymentIncludeDetailsContainerBinding.bind(includeDetailsContainer);

      id = R.id.include_earned_credit;
      View includeEarnedCredit = ViewBindings.findChildViewById(rootView, id);
      if (includeEarnedCredit == null) {
        break missingId;
      }
      RedemptionItemViewBinding binding_includeEarnedCredit = RedemptionItemViewBinding.bind(includeEarnedCredit);

      id = R.id.include_gst_no;
      View includeGstNo = ViewBindings.findChildViewById(rootView, id);
      if (includeGstNo == null) {
        break missingId;
      }
      LedgenIncludeInputselectionFieldsBinding binding_includeGstNo = LedgenIncludeInputselectionFieldsBinding.bind(includeGstNo);

      // The id is spelled with a capital V and must match the layout's id exactly, or this lookup
      // fails.
      id = R.id.include_gst_View;
      View includeGstView = ViewBindings.findChildViewById(rootView, id);
      if (includeGstView == null) {
        break missingId;
      }
      LedgenIncludeBoolfieldsBinding binding_includeGstView = LedgenIncludeBoolfieldsBinding.bind(includeGstView);

      id = R.id.include_promo_code;
      View includePromoCode = ViewBindings.findChildViewById(rootView, id);
      if (includePromoCode == null) {
        break missingId;
      }
      PaymentIncludePromocodeBinding binding_includePromoCode = PaymentIncludePromocodeBinding.bind(includePromoCode);

      id = R.id.include_providerinfo;
      View includeProviderinfo = ViewBindings.findChildViewById(rootView, id);
      if (includeProviderinfo == null) {
        break missingId;
      }
      IncludeProviderinfoBinding binding_includeProviderinfo = IncludeProviderinfoBinding.bind(includeProviderinfo);

      id = R.id.include_select_state;
      View includeSelectState = ViewBindings.findChildViewById(rootView, id);
      if (includeSelectState == null) {
        break missingId;
      }
      LedgenIncludeInputselectionFieldsBinding binding_includeSelectState = LedgenIncludeInputselectionFieldsBinding.bind(includeSelectState);

      id = R.id.include_tax;
      View includeTax = ViewBindings.findChildViewById(rootView, id);
      if (includeTax == null) {
        break missingId;
      }
      // The tax and tcs includes are both wrapped with TaxItemViewBinding, each over its own found
      // view.
      TaxItemViewBinding binding_includeTax = TaxItemViewBinding.bind(includeTax);

      id = R.id.include_tcs;
      View includeTcs = ViewBindings.findChildViewById(rootView, id);
      if (includeTcs == null) {
        break missingId;
      }
      TaxItemViewBinding binding_includeTcs = TaxItemViewBinding.bind(includeTcs);

      id = R.id.include_terms;
      View includeTerms = ViewBindings.findChildViewById(rootView, id);
      if (includeTerms == null) {
        break missingId;
      }
      LedgenIncludeBoolfieldsBinding binding_includeTerms = LedgenIncludeBoolfieldsBinding.bind(includeTerms);

      id = R.id.include_voucher_details_container;
      View includeVoucherDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (includeVoucherDetailsContainer == null) {
        break missingId;
      }
      PaymentIncludeDetailsContainerBinding binding_includeVoucherDetailsContainer = PaymentIncludeDetailsContainerBinding.bind(includeVoucherDetailsContainer);

      id = R.id.info_view_parent;
      ConstraintLayout infoViewParent = ViewBindings.findChildViewById(rootView, id);
      if (infoViewParent == null) {
        break missingId;
      }

      id = R.id.linear_invalid_link_parent;
      LinearLayout linearInvalidLinkParent = ViewBindings.findChildViewById(rootView, id);
      if (linearInvalidLinkParent == null) {
        break missingId;
      }

      id = R.id.relative_main;
      ConstraintLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.scroll_parent;
      NestedScrollView scrollParent = ViewBindings.findChildViewById(rootView, id);
      if (scrollParent == null) {
        break missingId;
      }

      // The root itself serves as swipeContainer, so no lookup is done. A root that is not a
      // SwipeRefreshLayout fails this cast with a ClassCastException rather than the missing-view
      // error.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      id = R.id.text_extra_info;
      RobotoRegular textExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (textExtraInfo == null) {
        break missingId;
      }

      id = R.id.text_package_title;
      RobotoBold textPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPackageTitle == null) {
        break missingId;
      }

      id = R.id.text_price_details;
      RobotoBold textPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (textPriceDetails == null) {
        break missingId;
      }

      id = R.id.text_price_details_amount;
      RobotoBold textPriceDetailsAmount = ViewBindings.findChildViewById(rootView, id);
      if (textPriceDetailsAmount == null) {
        break missingId;
      }

      id = R.id.text_price_details_des;
      RobotoRegular textPriceDetailsDes = ViewBindings.findChildViewById(rootView, id);
      if (textPriceDetailsDes == null) {
        break missingId;
      }

      id = R.id.text_redemption_title;
      RobotoBold textRedemptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRedemptionTitle == null) {
        break missingId;
      }

      id = R.id.text_status;
      RobotoRegular textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_status_description;
      RobotoRegular textStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (textStatusDescription == null) {
        break missingId;
      }

      id = R.id.text_total_redemption;
      // Despite the text prefix in its name, this id is expected to be a ConstraintLayout; a view
      // of another type at this id would fail the generic assignment with a ClassCastException.
      ConstraintLayout textTotalRedemption = ViewBindings.findChildViewById(rootView, id);
      if (textTotalRedemption == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_discount;
      RobotoBold totalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscount == null) {
        break missingId;
      }

      id = R.id.total_discount_title;
      RobotoBold totalDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountTitle == null) {
        break missingId;
      }

      id = R.id.view_devider_details;
      View viewDeviderDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviderDetails == null) {
        break missingId;
      }

      id = R.id.view_devider_price_details;
      View viewDeviderPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviderPriceDetails == null) {
        break missingId;
      }

      id = R.id.view_devider_voucher_details;
      View viewDeviderVoucherDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviderVoucherDetails == null) {
        break missingId;
      }

      // Reached only when every lookup and nested bind above succeeded. The root is cast again for
      // the rootView parameter, so rootView and swipeContainer are the same object.
      return new PaymentCollectViewBinding((SwipeRefreshLayout) rootView, btnPay, clickDisabler,
          contentParent, imgBack, imgCover, imgStatus, binding_includeBonusCredit,
          binding_includeDetailsContainer, binding_includeEarnedCredit, binding_includeGstNo,
          binding_includeGstView, binding_includePromoCode, binding_includeProviderinfo,
          binding_includeSelectState, binding_includeTax, binding_includeTcs, binding_includeTerms,
          binding_includeVoucherDetailsContainer, infoViewParent, linearInvalidLinkParent,
          relativeMain, scrollParent, swipeContainer, textExtraInfo, textPackageTitle,
          textPriceDetails, textPriceDetailsAmount, textPriceDetailsDes, textRedemptionTitle,
          textStatus, textStatusDescription, textTotalRedemption, toolbar, totalDiscount,
          totalDiscountTitle, viewDeviderDetails, viewDeviderPriceDetails,
          viewDeviderVoucherDetails);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a required view is absent. Callers of inflate or bind see this exception whenever
    // the layout lacks one of the ids checked above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
