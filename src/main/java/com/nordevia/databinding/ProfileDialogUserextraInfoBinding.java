/*
 * Declares the typed view fields of profile_dialog_userextra_info for the data binding library:
 * text views, a flow layout and one included layout. The class is abstract; a subclass resolves
 * the views and passes them to the protected constructor. That constructor registers the include's
 * binding with setContainedBinding so it is tied to this one. The static factories default to
 * DataBindingUtil.getDefaultComponent and delegate to ViewDataBinding.inflateInternal or bind with
 * this layout's id.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.FlowLayout;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class ProfileDialogUserextraInfoBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowlayoutTravelTags;

  /**
   * Typed as ActivityMainFooterBinding because the included layout is bound by that class. It is
   * registered as a contained binding in the constructor.
   */
  @NonNull
  public final ActivityMainFooterBinding includeSocialLink;

  @NonNull
  public final RobotoRegular textDes;

  @NonNull
  public final RobotoRegular textHandle;

  @NonNull
  public final RobotoRegular textLinkTitle;

  @NonNull
  public final RobotoRegular textPersonalLink;

  @NonNull
  public final RobotoRegular textTagsTitle;

  @NonNull
  public final RobotoBold textUsername;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass uses for change
   * callbacks.
   */
  protected ProfileDialogUserextraInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flowlayoutTravelTags,
      ActivityMainFooterBinding includeSocialLink, RobotoRegular textDes,
      RobotoRegular textHandle, RobotoRegular textLinkTitle, RobotoRegular textPersonalLink,
      RobotoRegular textTagsTitle, RobotoBold textUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowlayoutTravelTags = flowlayoutTravelTags;
    this.includeSocialLink = includeSocialLink;
    // Registers the included binding as a child of this one, so this binding becomes its parent.
    setContainedBinding(this.includeSocialLink);
    this.textDes = textDes;
    this.textHandle = textHandle;
    this.textLinkTitle = textLinkTitle;
    this.textPersonalLink = textPersonalLink;
    this.textTagsTitle = textTagsTitle;
    this.textUsername = textUsername;
  }

  @NonNull
  public static ProfileDialogUserextraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and uses the four-argument deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileDialogUserextraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileDialogUserextraInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view through the layout id with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileDialogUserextraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout by id and returns the matching binding subclass.
    return ViewDataBinding.<ProfileDialogUserextraInfoBinding>inflateInternal(inflater, R.layout.profile_dialog_userextra_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileDialogUserextraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above without a parent, so the result is not attached.
    return ViewDataBinding.<ProfileDialogUserextraInfoBinding>inflateInternal(inflater, R.layout.profile_dialog_userextra_info, null, false, component);
  }

  @Deprecated
  public static ProfileDialogUserextraInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's general binding type to this class for the given layout id.
    return (ProfileDialogUserextraInfoBinding)bind(component, view, R.layout.profile_dialog_userextra_info);
  }
}
