package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordevia.R;

/**
 * Settings screen: the included setting rows, update popup and footer sit directly under the
 * relative_main root. settingsViewModel is stored for the screen but no expression reads it, so
 * setting it schedules no rebind.
 */
public class SettingsActivityHomeBindingImpl extends SettingsActivityHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 21 slots: the root at 0, the included layouts at 1 to 18 and the views with ids at 19 to 20.
    // The includes are direct children of the root, in this order.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(0, 
        new String[] {"include_alert_hint", "settings_include_item", "settings_include_item", "settings_include_item", "settings_include_item", "activity_main_footer", "settings_include_item", "settings_include_item", "settings_include_item", "settings_include_item", "settings_include_item", "settings_include_item", "settings_include_item", "settings_include_item", "settings_include_item", "settings_include_item", "settings_include_item", "settings_include_item"},
        new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
        new int[] {R.layout.include_alert_hint, R.layout.settings_include_item, R.layout.settings_include_item, R.layout.settings_include_item, R.layout.settings_include_item, R.layout.activity_main_footer, R.layout.settings_include_item, R.layout.settings_include_item, R.layout.settings_include_item, R.layout.settings_include_item, R.layout.settings_include_item, R.layout.settings_include_item, R.layout.settings_include_item, R.layout.settings_include_item, R.layout.settings_include_item, R.layout.settings_include_item, R.layout.settings_include_item, R.layout.settings_include_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 19);
    sViewsWithIds.put(R.id.view_devider_permission, 20);
  }

  public SettingsActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private SettingsActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 18 local fields, one per included binding, observed for whole-object changes.
    super(bindingComponent, root, 18
        , (com.nordevia.databinding.IncludeAlertHintBinding) bindings[1]
        , (com.nordevia.databinding.SettingsIncludeItemBinding) bindings[2]
        , (com.nordevia.databinding.SettingsIncludeItemBinding) bindings[3]
        , (com.nordevia.databinding.SettingsIncludeItemBinding) bindings[4]
        , (com.nordevia.databinding.SettingsIncludeItemBinding) bindings[5]
        , (com.nordevia.databinding.ActivityMainFooterBinding) bindings[6]
        , (com.nordevia.databinding.SettingsIncludeItemBinding) bindings[7]
        , (com.nordevia.databinding.SettingsIncludeItemBinding) bindings[8]
        , (com.nordevia.databinding.SettingsIncludeItemBinding) bindings[9]
        , (com.nordevia.databinding.SettingsIncludeItemBinding) bindings[10]
        , (com.nordevia.databinding.SettingsIncludeItemBinding) bindings[11]
        , (com.nordevia.databinding.SettingsIncludeItemBinding) bindings[12]
        , (com.nordevia.databinding.SettingsIncludeItemBinding) bindings[13]
        , (com.nordevia.databinding.SettingsIncludeItemBinding) bindings[14]
        , (com.nordevia.databinding.SettingsIncludeItemBinding) bindings[15]
        , (com.nordevia.databinding.SettingsIncludeItemBinding) bindings[16]
        , (com.nordevia.databinding.SettingsIncludeItemBinding) bindings[17]
        , (com.nordevia.databinding.SettingsIncludeItemBinding) bindings[18]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[19]
        , (android.view.View) bindings[20]
        );
    this.relativeMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x80000L;
    }
    includeAppupdatePopup.invalidateAll();
    includeAutoRecord.invalidateAll();
    includeClearHistory.invalidateAll();
    includeDarkmode.invalidateAll();
    includeFeedback.invalidateAll();
    includeFooter.invalidateAll();
    includeInvite.invalidateAll();
    includeLogout.invalidateAll();
    includeNotification.invalidateAll();
    includePermissionCamera.invalidateAll();
    includePermissionLocation.invalidateAll();
    includePermissionStorage.invalidateAll();
    includePrivacy.invalidateAll();
    includeRate.invalidateAll();
    includeShare.invalidateAll();
    includeTerms.invalidateAll();
    includeUploadHd.invalidateAll();
    includeVersion.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeAppupdatePopup.hasPendingBindings()) {
      return true;
    }
    if (includeAutoRecord.hasPendingBindings()) {
      return true;
    }
    if (includeClearHistory.hasPendingBindings()) {
      return true;
    }
    if (includeDarkmode.hasPendingBindings()) {
      return true;
    }
    if (includeFeedback.hasPendingBindings()) {
      return true;
    }
    if (includeFooter.hasPendingBindings()) {
      return true;
    }
    if (includeInvite.hasPendingBindings()) {
      return true;
    }
    if (includeLogout.hasPendingBindings()) {
      return true;
    }
    if (includeNotification.hasPendingBindings()) {
      return true;
    }
    if (includePermissionCamera.hasPendingBindings()) {
      return true;
    }
    if (includePermissionLocation.hasPendingBindings()) {
      return true;
    }
    if (includePermissionStorage.hasPendingBindings()) {
      return true;
    }
    if (includePrivacy.hasPendingBindings()) {
      return true;
    }
    if (includeRate.hasPendingBindings()) {
      return true;
    }
    if (includeShare.hasPendingBindings()) {
      return true;
    }
    if (includeTerms.hasPendingBindings()) {
      return true;
    }
    if (includeUploadHd.hasPendingBindings()) {
      return true;
    }
    if (includeVersion.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (29 == variableId) {
      setSettingsViewModel((com.nordevia.settings.SettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSettingsViewModel(@Nullable com.nordevia.settings.SettingsViewModel SettingsViewModel) {
    this.mSettingsViewModel = SettingsViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeAppupdatePopup.setLifecycleOwner(lifecycleOwner);
    includeAutoRecord.setLifecycleOwner(lifecycleOwner);
    includeClearHistory.setLifecycleOwner(lifecycleOwner);
    includeDarkmode.setLifecycleOwner(lifecycleOwner);
    includeFeedback.setLifecycleOwner(lifecycleOwner);
    includeFooter.setLifecycleOwner(lifecycleOwner);
    includeInvite.setLifecycleOwner(lifecycleOwner);
    includeLogout.setLifecycleOwner(lifecycleOwner);
    includeNotification.setLifecycleOwner(lifecycleOwner);
    includePermissionCamera.setLifecycleOwner(lifecycleOwner);
    includePermissionLocation.setLifecycleOwner(lifecycleOwner);
    includePermissionStorage.setLifecycleOwner(lifecycleOwner);
    includePrivacy.setLifecycleOwner(lifecycleOwner);
    includeRate.setLifecycleOwner(lifecycleOwner);
    includeShare.setLifecycleOwner(lifecycleOwner);
    includeTerms.setLifecycleOwner(lifecycleOwner);
    includeUploadHd.setLifecycleOwner(lifecycleOwner);
    includeVersion.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onIncludeAppupdatePopupChanged((com.nordevia.databinding.IncludeAlertHintBinding) object, fieldId);
      case 1 :
        return onIncludeAutoRecordChanged((com.nordevia.databinding.SettingsIncludeItemBinding) object, fieldId);
      case 2 :
        return onIncludeClearHistoryChanged((com.nordevia.databinding.SettingsIncludeItemBinding) object, fieldId);
      case 3 :
        return onIncludeDarkmodeChanged((com.nordevia.databinding.SettingsIncludeItemBinding) object, fieldId);
      case 4 :
        return onIncludeFeedbackChanged((com.nordevia.databinding.SettingsIncludeItemBinding) object, fieldId);
      case 5 :
        return onIncludeFooterChanged((com.nordevia.databinding.ActivityMainFooterBinding) object, fieldId);
      case 6 :
        return onIncludeInviteChanged((com.nordevia.databinding.SettingsIncludeItemBinding) object, fieldId);
      case 7 :
        return onIncludeLogoutChanged((com.nordevia.databinding.SettingsIncludeItemBinding) object, fieldId);
      case 8 :
        return onIncludeNotificationChanged((com.nordevia.databinding.SettingsIncludeItemBinding) object, fieldId);
      case 9 :
        return onIncludePermissionCameraChanged((com.nordevia.databinding.SettingsIncludeItemBinding) object, fieldId);
      case 10 :
        return onIncludePermissionLocationChanged((com.nordevia.databinding.SettingsIncludeItemBinding) object, fieldId);
      case 11 :
        return onIncludePermissionStorageChanged((com.nordevia.databinding.SettingsIncludeItemBinding) object, fieldId);
      case 12 :
        return onIncludePrivacyChanged((com.nordevia.databinding.SettingsIncludeItemBinding) object, fieldId);
      case 13 :
        return onIncludeRateChanged((com.nordevia.databinding.SettingsIncludeItemBinding) object, fieldId);
      case 14 :
        return onIncludeShareChanged((com.nordevia.databinding.SettingsIncludeItemBinding) object, fieldId);
      case 15 :
        return onIncludeTermsChanged((com.nordevia.databinding.SettingsIncludeItemBinding) object, fieldId);
      case 16 :
        return onIncludeUploadHdChanged((com.nordevia.databinding.SettingsIncludeItemBinding) object, fieldId);
      case 17 :
        return onIncludeVersionChanged((com.nordevia.databinding.SettingsIncludeItemBinding) object, fieldId);
    }
    return false;
  }

  private boolean onIncludeAppupdatePopupChanged(com.nordevia.databinding.IncludeAlertHintBinding IncludeAppupdatePopup, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludeAutoRecordChanged(com.nordevia.databinding.SettingsIncludeItemBinding IncludeAutoRecord, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludeClearHistoryChanged(com.nordevia.databinding.SettingsIncludeItemBinding IncludeClearHistory, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludeDarkmodeChanged(com.nordevia.databinding.SettingsIncludeItemBinding IncludeDarkmode, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludeFeedbackChanged(com.nordevia.databinding.SettingsIncludeItemBinding IncludeFeedback, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludeFooterChanged(com.nordevia.databinding.ActivityMainFooterBinding IncludeFooter, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludeInviteChanged(com.nordevia.databinding.SettingsIncludeItemBinding IncludeInvite, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludeLogoutChanged(com.nordevia.databinding.SettingsIncludeItemBinding IncludeLogout, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludeNotificationChanged(com.nordevia.databinding.SettingsIncludeItemBinding IncludeNotification, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludePermissionCameraChanged(com.nordevia.databinding.SettingsIncludeItemBinding IncludePermissionCamera, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludePermissionLocationChanged(com.nordevia.databinding.SettingsIncludeItemBinding IncludePermissionLocation, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludePermissionStorageChanged(com.nordevia.databinding.SettingsIncludeItemBinding IncludePermissionStorage, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludePrivacyChanged(com.nordevia.databinding.SettingsIncludeItemBinding IncludePrivacy, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludeRateChanged(com.nordevia.databinding.SettingsIncludeItemBinding IncludeRate, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludeShareChanged(com.nordevia.databinding.SettingsIncludeItemBinding IncludeShare, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludeTermsChanged(com.nordevia.databinding.SettingsIncludeItemBinding IncludeTerms, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludeUploadHdChanged(com.nordevia.databinding.SettingsIncludeItemBinding IncludeUploadHd, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludeVersionChanged(com.nordevia.databinding.SettingsIncludeItemBinding IncludeVersion, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeAppupdatePopup);
    executeBindingsOn(includeAutoRecord);
    executeBindingsOn(includeClearHistory);
    executeBindingsOn(includeDarkmode);
    executeBindingsOn(includeFeedback);
    executeBindingsOn(includeFooter);
    executeBindingsOn(includeInvite);
    executeBindingsOn(includeLogout);
    executeBindingsOn(includeNotification);
    executeBindingsOn(includePermissionCamera);
    executeBindingsOn(includePermissionLocation);
    executeBindingsOn(includePermissionStorage);
    executeBindingsOn(includePrivacy);
    executeBindingsOn(includeRate);
    executeBindingsOn(includeShare);
    executeBindingsOn(includeTerms);
    executeBindingsOn(includeUploadHd);
    executeBindingsOn(includeVersion);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
