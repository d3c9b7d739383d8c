/*
 * Abstract data-binding type for the video player layout. It exposes the player view, intro
 * thumbnail, logo row and view flipper as final fields, which a subclass constructor fills in.
 * Every inflate and bind factory ends in ViewDataBinding.inflateInternal or the inherited bind,
 * passing this layout's resource id. When the caller gives no component, the factories use
 * DataBindingUtil's default component. The returned object is the concrete binding that the
 * data-binding library maps to this layout.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.nordevia.R;

public abstract class IncludeVideoplayerBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView exoplayer;

  @NonNull
  public final ImageView imgIntroThumbnail;

  @NonNull
  public final LinearLayout linearLogo;

  @NonNull
  public final ViewFlipper viewflipper;

  /**
   * _localFieldCount is the number of observed fields the concrete subclass tracks; the base class
   * sizes its listeners from it.
   */
  protected IncludeVideoplayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView exoplayer, ImageView imgIntroThumbnail, LinearLayout linearLogo,
      ViewFlipper viewflipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoplayer = exoplayer;
    this.imgIntroThumbnail = imgIntroThumbnail;
    this.linearLogo = linearLogo;
    this.viewflipper = viewflipper;
  }

  @NonNull
  public static IncludeVideoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeVideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeVideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component as a plain Object. The inflater, parent and attach flag pass through
    // unchanged to the base inflation.
    return ViewDataBinding.<IncludeVideoplayerBinding>inflateInternal(inflater, R.layout.include_videoplayer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeVideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<IncludeVideoplayerBinding>inflateInternal(inflater, R.layout.include_videoplayer, null, false, component);
  }

  public static IncludeVideoplayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeVideoplayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for this layout id, so the cast only holds when the
    // view was inflated from that layout.
    return (IncludeVideoplayerBinding)bind(component, view, R.layout.include_videoplayer);
  }
}
