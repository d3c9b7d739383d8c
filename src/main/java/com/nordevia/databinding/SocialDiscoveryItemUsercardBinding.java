/*
 * Abstract binding for a user card item. It holds eleven view fields, one included
 * follow/following binding and a bindable currentPosition int. The protected constructor stores
 * the views and registers the include with setContainedBinding. The bind and inflate overloads
 * send the usercard layout id through ViewDataBinding, using DataBindingUtil's default component
 * when none is given. setCurrentPosition is left to the subclass, while getCurrentPosition reads
 * the field directly.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.FlowLayout;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class SocialDiscoveryItemUsercardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProfile;

  @NonNull
  public final CardView cardMainParent;

  @NonNull
  public final ConstraintLayout constraintFlowLayout;

  @NonNull
  public final ConstraintLayout constraintInfoParent;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final FlowLayout flowlayoutTags;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final ProfileIncludeFollowfollowingBinding includeFollowfollowing;

  @NonNull
  public final RobotoRegular textDes;

  @NonNull
  public final RobotoRegular textShowMore;

  @NonNull
  public final RobotoBold textUsername;

  /**
   * Written only by the subclass's setCurrentPosition; it reads 0 until a position is set.
   */
  @Bindable
  protected int mCurrentPosition;

  protected SocialDiscoveryItemUsercardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnProfile, CardView cardMainParent,
      ConstraintLayout constraintFlowLayout, ConstraintLayout constraintInfoParent,
      ConstraintLayout constraintParent, FlowLayout flowlayoutTags, AppCompatImageView img,
      ProfileIncludeFollowfollowingBinding includeFollowfollowing, RobotoRegular textDes,
      RobotoRegular textShowMore, RobotoBold textUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProfile = btnProfile;
    this.cardMainParent = cardMainParent;
    this.constraintFlowLayout = constraintFlowLayout;
    this.constraintInfoParent = constraintInfoParent;
    this.constraintParent = constraintParent;
    this.flowlayoutTags = flowlayoutTags;
    this.img = img;
    this.includeFollowfollowing = includeFollowfollowing;
    // Records this binding as the container of the include, linking the nested binding to its
    // parent.
    setContainedBinding(this.includeFollowfollowing);
    this.textDes = textDes;
    this.textShowMore = textShowMore;
    this.textUsername = textUsername;
  }

  /**
   * The concrete SocialDiscoveryItemUsercardBindingImpl stores the value without marking itself
   * dirty or requesting a rebind.
   */
  public abstract void setCurrentPosition(int currentPosition);

  public int getCurrentPosition() {
    return mCurrentPosition;
  }

  public static SocialDiscoveryItemUsercardBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialDiscoveryItemUsercardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for the view. The result is cast to this type.
    return (SocialDiscoveryItemUsercardBinding)bind(component, view, R.layout.social_discovery_item_usercard);
  }

  @NonNull
  public static SocialDiscoveryItemUsercardBinding inflate(@NonNull 
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialDiscoveryItemUsercardBinding inflate(@NonNull 
      LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialDiscoveryItemUsercardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SocialDiscoveryItemUsercardBinding)inflateInternal(inflater, R.layout.social_discovery_item_usercard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SocialDiscoveryItemUsercardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attach, so the view is returned detached.
    return (SocialDiscoveryItemUsercardBinding)inflateInternal(inflater, R.layout.social_discovery_item_usercard, null, false, component);
  }
}
