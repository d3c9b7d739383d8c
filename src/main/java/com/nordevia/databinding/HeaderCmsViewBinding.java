/*
 * Declares the data-binding holder for the CMS header layout, whose only exposed view is a
 * RecyclerView. The class is abstract. inflate goes through ViewDataBinding.inflateInternal and
 * bind through ViewDataBinding.bind, each with this layout id, which yields the concrete subclass
 * for the layout. The shorter overloads fill in DataBindingUtil.getDefaultComponent() and forward
 * to the component-taking forms.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;

public abstract class HeaderCmsViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listCms;

  /**
   * The field count and component go to the ViewDataBinding constructor; only the list reference
   * is stored here.
   */
  protected HeaderCmsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listCms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listCms = listCms;
  }

  @NonNull
  public static HeaderCmsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderCmsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderCmsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so the base class adds the root to the container when
    // asked.
    return ViewDataBinding.<HeaderCmsViewBinding>inflateInternal(inflater, R.layout.header_cms_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderCmsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, with no container-based layout parameters.
    return ViewDataBinding.<HeaderCmsViewBinding>inflateInternal(inflater, R.layout.header_cms_view, null, false, component);
  }

  public static HeaderCmsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderCmsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when header_cms_view maps to a HeaderCmsViewBinding subclass.
    return (HeaderCmsViewBinding)bind(component, view, R.layout.header_cms_view);
  }
}
