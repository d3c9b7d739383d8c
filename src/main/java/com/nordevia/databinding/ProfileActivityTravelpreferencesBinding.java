/*
 * Declares the typed view fields of profile_activity_travelpreferences for the data binding
 * library, which has two included layouts. The class is abstract; a subclass resolves the views
 * and passes them to the protected constructor. The constructor registers both include holders
 * with setContainedBinding, so this binding becomes their parent. The static factories fill in
 * DataBindingUtil.getDefaultComponent when no component is given and delegate to
 * ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.nordevia.R;

public abstract class ProfileActivityTravelpreferencesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Nested binding for the footer include, registered as contained in the constructor.
   */
  @NonNull
  public final IncludeFooterSelectionBinding includeFooterSelection;

  @NonNull
  public final NointernetBinding includeNointernet;

  @NonNull
  public final RecyclerView listTravelPreferences;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observed slots the base class tracks for change callbacks.
   */
  protected ProfileActivityTravelpreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar,
      IncludeFooterSelectionBinding includeFooterSelection,
      NointernetBinding includeNointernet, RecyclerView listTravelPreferences, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.includeFooterSelection = includeFooterSelection;
    // Registers the included binding as a child of this one, so this binding becomes its parent.
    setContainedBinding(this.includeFooterSelection);
    this.includeNointernet = includeNointernet;
    setContainedBinding(this.includeNointernet);
    this.listTravelPreferences = listTravelPreferences;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ProfileActivityTravelpreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers without one reach the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileActivityTravelpreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation, for use with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileActivityTravelpreferencesBinding bind(@NonNull View view) {
    // Uses the default component and the layout id to turn an already inflated view into this
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileActivityTravelpreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout by id and returns the matching binding subclass. Passing
    // null as component is allowed by the annotation.
    return ViewDataBinding.<ProfileActivityTravelpreferencesBinding>inflateInternal(inflater, R.layout.profile_activity_travelpreferences, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileActivityTravelpreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so nothing is attached.
    return ViewDataBinding.<ProfileActivityTravelpreferencesBinding>inflateInternal(inflater, R.layout.profile_activity_travelpreferences, null, false, component);
  }

  @Deprecated
  public static ProfileActivityTravelpreferencesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and view. The cast narrows the library's general
    // return type to this class.
    return (ProfileActivityTravelpreferencesBinding)bind(component, view, R.layout.profile_activity_travelpreferences);
  }
}
