/*
 * Holds typed references to the views of the nointernet layout, which has no nested bindings. Each
 * static bind or inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.nointernet and casts the result to this type. The overloads without a component
 * argument pass DataBindingUtil's default component. The fragment-home binding holds one instance
 * as a nested binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.library.commonlib.likeanimation.LikeButton;
import com.nordevia.R;

public abstract class NointernetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTryagain;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNointernet;

  @NonNull
  public final LikeButton likebutton;

  @NonNull
  public final LinearLayout linearNointernet;

  @NonNull
  public final RelativeLayout relativeNointernetmain;

  @NonNull
  public final RobotoRegular textHeader;

  @NonNull
  public final Toolbar toolbarNointernet;

  @NonNull
  public final RobotoBold txtMessage;

  @NonNull
  public final View viewNointerneshadow;

  /**
   * Stores each resolved view. No setContainedBinding call is made, since none of these fields is
   * itself a binding.
   */
  protected NointernetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTryagain, ImageView imgBack, ImageView imgNointernet, LikeButton likebutton,
      LinearLayout linearNointernet, RelativeLayout relativeNointernetmain,
      RobotoRegular textHeader, Toolbar toolbarNointernet, RobotoBold txtMessage,
      View viewNointerneshadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryagain = btnTryagain;
    this.imgBack = imgBack;
    this.imgNointernet = imgNointernet;
    this.likebutton = likebutton;
    this.linearNointernet = linearNointernet;
    this.relativeNointernetmain = relativeNointernetmain;
    this.textHeader = textHeader;
    this.toolbarNointernet = toolbarNointernet;
    this.txtMessage = txtMessage;
    this.viewNointerneshadow = viewNointerneshadow;
  }

  /**
   * For a view already inflated from the nointernet layout, using the default component.
   */
  public static NointernetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NointernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NointernetBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass resolves the binding for this layout id on the given view, and the cast
    // assumes it matches this layout.
    return (NointernetBinding)bind(component, view, R.layout.nointernet);
  }

  @Deprecated
  @NonNull
  public static NointernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return (NointernetBinding)inflateInternal(inflater, R.layout.nointernet, root, attachToRoot, component);
  }

  @NonNull
  public static NointernetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NointernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false inflate the layout detached from any parent.
    return (NointernetBinding)inflateInternal(inflater, R.layout.nointernet, null, false, component);
  }
}
