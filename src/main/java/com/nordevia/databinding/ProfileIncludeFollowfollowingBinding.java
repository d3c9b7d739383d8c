/*
 * Declares typed view fields for a profile layout of following, followers and credits counters
 * plus a label, along with static ways to get a binding for that layout. The inflate overloads
 * inflate R.layout.profile_include_followfollowing through ViewDataBinding.inflateInternal. The
 * bind overloads attach to a view that has already been inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the actual
 * view instances through the protected constructor.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class ProfileIncludeFollowfollowingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearCredits;

  @NonNull
  public final LinearLayout linearFollowers;

  @NonNull
  public final LinearLayout linearFollowing;

  @NonNull
  public final RobotoMedium textCredits;

  @NonNull
  public final RobotoMedium textFollowers;

  @NonNull
  public final RobotoMedium textFollowing;

  @NonNull
  public final RobotoRegular textLable;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view field is
   * final and set exactly once here.
   */
  protected ProfileIncludeFollowfollowingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearCredits, LinearLayout linearFollowers,
      LinearLayout linearFollowing, RobotoMedium textCredits, RobotoMedium textFollowers,
      RobotoMedium textFollowing, RobotoRegular textLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearCredits = linearCredits;
    this.linearFollowers = linearFollowers;
    this.linearFollowing = linearFollowing;
    this.textCredits = textCredits;
    this.textFollowers = textFollowers;
    this.textFollowing = textFollowing;
    this.textLable = textLable;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root stands alone until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ProfileIncludeFollowfollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileIncludeFollowfollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent means no parent layout params are generated for the inflated
    // root.
    return ViewDataBinding.<ProfileIncludeFollowfollowingBinding>inflateInternal(inflater, R.layout.profile_include_followfollowing, null, false, component);
  }

  /**
   * With a parent, attachToRoot true adds the inflated view to it, and false only uses the parent
   * for layout params.
   */
  @NonNull
  public static ProfileIncludeFollowfollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileIncludeFollowfollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileIncludeFollowfollowingBinding>inflateInternal(inflater, R.layout.profile_include_followfollowing, root, attachToRoot, component);
  }

  /**
   * The view must be the root of this layout, because the lookup goes by
   * R.layout.profile_include_followfollowing.
   */
  public static ProfileIncludeFollowfollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileIncludeFollowfollowingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a generic ViewDataBinding, and the cast narrows it to this type.
    return (ProfileIncludeFollowfollowingBinding)bind(component, view, R.layout.profile_include_followfollowing);
  }
}
