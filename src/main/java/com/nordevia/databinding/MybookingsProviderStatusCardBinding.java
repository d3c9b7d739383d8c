package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.library.modal.profile.ModelUser;

/**
 * Binding for mybookings_provider_status_card: the provider's info block and the list of that
 * provider's booking history.
 */
public abstract class MybookingsProviderStatusCardBinding extends ViewDataBinding {
  @NonNull
  public final IncludeProviderinfoBinding includeProviderInfo;

  @NonNull
  public final RecyclerView recyclerProviderHistory;

  @Bindable
  protected ModelUser mModalUser;

  protected MybookingsProviderStatusCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeProviderinfoBinding includeProviderInfo,
      RecyclerView recyclerProviderHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeProviderInfo = includeProviderInfo;
    setContainedBinding(this.includeProviderInfo);
    this.recyclerProviderHistory = recyclerProviderHistory;
  }

  public abstract void setModalUser(@Nullable ModelUser modalUser);

  @Nullable
  public ModelUser getModalUser() {
    return mModalUser;
  }

  @NonNull
  public static MybookingsProviderStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MybookingsProviderStatusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MybookingsProviderStatusCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MybookingsProviderStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path is tied to R.layout.mybookings_provider_status_card, so the returned binding always matches
    // that layout.
    return ViewDataBinding.<MybookingsProviderStatusCardBinding>inflateInternal(inflater, R.layout.mybookings_provider_status_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MybookingsProviderStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MybookingsProviderStatusCardBinding>inflateInternal(inflater, R.layout.mybookings_provider_status_card, null, false, component);
  }

  @Deprecated
  public static MybookingsProviderStatusCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a mybookings_provider_status_card layout.
    return (MybookingsProviderStatusCardBinding)bind(component, view, R.layout.mybookings_provider_status_card);
  }
}
