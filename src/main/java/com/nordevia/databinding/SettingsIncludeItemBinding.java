package com.nordevia.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

/**
 * Binding for settings_include_item, one row of the settings list: icon, title, subtitle, a CTA
 * text and a switch. Title, subtitle and CTA text hide themselves when empty.
 */
public abstract class SettingsIncludeItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final ConstraintLayout relativeLogout;

  @NonNull
  public final Switch switchCta;

  @NonNull
  public final RobotoMedium textInfo;

  @NonNull
  public final RobotoRegular textSubtitle;

  @NonNull
  public final RobotoRegular textTitle;

  @Bindable
  protected Drawable mLogo;

  @Bindable
  protected Boolean mShouldSwitchVisiable;

  @Bindable
  protected String mTextCta;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mTitleInfo;

  protected SettingsIncludeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img, ConstraintLayout relativeLogout, Switch switchCta,
      RobotoMedium textInfo, RobotoRegular textSubtitle, RobotoRegular textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.relativeLogout = relativeLogout;
    this.switchCta = switchCta;
    this.textInfo = textInfo;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  public abstract void setLogo(@Nullable Drawable logo);

  @Nullable
  public Drawable getLogo() {
    return mLogo;
  }

  public abstract void setShouldSwitchVisiable(@Nullable Boolean shouldSwitchVisiable);

  @Nullable
  public Boolean getShouldSwitchVisiable() {
    return mShouldSwitchVisiable;
  }

  public abstract void setTextCta(@Nullable String textCta);

  @Nullable
  public String getTextCta() {
    return mTextCta;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleInfo(@Nullable String titleInfo);

  @Nullable
  public String getTitleInfo() {
    return mTitleInfo;
  }

  @NonNull
  public static SettingsIncludeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsIncludeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SettingsIncludeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsIncludeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path is tied to R.layout.settings_include_item, so the returned binding always matches
    // that layout.
    return ViewDataBinding.<SettingsIncludeItemBinding>inflateInternal(inflater, R.layout.settings_include_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingsIncludeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsIncludeItemBinding>inflateInternal(inflater, R.layout.settings_include_item, null, false, component);
  }

  @Deprecated
  public static SettingsIncludeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a settings_include_item layout.
    return (SettingsIncludeItemBinding)bind(component, view, R.layout.settings_include_item);
  }
}
