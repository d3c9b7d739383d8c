/*
 * Declares the typed view fields of the lead_item_customselection data-binding layout, which holds
 * a check box, a radio button, a RelativeLayout container and two text views, together with the
 * static ways to create it. The non-deprecated inflate and bind overloads pass DataBindingUtil's
 * default component to the component-taking variants. Those variants call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The concrete
 * subclass fills the final fields once through the protected constructor.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class LeadItemCustomselectionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RadioButton radiobutton;

  @NonNull
  public final RelativeLayout relativeSelection;

  @NonNull
  public final RobotoRegular textSubtext;

  @NonNull
  public final RobotoRegular textTitle;

  /**
   * Stores each view exactly as passed; the subclass supplies them from the array its mapping step
   * fills.
   */
  protected LeadItemCustomselectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, RadioButton radiobutton, RelativeLayout relativeSelection,
      RobotoRegular textSubtext, RobotoRegular textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.radiobutton = radiobutton;
    this.relativeSelection = relativeSelection;
    this.textSubtext = textSubtext;
    this.textTitle = textTitle;
  }

  @NonNull
  public static LeadItemCustomselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, so callers never handle a component object themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeadItemCustomselectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LeadItemCustomselectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LeadItemCustomselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what is inflated. With attachToRoot true, inflateInternal adds the
    // inflated tree to root, and with false root only supplies layout params.
    return ViewDataBinding.<LeadItemCustomselectionBinding>inflateInternal(inflater, R.layout.lead_item_customselection, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LeadItemCustomselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the overload above with no parent and no attachment, giving a detached root.
    return ViewDataBinding.<LeadItemCustomselectionBinding>inflateInternal(inflater, R.layout.lead_item_customselection, null, false, component);
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LeadItemCustomselectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a binding chosen by the given layout id, and the cast narrows
    // it to this type, so the view must come from lead_item_customselection.
    return (LeadItemCustomselectionBinding)ViewDataBinding.bind(component, view, R.layout.lead_item_customselection);
  }
}
