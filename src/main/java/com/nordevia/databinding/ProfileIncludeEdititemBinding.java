/*
 * Declares the typed binding for a reusable profile edit-item row. It exposes public handles to
 * the verify button, edit text, icon, spacer, four text views and two divider views. It also has
 * eight bindable inputs: titles, a hint, an icon drawable and visibility switches. The protected
 * constructor only stores the views; this layout has no included bindings, so nothing is
 * registered as contained. Each input has an abstract setter for a subclass and a getter that
 * returns the stored field, which stays null until set. Inflation and binding go through
 * profile_include_edititem, with the default component used when none is passed.
 */
package com.nordevia.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class ProfileIncludeEdititemBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonVerify;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final Space space;

  @NonNull
  public final RobotoRegular textCharLimit;

  @NonNull
  public final RobotoRegular textInfo;

  @NonNull
  public final RobotoRegular textItemTitle;

  @NonNull
  public final RobotoRegular textTitle;

  @NonNull
  public final View viewEdittext;

  @NonNull
  public final View viewItem;

  /**
   * The bindable strings stay null until their setter runs. getContainerTitle and the other
   * getters return the field as stored, with no fallback value.
   */
  @Bindable
  protected String mContainerTitle;

  @Bindable
  protected String mEdittextHint;

  /**
   * Holds a Drawable rather than a resource id, so the caller resolves the image before passing it
   * in.
   */
  @Bindable
  protected Drawable mIcon;

  /**
   * The visibility switches are boxed Booleans, so null is a third state distinct from false.
   * Unboxing a null value into a boolean throws NullPointerException.
   */
  @Bindable
  protected Boolean mShouldCtaVisiable;

  @Bindable
  protected Boolean mShouldHideEditTextDevider;

  @Bindable
  protected Boolean mShouldLogoVisiable;

  @Bindable
  protected Boolean mShouldSectionDeviderVisiable;

  @Bindable
  protected String mTitle;

  protected ProfileIncludeEdititemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonVerify, EditText edittext, AppCompatImageView icon,
      Space space, RobotoRegular textCharLimit, RobotoRegular textInfo,
      RobotoRegular textItemTitle, RobotoRegular textTitle, View viewEdittext, View viewItem) {
    // The local field count goes straight to the base class. This class declares no observed
    // fields of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVerify = buttonVerify;
    this.edittext = edittext;
    this.icon = icon;
    this.space = space;
    this.textCharLimit = textCharLimit;
    this.textInfo = textInfo;
    this.textItemTitle = textItemTitle;
    this.textTitle = textTitle;
    this.viewEdittext = viewEdittext;
    this.viewItem = viewItem;
  }

  /**
   * Each abstract setter is expected to store its argument in the matching protected field, since
   * the getter reads only that field.
   */
  public abstract void setContainerTitle(@Nullable String containerTitle);

  @Nullable
  public String getContainerTitle() {
    return mContainerTitle;
  }

  public abstract void setEdittextHint(@Nullable String edittextHint);

  @Nullable
  public String getEdittextHint() {
    return mEdittextHint;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setShouldCtaVisiable(@Nullable Boolean shouldCtaVisiable);

  @Nullable
  public Boolean getShouldCtaVisiable() {
    return mShouldCtaVisiable;
  }

  public abstract void setShouldHideEditTextDevider(
      @Nullable Boolean shouldHideEditTextDevider);

  @Nullable
  public Boolean getShouldHideEditTextDevider() {
    return mShouldHideEditTextDevider;
  }

  public abstract void setShouldLogoVisiable(@Nullable Boolean shouldLogoVisiable);

  @Nullable
  public Boolean getShouldLogoVisiable() {
    return mShouldLogoVisiable;
  }

  public abstract void setShouldSectionDeviderVisiable(
      @Nullable Boolean shouldSectionDeviderVisiable);

  @Nullable
  public Boolean getShouldSectionDeviderVisiable() {
    return mShouldSectionDeviderVisiable;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ProfileIncludeEdititemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the inflated row to root; false
    // only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileIncludeEdititemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row comes back detached, equivalent to passing (null,
    // false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileIncludeEdititemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ProfileIncludeEdititemBinding>inflateInternal(inflater, R.layout.profile_include_edititem, null, false, dataBindingComponent);
  }

  @NonNull
  @Deprecated
  public static ProfileIncludeEdititemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // The layout id profile_include_edititem selects both the layout to inflate and the binding
    // class returned for it.
    return ViewDataBinding.<ProfileIncludeEdititemBinding>inflateInternal(inflater, R.layout.profile_include_edititem, root, attachToRoot, dataBindingComponent);
  }

  public static ProfileIncludeEdititemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileIncludeEdititemBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The view should be the root of a profile_include_edititem layout so that the binding built
    // for that layout id matches this cast.
    return (ProfileIncludeEdititemBinding)bind(dataBindingComponent, view, R.layout.profile_include_edititem);
  }
}
