/*
 * Holds typed references to the views and the two included layouts of the
 * profile_include_userdetails layout, as the abstract data-binding type that callers use. The
 * inflate overloads build a new view tree from that layout, and the bind overloads wrap a view
 * already inflated from it. Overloads without a component pass DataBindingUtil's default component
 * on to the deprecated ones, which do the work through ViewDataBinding. A subclass supplies each
 * view to the protected constructor, which stores them and registers both nested bindings as
 * contained in this one.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class ProfileIncludeUserdetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCompleteProfile;

  @NonNull
  public final Button btnFollowfollowing;

  @NonNull
  public final Button btnMessage;

  @NonNull
  public final ImageView imgHomelocation;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final ProfileIncludeFollowfollowingBinding includeFollowfollowing;

  @NonNull
  public final IncludeProviderBannerBinding includeProviderBanner;

  @NonNull
  public final RobotoRegular textDes;

  @NonNull
  public final RobotoRegular textHomelocation;

  @NonNull
  public final RobotoRegular textShowMore;

  @NonNull
  public final RobotoMedium textUsername;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive already cast by the subclass and are stored as given.
   */
  protected ProfileIncludeUserdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCompleteProfile, Button btnFollowfollowing, Button btnMessage,
      ImageView imgHomelocation, ImageView imgUser, ProfileIncludeFollowfollowingBinding includeFollowfollowing,
      IncludeProviderBannerBinding includeProviderBanner, RobotoRegular textDes,
      RobotoRegular textHomelocation, RobotoRegular textShowMore, RobotoMedium textUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompleteProfile = btnCompleteProfile;
    this.btnFollowfollowing = btnFollowfollowing;
    this.btnMessage = btnMessage;
    this.imgHomelocation = imgHomelocation;
    this.imgUser = imgUser;
    this.includeFollowfollowing = includeFollowfollowing;
    // Marks the nested binding as contained by this one, so its rebinding is driven from this
    // binding rather than scheduled on its own; the same is done for the banner below.
    setContainedBinding(this.includeFollowfollowing);
    this.includeProviderBanner = includeProviderBanner;
    setContainedBinding(this.includeProviderBanner);
    this.textDes = textDes;
    this.textHomelocation = textHomelocation;
    this.textShowMore = textShowMore;
    this.textUsername = textUsername;
  }

  @NonNull
  public static ProfileIncludeUserdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileIncludeUserdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null root and attachToRoot false,
    // so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileIncludeUserdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding cast to this type;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ProfileIncludeUserdetailsBinding>inflateInternal(inflater, R.layout.profile_include_userdetails, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfileIncludeUserdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileIncludeUserdetailsBinding>inflateInternal(inflater, R.layout.profile_include_userdetails, null, false, component);
  }

  public static ProfileIncludeUserdetailsBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from profile_include_userdetails, since the lookup
    // is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileIncludeUserdetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this class.
    return (ProfileIncludeUserdetailsBinding)bind(component, view, R.layout.profile_include_userdetails);
  }
}
