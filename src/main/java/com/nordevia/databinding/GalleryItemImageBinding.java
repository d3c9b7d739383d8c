/*
 * Declares the data-binding holder for the gallery image item: a cover image, a ConstraintLayout,
 * a selection RelativeLayout, two text views and two nested bindings for included layouts. The
 * class is abstract. The static inflate and bind methods go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, which yield the
 * concrete subclass registered for the layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class GalleryItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final IncludePdfIconViewBinding includePdfView;

  @NonNull
  public final IncludeVideoDurationBinding includeVideoDuration;

  @NonNull
  public final ConstraintLayout relativeMain;

  @NonNull
  public final RelativeLayout relativeSelectParent;

  @NonNull
  public final RobotoRegular textInfo;

  @NonNull
  public final RobotoRegular textSelectImage;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   * Registering both nested bindings with setContainedBinding makes this binding their container,
   * so their rebind requests go through it.
   */
  protected GalleryItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCover, IncludePdfIconViewBinding includePdfView,
      IncludeVideoDurationBinding includeVideoDuration, ConstraintLayout relativeMain,
      RelativeLayout relativeSelectParent, RobotoRegular textInfo,
      RobotoRegular textSelectImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.includePdfView = includePdfView;
    setContainedBinding(this.includePdfView);
    this.includeVideoDuration = includeVideoDuration;
    setContainedBinding(this.includeVideoDuration);
    this.relativeMain = relativeMain;
    this.relativeSelectParent = relativeSelectParent;
    this.textInfo = textInfo;
    this.textSelectImage = textSelectImage;
  }

  @NonNull
  public static GalleryItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed through unchanged, so the base class decides whether to add the
    // inflated view to root.
    return ViewDataBinding.<GalleryItemImageBinding>inflateInternal(inflater, R.layout.gallery_item_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GalleryItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the item root is returned detached, with no container layout
    // parameters.
    return ViewDataBinding.<GalleryItemImageBinding>inflateInternal(inflater, R.layout.gallery_item_image, null, false, component);
  }

  public static GalleryItemImageBinding bind(@NonNull View view) {
    // Uses the default component when binding an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class pick the binding class registered for
    // gallery_item_image; the cast assumes the view came from that layout.
    return (GalleryItemImageBinding)bind(component, view, R.layout.gallery_item_image);
  }
}
