/*
 * Declares the data-binding class for the credit_layout layout. It holds final references to the
 * layout's views plus the binding of an included toolbar layout, while a subclass supplies the
 * binding logic. The static inflate and bind methods hand the layout id and a binding component to
 * ViewDataBinding, which creates the concrete instance. The overloads without a component use
 * DataBindingUtil's default one.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class CreditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final RobotoMedium footerCta;

  @NonNull
  public final AppCompatImageView imageLogo;

  /**
   * The binding of the included toolbar layout, not a view. Its views are reached through it.
   */
  @NonNull
  public final BusinessToolbarBinding includeToolbar;

  @NonNull
  public final RobotoRegular messageText;

  @NonNull
  public final LinearLayout noDataParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RobotoMedium textCredit;

  @NonNull
  public final RobotoRegular textPre;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected because instances come from ViewDataBinding's inflate and bind paths through a
   * subclass. _localFieldCount is the number of observed local fields passed to the base class.
   */
  protected CreditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, ConstraintLayout coordinatorLayout, RobotoMedium footerCta,
      AppCompatImageView imageLogo, BusinessToolbarBinding includeToolbar,
      RobotoRegular messageText, LinearLayout noDataParent, RecyclerView recyclerView,
      RobotoMedium textCredit, RobotoRegular textPre, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.coordinatorLayout = coordinatorLayout;
    this.footerCta = footerCta;
    this.imageLogo = imageLogo;
    this.includeToolbar = includeToolbar;
    // Registers the included binding as a child of this one. It must follow the assignment above
    // because it is given the field's value.
    setContainedBinding(this.includeToolbar);
    this.messageText = messageText;
    this.noDataParent = noDataParent;
    this.recyclerView = recyclerView;
    this.textCredit = textCredit;
    this.textPre = textPre;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CreditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates credit_layout and returns the binding class mapped to that layout,
    // cast to this type.
    return ViewDataBinding.<CreditLayoutBinding>inflateInternal(inflater, R.layout.credit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CreditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreditLayoutBinding>inflateInternal(inflater, R.layout.credit_layout, null, false, component);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static CreditLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for credit_layout on this view, and the result is cast
    // down.
    return (CreditLayoutBinding)bind(component, view, R.layout.credit_layout);
  }
}
