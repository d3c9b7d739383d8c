/*
 * Declares typed references to the trip-info layout's twenty-one views for use through the
 * data-binding library; the class has no bindable variables and no binding logic of its own. The
 * constructor only stores the views it is handed, so a concrete subclass must locate them and pass
 * them in. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.viewtrip_include_tripinfo. The forms without a component
 * argument pass DataBindingUtil's default component.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.FlowLayout;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class ViewtripIncludeTripinfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFollow;

  @NonNull
  public final FlowLayout flowlayoutTaggedfriends;

  @NonNull
  public final FlowLayout flowlayoutTags;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final ImageView imgViews;

  @NonNull
  public final LinearLayout linearParentTagfriends;

  @NonNull
  public final LinearLayout linearPrivacy;

  @NonNull
  public final LinearLayout linearTripinfo;

  @NonNull
  public final LinearLayout linearTripviews;

  @NonNull
  public final RelativeLayout relativePhotoblogInfo;

  @NonNull
  public final RelativeLayout relativePhotoblogLocation;

  @NonNull
  public final RelativeLayout relativeUser;

  @NonNull
  public final LinearLayout sponsoredParentView;

  @NonNull
  public final RobotoRegular textHeaderuser;

  @NonNull
  public final RobotoBold textLocation;

  @NonNull
  public final RobotoRegular textPrivacy;

  @NonNull
  public final RobotoBold textSponsoredStory;

  @NonNull
  public final RobotoBold textTaggfriend;

  @NonNull
  public final RobotoBold textTriptitle;

  @NonNull
  public final RobotoBold textTripview;

  /**
   * The binding component, root view and local field count go straight to ViewDataBinding; the
   * remaining arguments are assigned one-to-one to the same-named fields, so the subclass must
   * pass them in this parameter order.
   */
  protected ViewtripIncludeTripinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFollow, FlowLayout flowlayoutTaggedfriends,
      FlowLayout flowlayoutTags, ImageView imgLocation, ImageView imgUser, ImageView imgViews,
      LinearLayout linearParentTagfriends, LinearLayout linearPrivacy, LinearLayout linearTripinfo,
      LinearLayout linearTripviews, RelativeLayout relativePhotoblogInfo,
      RelativeLayout relativePhotoblogLocation, RelativeLayout relativeUser,
      LinearLayout sponsoredParentView, RobotoRegular textHeaderuser, RobotoBold textLocation,
      RobotoRegular textPrivacy, RobotoBold textSponsoredStory, RobotoBold textTaggfriend,
      RobotoBold textTriptitle, RobotoBold textTripview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.flowlayoutTaggedfriends = flowlayoutTaggedfriends;
    this.flowlayoutTags = flowlayoutTags;
    this.imgLocation = imgLocation;
    this.imgUser = imgUser;
    this.imgViews = imgViews;
    this.linearParentTagfriends = linearParentTagfriends;
    this.linearPrivacy = linearPrivacy;
    this.linearTripinfo = linearTripinfo;
    this.linearTripviews = linearTripviews;
    this.relativePhotoblogInfo = relativePhotoblogInfo;
    this.relativePhotoblogLocation = relativePhotoblogLocation;
    this.relativeUser = relativeUser;
    this.sponsoredParentView = sponsoredParentView;
    this.textHeaderuser = textHeaderuser;
    this.textLocation = textLocation;
    this.textPrivacy = textPrivacy;
    this.textSponsoredStory = textSponsoredStory;
    this.textTaggfriend = textTaggfriend;
    this.textTriptitle = textTriptitle;
    this.textTripview = textTripview;
  }

  /**
   * Delegates to the four-argument overload with the default component; when attachToRoot is true,
   * the inflated tree is added to root.
   */
  @NonNull
  public static ViewtripIncludeTripinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a detached tree: the component overload below passes a null parent and attachToRoot
   * false.
   */
  @NonNull
  public static ViewtripIncludeTripinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewtripIncludeTripinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the trip-info layout and returns the binding registered for it,
    // cast to this abstract type.
    return ViewDataBinding.<ViewtripIncludeTripinfoBinding>inflateInternal(inflater, R.layout.viewtrip_include_tripinfo, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view tree instead of inflating a new one, using the default
   * component.
   */
  public static ViewtripIncludeTripinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewtripIncludeTripinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that the library maps to this layout ID is a subclass of this
    // type, and the given view should be the root inflated from that layout.
    return (ViewtripIncludeTripinfoBinding)bind(component, view, R.layout.viewtrip_include_tripinfo);
  }

  @Deprecated
  @NonNull
  public static ViewtripIncludeTripinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not added to any view
    // group.
    return inflate(inflater, (ViewGroup)null, false, component);
  }
}
