/*
 * Declares the typed view fields for the ledgen_include_inputselection_fields layout on top of
 * ViewDataBinding and leaves the binding logic to a subclass. The static inflate and bind methods
 * construct nothing themselves. They pass the layout resource and a binding component to
 * ViewDataBinding, which builds the concrete binding. Overloads without a component use
 * DataBindingUtil's default component, and the deprecated overloads take one explicitly.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class LedgenIncludeInputselectionFieldsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editForm;

  @NonNull
  public final ImageView imgDropdown;

  @NonNull
  public final RobotoRegular textHorizontalLable;

  @NonNull
  public final TextInputLayout textinput;

  /**
   * The subclass hands in the four views after it has located them; _localFieldCount is forwarded
   * to ViewDataBinding unchanged.
   */
  protected LedgenIncludeInputselectionFieldsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText editForm, ImageView imgDropdown,
      RobotoRegular textHorizontalLable, TextInputLayout textinput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editForm = editForm;
    this.imgDropdown = imgDropdown;
    this.textHorizontalLable = textHorizontalLable;
    this.textinput = textinput;
  }

  @NonNull
  public static LedgenIncludeInputselectionFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload with the default component, so no parent is
    // used and the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LedgenIncludeInputselectionFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LedgenIncludeInputselectionFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it; the type
    // argument only fixes the static return type.
    return ViewDataBinding.<LedgenIncludeInputselectionFieldsBinding>inflateInternal(inflater, R.layout.ledgen_include_inputselection_fields, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LedgenIncludeInputselectionFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LedgenIncludeInputselectionFieldsBinding>inflateInternal(inflater, R.layout.ledgen_include_inputselection_fields, null, false, component);
  }

  /**
   * Unlike the inflate methods, this overload is not marked NonNull.
   */
  public static LedgenIncludeInputselectionFieldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LedgenIncludeInputselectionFieldsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, so the cast expects the view to have been
    // inflated from this layout.
    return (LedgenIncludeInputselectionFieldsBinding)bind(component, view, R.layout.ledgen_include_inputselection_fields);
  }
}
