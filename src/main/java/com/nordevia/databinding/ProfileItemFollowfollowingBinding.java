/*
 * Abstract data-binding type for the profile_item_followfollowing layout, exposing its image,
 * container and four text views as public final fields. The inflate overloads create a new view
 * tree from the layout and the bind overloads wrap an existing one. Overloads that take no
 * component forward DataBindingUtil's default component to the deprecated ones, which call into
 * ViewDataBinding. A subclass passes the resolved views to the protected constructor.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class ProfileItemFollowfollowingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final RelativeLayout relativeFollow;

  @NonNull
  public final RobotoRegular textFollow;

  @NonNull
  public final RobotoRegular textInterest;

  @NonNull
  public final RobotoRegular textUser;

  @NonNull
  public final RobotoRegular textUserfollowing;

  /**
   * Views are stored exactly as passed; there are no included layouts, so nothing is registered as
   * a contained binding.
   */
  protected ProfileItemFollowfollowingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgUser, RelativeLayout relativeFollow,
      RobotoRegular textFollow, RobotoRegular textInterest, RobotoRegular textUser,
      RobotoRegular textUserfollowing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.relativeFollow = relativeFollow;
    this.textFollow = textFollow;
    this.textInterest = textInterest;
    this.textUser = textUser;
    this.textUserfollowing = textUserfollowing;
  }

  @NonNull
  public static ProfileItemFollowfollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot keep their meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileItemFollowfollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and attachToRoot false, leaving
    // attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileItemFollowfollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.profile_item_followfollowing and returns the binding built
    // for it, cast to this type.
    return ViewDataBinding.<ProfileItemFollowfollowingBinding>inflateInternal(inflater, R.layout.profile_item_followfollowing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfileItemFollowfollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileItemFollowfollowingBinding>inflateInternal(inflater, R.layout.profile_item_followfollowing, null, false, component);
  }

  public static ProfileItemFollowfollowingBinding bind(@NonNull View view) {
    // view must come from this layout, as the lookup is keyed by its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileItemFollowfollowingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base ViewDataBinding returned by bind to this class.
    return (ProfileItemFollowfollowingBinding)bind(component, view, R.layout.profile_item_followfollowing);
  }
}
