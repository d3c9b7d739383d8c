/*
 * Connects the settings_activity_home layout to a SettingsViewModel and exposes its toolbar, main
 * RelativeLayout, a divider view and one nested binding for each included block: the settings
 * rows, the footer and an alert hint. The static inflate and bind factories all end in
 * ViewDataBinding calls that carry this layout's id and a binding component, which defaults to
 * DataBindingUtil's default component. The constructor registers every nested binding as contained
 * in this one. A concrete subclass must supply setSettingsViewModel, while getSettingsViewModel
 * reads the protected field that setter is meant to fill.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;
import com.nordevia.settings.SettingsViewModel;

/**
 * Abstract, so instances come from the factories below, which return the concrete subclass that
 * implements setSettingsViewModel.
 */
public abstract class SettingsActivityHomeBinding extends ViewDataBinding {
  /**
   * The only included block typed as IncludeAlertHintBinding; the row blocks all share
   * SettingsIncludeItemBinding.
   */
  @NonNull
  public final IncludeAlertHintBinding includeAppupdatePopup;

  @NonNull
  public final SettingsIncludeItemBinding includeAutoRecord;

  @NonNull
  public final SettingsIncludeItemBinding includeClearHistory;

  @NonNull
  public final SettingsIncludeItemBinding includeDarkmode;

  @NonNull
  public final SettingsIncludeItemBinding includeFeedback;

  /**
   * Typed as ActivityMainFooterBinding rather than a settings row, so it offers that binding's
   * members, not a row's.
   */
  @NonNull
  public final ActivityMainFooterBinding includeFooter;

  @NonNull
  public final SettingsIncludeItemBinding includeInvite;

  @NonNull
  public final SettingsIncludeItemBinding includeLogout;

  @NonNull
  public final SettingsIncludeItemBinding includeNotification;

  @NonNull
  public final SettingsIncludeItemBinding includePermissionCamera;

  @NonNull
  public final SettingsIncludeItemBinding includePermissionLocation;

  @NonNull
  public final SettingsIncludeItemBinding includePermissionStorage;

  @NonNull
  public final SettingsIncludeItemBinding includePrivacy;

  @NonNull
  public final SettingsIncludeItemBinding includeRate;

  @NonNull
  public final SettingsIncludeItemBinding includeShare;

  @NonNull
  public final SettingsIncludeItemBinding includeTerms;

  @NonNull
  public final SettingsIncludeItemBinding includeUploadHd;

  @NonNull
  public final SettingsIncludeItemBinding includeVersion;

  /**
   * This field and the two after it are plain views, not bindings, so the constructor only stores
   * them and does not register them as contained.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewDeviderPermission;

  @Bindable
  protected SettingsViewModel mSettingsViewModel;

  protected SettingsActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAlertHintBinding includeAppupdatePopup,
      SettingsIncludeItemBinding includeAutoRecord, SettingsIncludeItemBinding includeClearHistory,
      SettingsIncludeItemBinding includeDarkmode, SettingsIncludeItemBinding includeFeedback,
      ActivityMainFooterBinding includeFooter, SettingsIncludeItemBinding includeInvite,
      SettingsIncludeItemBinding includeLogout, SettingsIncludeItemBinding includeNotification,
      SettingsIncludeItemBinding includePermissionCamera,
      SettingsIncludeItemBinding includePermissionLocation,
      SettingsIncludeItemBinding includePermissionStorage,
      SettingsIncludeItemBinding includePrivacy, SettingsIncludeItemBinding includeRate,
      SettingsIncludeItemBinding includeShare, SettingsIncludeItemBinding includeTerms,
      SettingsIncludeItemBinding includeUploadHd, SettingsIncludeItemBinding includeVersion,
      RelativeLayout relativeMain, Toolbar toolbar, View viewDeviderPermission) {
    // _localFieldCount is passed straight to ViewDataBinding, which uses it for its own
    // bookkeeping.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAppupdatePopup = includeAppupdatePopup;
    // setContainedBinding marks the included binding as owned by this one, so the child's pending
    // bindings run with this binding's instead of separately.
    setContainedBinding(this.includeAppupdatePopup);
    this.includeAutoRecord = includeAutoRecord;
    setContainedBinding(this.includeAutoRecord);
    this.includeClearHistory = includeClearHistory;
    setContainedBinding(this.includeClearHistory);
    this.includeDarkmode = includeDarkmode;
    setContainedBinding(this.includeDarkmode);
    this.includeFeedback = includeFeedback;
    setContainedBinding(this.includeFeedback);
    this.includeFooter = includeFooter;
    setContainedBinding(this.includeFooter);
    this.includeInvite = includeInvite;
    setContainedBinding(this.includeInvite);
    this.includeLogout = includeLogout;
    setContainedBinding(this.includeLogout);
    this.includeNotification = includeNotification;
    setContainedBinding(this.includeNotification);
    this.includePermissionCamera = includePermissionCamera;
    setContainedBinding(this.includePermissionCamera);
    this.includePermissionLocation = includePermissionLocation;
    setContainedBinding(this.includePermissionLocation);
    this.includePermissionStorage = includePermissionStorage;
    setContainedBinding(this.includePermissionStorage);
    this.includePrivacy = includePrivacy;
    setContainedBinding(this.includePrivacy);
    this.includeRate = includeRate;
    setContainedBinding(this.includeRate);
    this.includeShare = includeShare;
    setContainedBinding(this.includeShare);
    this.includeTerms = includeTerms;
    setContainedBinding(this.includeTerms);
    this.includeUploadHd = includeUploadHd;
    setContainedBinding(this.includeUploadHd);
    this.includeVersion = includeVersion;
    setContainedBinding(this.includeVersion);
    // These three views get no setContainedBinding call because they are not ViewDataBinding
    // instances.
    this.relativeMain = relativeMain;
    this.toolbar = toolbar;
    this.viewDeviderPermission = viewDeviderPermission;
  }

  /**
   * Takes null; what a null model does to the bound views depends on the subclass.
   */
  public abstract void setSettingsViewModel(@Nullable SettingsViewModel settingsViewModel);

  @Nullable
  public SettingsViewModel getSettingsViewModel() {
    // Returns null if no model has been set yet.
    return mSettingsViewModel;
  }

  @NonNull
  public static SettingsActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument inflate, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SettingsActivityHomeBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; root is attached to only when attachToRoot is
    // true.
    return ViewDataBinding.<SettingsActivityHomeBinding>inflateInternal(inflater, R.layout.settings_activity_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingsActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent.
    return ViewDataBinding.<SettingsActivityHomeBinding>inflateInternal(inflater, R.layout.settings_activity_home, null, false, component);
  }

  @Deprecated
  public static SettingsActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind call which layout the view belongs to; its result is cast
    // to this type.
    return (SettingsActivityHomeBinding)bind(component, view, R.layout.settings_activity_home);
  }
}
