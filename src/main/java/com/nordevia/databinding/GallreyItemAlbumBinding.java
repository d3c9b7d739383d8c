/*
 * Declares the data-binding holder for the album gallery item: an album image and two text views
 * for count and title. The class is abstract. The inflate overloads call
 * ViewDataBinding.inflateInternal and bind calls ViewDataBinding.bind, both with this layout id,
 * so the concrete subclass for the layout is created. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class GallreyItemAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAlbum;

  @NonNull
  public final RobotoRegular textCount;

  @NonNull
  public final RobotoRegular textTitle;

  /**
   * The local field count goes to the base class, which uses it to size its tracking of observable
   * fields.
   */
  protected GallreyItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAlbum, RobotoRegular textCount, RobotoRegular textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAlbum = imgAlbum;
    this.textCount = textCount;
    this.textTitle = textTitle;
  }

  @NonNull
  public static GallreyItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the default component is filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GallreyItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GallreyItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on, so attaching is left to the base class.
    return ViewDataBinding.<GallreyItemAlbumBinding>inflateInternal(inflater, R.layout.gallrey_item_album, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GallreyItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no container layout parameters.
    return ViewDataBinding.<GallreyItemAlbumBinding>inflateInternal(inflater, R.layout.gallrey_item_album, null, false, component);
  }

  public static GallreyItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GallreyItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on gallrey_item_album mapping to a GallreyItemAlbumBinding subclass.
    return (GallreyItemAlbumBinding)bind(component, view, R.layout.gallrey_item_album);
  }
}
