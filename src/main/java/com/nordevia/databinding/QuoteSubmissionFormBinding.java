/*
 * Declares the typed binding for the quote_submission_form layout, which exposes twelve final view
 * references and no bindable variables. Every static inflate and bind overload passes that layout
 * id to ViewDataBinding, which builds the concrete binding and hands the resolved views to the
 * protected constructor.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.FlowLayout;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class QuoteSubmissionFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachHint;

  @NonNull
  public final RobotoMedium attachText;

  @NonNull
  public final FlowLayout attachmentContainer;

  @NonNull
  public final ConstraintLayout attachmentParent;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linearLayoutView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RobotoMedium submitBtn;

  @NonNull
  public final RobotoRegular textHint;

  @NonNull
  public final RobotoBold textTitle;

  @NonNull
  public final Barrier viewBarrier;

  /**
   * Stores the views in declaration order. _localFieldCount goes to the base class, and
   * QuoteSubmissionFormBindingImpl passes zero because this form observes nothing.
   */
  protected QuoteSubmissionFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView attachHint, RobotoMedium attachText, FlowLayout attachmentContainer,
      ConstraintLayout attachmentParent, View divider, ImageView imgClose,
      LinearLayout linearLayoutView, NestedScrollView scrollView, RobotoMedium submitBtn,
      RobotoRegular textHint, RobotoBold textTitle, Barrier viewBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachHint = attachHint;
    this.attachText = attachText;
    this.attachmentContainer = attachmentContainer;
    this.attachmentParent = attachmentParent;
    this.divider = divider;
    this.imgClose = imgClose;
    this.linearLayoutView = linearLayoutView;
    this.scrollView = scrollView;
    this.submitBtn = submitBtn;
    this.textHint = textHint;
    this.textTitle = textTitle;
    this.viewBarrier = viewBarrier;
  }

  /**
   * Resolves to inflate(inflater, default component), so the form is inflated with no parent and
   * is not attached.
   */
  @NonNull
  public static QuoteSubmissionFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout params, and the form is added to it only when attachToRoot is true.
   */
  @NonNull
  public static QuoteSubmissionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end in this overload or the next one, and the two differ only in whether a
   * parent is supplied.
   */
  @NonNull
  @Deprecated
  public static QuoteSubmissionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuoteSubmissionFormBinding>inflateInternal(inflater, R.layout.quote_submission_form, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuoteSubmissionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuoteSubmissionFormBinding>inflateInternal(inflater, R.layout.quote_submission_form, null, false, component);
  }

  /**
   * Wraps an existing view tree of this layout instead of inflating a new one.
   */
  public static QuoteSubmissionFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteSubmissionFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding.
    return (QuoteSubmissionFormBinding)bind(component, view, R.layout.quote_submission_form);
  }
}
