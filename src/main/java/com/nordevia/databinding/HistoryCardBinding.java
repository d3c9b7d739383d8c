package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

/**
 * Binding for history_card, one entry of a lead's history: icon, header, title, subtitle, a call-
 * recording row and a share text. The layout declares no variables; the adapter fills the views.
 */
public abstract class HistoryCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout callPlayParent;

  @NonNull
  public final RobotoBold header;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RobotoRegular recordingText;

  @NonNull
  public final RobotoRegular subTitle;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final RobotoRegular title;

  protected HistoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout callPlayParent, RobotoBold header, AppCompatImageView icon,
      RobotoRegular recordingText, RobotoRegular subTitle, TextView textShare,
      RobotoRegular title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callPlayParent = callPlayParent;
    this.header = header;
    this.icon = icon;
    this.recordingText = recordingText;
    this.subTitle = subTitle;
    this.textShare = textShare;
    this.title = title;
  }

  @NonNull
  public static HistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HistoryCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path is tied to R.layout.history_card, so the returned binding always matches
    // that layout.
    return ViewDataBinding.<HistoryCardBinding>inflateInternal(inflater, R.layout.history_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HistoryCardBinding>inflateInternal(inflater, R.layout.history_card, null, false, component);
  }

  @Deprecated
  public static HistoryCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a history_card layout.
    return (HistoryCardBinding)bind(component, view, R.layout.history_card);
  }
}
