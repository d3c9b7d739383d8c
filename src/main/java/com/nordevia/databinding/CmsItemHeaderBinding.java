/*
 * Declares the typed fields and factory methods for the cms_item_header layout under the data
 * binding library rather than plain view binding. The class is abstract, and inflate and bind
 * delegate to ViewDataBinding, which creates the concrete binding for the layout ID. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(); the deprecated
 * overloads take the component explicitly.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

@SuppressWarnings("all")
public abstract class CmsItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final IncludeBannerBinding includeBanner;

  @NonNull
  public final ContainerHeaderBinding includeDescription;

  @NonNull
  public final RelativeLayout parentView;

  /**
   * Subclasses call this with the nested bindings already created; each included binding is
   * registered through setContainedBinding so that ViewDataBinding treats it as contained in this
   * one.
   */
  protected CmsItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeBannerBinding includeBanner, ContainerHeaderBinding includeDescription,
      RelativeLayout parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBanner = includeBanner;
    setContainedBinding(this.includeBanner);
    this.includeDescription = includeDescription;
    setContainedBinding(this.includeDescription);
    this.parentView = parentView;
  }

  @NonNull
  public static CmsItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, using the given binding component.
    return ViewDataBinding.<CmsItemHeaderBinding>inflateInternal(inflater, R.layout.cms_item_header, null, false, bindingComponent);
  }

  @NonNull
  public static CmsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // ViewDataBinding performs the attachment itself here, so attachToParent is passed straight
    // through instead of being handled by an addView call.
    return ViewDataBinding.<CmsItemHeaderBinding>inflateInternal(inflater, R.layout.cms_item_header, parent, attachToParent, bindingComponent);
  }

  public static CmsItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsItemHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout ID tells the data binding library which binding class to create for the view; the
    // result is cast to this abstract type.
    return (CmsItemHeaderBinding)bind(bindingComponent, view, R.layout.cms_item_header);
  }
}
