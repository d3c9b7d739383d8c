/*
 * Declares the typed view holder for the feedback screen layout. It exposes the toolbar, the title
 * and sub-info texts, the feedback list and the submit button as final fields that a concrete
 * subclass fills from the inflated view tree. Callers get an instance in one of two ways: by
 * inflating the layout through a static inflate method, or by wrapping an already inflated root
 * with bind. Overloads without a component pass the library's default component to the overload
 * that takes one. The class holds no bindable variables, so it carries view references only.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class MybookingActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final RecyclerView recyclerFeedback;

  @NonNull
  public final RobotoRegular textSubInfo;

  @NonNull
  public final RobotoBold textTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives views the subclass has already located and cast. Passing the root and the local field
   * count up lets ViewDataBinding track the tree and any observed fields.
   */
  protected MybookingActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSubmit, RecyclerView recyclerFeedback, RobotoRegular textSubInfo,
      RobotoBold textTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.recyclerFeedback = recyclerFeedback;
    this.textSubInfo = textSubInfo;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MybookingActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MybookingActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MybookingActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, so the returned binding is tied to mybooking_activity_feedback. Root
    // may be null when attachToRoot is false.
    return ViewDataBinding.<MybookingActivityFeedbackBinding>inflateInternal(inflater, R.layout.mybooking_activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MybookingActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MybookingActivityFeedbackBinding>inflateInternal(inflater, R.layout.mybooking_activity_feedback, null, false, component);
  }

  public static MybookingActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MybookingActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root inflated from mybooking_activity_feedback for this cast
    // to hold.
    return (MybookingActivityFeedbackBinding)bind(component, view, R.layout.mybooking_activity_feedback);
  }
}
