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

/**
 * Binding for include_pdf_icon_view, the cover image and name shown for a PDF in the gallery. The
 * layout declares no variables.
 */
public abstract class IncludePdfIconViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final RobotoRegular text;

  protected IncludePdfIconViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCover, RobotoRegular text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.text = text;
  }

  @NonNull
  public static IncludePdfIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludePdfIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static IncludePdfIconViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePdfIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path is tied to R.layout.include_pdf_icon_view, so the returned binding always matches
    // that layout.
    return ViewDataBinding.<IncludePdfIconViewBinding>inflateInternal(inflater, R.layout.include_pdf_icon_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludePdfIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludePdfIconViewBinding>inflateInternal(inflater, R.layout.include_pdf_icon_view, null, false, component);
  }

  @Deprecated
  public static IncludePdfIconViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a include_pdf_icon_view layout.
    return (IncludePdfIconViewBinding)bind(component, view, R.layout.include_pdf_icon_view);
  }
}
