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
 * The edit rows and the footer selection are included directly under the ConstraintLayout root, in
 * field order. The layout has no variables; executeBindings only runs the included bindings.
 */
public class ProfileActiivtyEditBindingImpl extends ProfileActiivtyEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 28 slots: the root at 0, the included layouts at 1 to 12 and the views with ids at 13 to 27.
    // The includes are direct children of the root, in this order.
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    sIncludes.setIncludes(0, 
        new String[] {"profile_include_edititem", "profile_include_edititem", "profile_include_edititem", "profile_include_edititem", "profile_include_edititem", "profile_include_edititem", "profile_include_edititem", "profile_include_edititem", "profile_include_edititem", "profile_include_edititem", "profile_include_edititem", "include_footer_selection"},
        new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
        new int[] {R.layout.profile_include_edititem, R.layout.profile_include_edititem, R.layout.profile_include_edititem, R.layout.profile_include_edititem, R.layout.profile_include_edititem, R.layout.profile_include_edititem, R.layout.profile_include_edititem, R.layout.profile_include_edititem, R.layout.profile_include_edititem, R.layout.profile_include_edititem, R.layout.profile_include_edititem, R.layout.include_footer_selection});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 13);
    sViewsWithIds.put(R.id.collapsing_toolbar, 14);
    sViewsWithIds.put(R.id.constraint_county_code, 15);
    sViewsWithIds.put(R.id.coordinatorlayout, 16);
    sViewsWithIds.put(R.id.county_code_expand, 17);
    sViewsWithIds.put(R.id.img_back, 18);
    sViewsWithIds.put(R.id.img_cover, 19);
    sViewsWithIds.put(R.id.img_profileimageedit, 20);
    sViewsWithIds.put(R.id.img_remove_cover, 21);
    sViewsWithIds.put(R.id.img_user, 22);
    sViewsWithIds.put(R.id.nested_scroll_view, 23);
    sViewsWithIds.put(R.id.relative_header, 24);
    sViewsWithIds.put(R.id.text_change_cover, 25);
    sViewsWithIds.put(R.id.text_country_code, 26);
    sViewsWithIds.put(R.id.toolbar, 27);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ProfileActiivtyEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private ProfileActiivtyEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 12 local fields, one per included binding, observed for whole-object changes.
    super(bindingComponent, root, 12
        , (com.google.android.material.appbar.AppBarLayout) bindings[13]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (com.nordevia.databinding.ProfileIncludeEdititemBinding) bindings[1]
        , (com.nordevia.databinding.ProfileIncludeEdititemBinding) bindings[2]
        , (com.nordevia.databinding.ProfileIncludeEdititemBinding) bindings[3]
        , (com.nordevia.databinding.ProfileIncludeEdititemBinding) bindings[4]
        , (com.nordevia.databinding.ProfileIncludeEdititemBinding) bindings[5]
        , (com.nordevia.databinding.ProfileIncludeEdititemBinding) bindings[6]
        , (com.nordevia.databinding.ProfileIncludeEdititemBinding) bindings[7]
        , (com.nordevia.databinding.ProfileIncludeEdititemBinding) bindings[8]
        , (com.nordevia.databinding.ProfileIncludeEdititemBinding) bindings[9]
        , (com.nordevia.databinding.ProfileIncludeEdititemBinding) bindings[10]
        , (com.nordevia.databinding.ProfileIncludeEdititemBinding) bindings[11]
        , (com.nordevia.databinding.IncludeFooterSelectionBinding) bindings[12]
        , (androidx.core.widget.NestedScrollView) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (com.library.commonlib.RobotoRegular) bindings[25]
        , (com.library.commonlib.RobotoRegular) bindings[26]
        , (androidx.appcompat.widget.Toolbar) bindings[27]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1000L;
    }
    includeEditBio.invalidateAll();
    includeEditEmail.invalidateAll();
    includeEditHandle.invalidateAll();
    includeEditLinkBlog.invalidateAll();
    includeEditLinkFacebook.invalidateAll();
    includeEditLinkInsta.invalidateAll();
    includeEditLinkTwitter.invalidateAll();
    includeEditLocation.invalidateAll();
    includeEditPhoneNo.invalidateAll();
    includeEditTag.invalidateAll();
    includeEditUserName.invalidateAll();
    includeFooterSelection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeEditBio.hasPendingBindings()) {
      return true;
    }
    if (includeEditEmail.hasPendingBindings()) {
      return true;
    }
    if (includeEditHandle.hasPendingBindings()) {
      return true;
    }
    if (includeEditLinkBlog.hasPendingBindings()) {
      return true;
    }
    if (includeEditLinkFacebook.hasPendingBindings()) {
      return true;
    }
    if (includeEditLinkInsta.hasPendingBindings()) {
      return true;
    }
    if (includeEditLinkTwitter.hasPendingBindings()) {
      return true;
    }
    if (includeEditLocation.hasPendingBindings()) {
      return true;
    }
    if (includeEditPhoneNo.hasPendingBindings()) {
      return true;
    }
    if (includeEditTag.hasPendingBindings()) {
      return true;
    }
    if (includeEditUserName.hasPendingBindings()) {
      return true;
    }
    if (includeFooterSelection.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // No variables are declared, so every id is accepted and ignored.
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeEditBio.setLifecycleOwner(lifecycleOwner);
    includeEditEmail.setLifecycleOwner(lifecycleOwner);
    includeEditHandle.setLifecycleOwner(lifecycleOwner);
    includeEditLinkBlog.setLifecycleOwner(lifecycleOwner);
    includeEditLinkFacebook.setLifecycleOwner(lifecycleOwner);
    includeEditLinkInsta.setLifecycleOwner(lifecycleOwner);
    includeEditLinkTwitter.setLifecycleOwner(lifecycleOwner);
    includeEditLocation.setLifecycleOwner(lifecycleOwner);
    includeEditPhoneNo.setLifecycleOwner(lifecycleOwner);
    includeEditTag.setLifecycleOwner(lifecycleOwner);
    includeEditUserName.setLifecycleOwner(lifecycleOwner);
    includeFooterSelection.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onIncludeEditBioChanged((com.nordevia.databinding.ProfileIncludeEdititemBinding) object, fieldId);
      case 1 :
        return onIncludeEditEmailChanged((com.nordevia.databinding.ProfileIncludeEdititemBinding) object, fieldId);
      case 2 :
        return onIncludeEditHandleChanged((com.nordevia.databinding.ProfileIncludeEdititemBinding) object, fieldId);
      case 3 :
        return onIncludeEditLinkBlogChanged((com.nordevia.databinding.ProfileIncludeEdititemBinding) object, fieldId);
      case 4 :
        return onIncludeEditLinkFacebookChanged((com.nordevia.databinding.ProfileIncludeEdititemBinding) object, fieldId);
      case 5 :
        return onIncludeEditLinkInstaChanged((com.nordevia.databinding.ProfileIncludeEdititemBinding) object, fieldId);
      case 6 :
        return onIncludeEditLinkTwitterChanged((com.nordevia.databinding.ProfileIncludeEdititemBinding) object, fieldId);
      case 7 :
        return onIncludeEditLocationChanged((com.nordevia.databinding.ProfileIncludeEdititemBinding) object, fieldId);
      case 8 :
        return onIncludeEditPhoneNoChanged((com.nordevia.databinding.ProfileIncludeEdititemBinding) object, fieldId);
      case 9 :
        return onIncludeEditTagChanged((com.nordevia.databinding.ProfileIncludeEdititemBinding) object, fieldId);
      case 10 :
        return onIncludeEditUserNameChanged((com.nordevia.databinding.ProfileIncludeEdititemBinding) object, fieldId);
      case 11 :
        return onIncludeFooterSelectionChanged((com.nordevia.databinding.IncludeFooterSelectionBinding) object, fieldId);
    }
    return false;
  }

  private boolean onIncludeEditBioChanged(com.nordevia.databinding.ProfileIncludeEdititemBinding IncludeEditBio, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludeEditEmailChanged(com.nordevia.databinding.ProfileIncludeEdititemBinding IncludeEditEmail, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludeEditHandleChanged(com.nordevia.databinding.ProfileIncludeEdititemBinding IncludeEditHandle, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludeEditLinkBlogChanged(com.nordevia.databinding.ProfileIncludeEdititemBinding IncludeEditLinkBlog, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludeEditLinkFacebookChanged(com.nordevia.databinding.ProfileIncludeEdititemBinding IncludeEditLinkFacebook, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludeEditLinkInstaChanged(com.nordevia.databinding.ProfileIncludeEdititemBinding IncludeEditLinkInsta, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludeEditLinkTwitterChanged(com.nordevia.databinding.ProfileIncludeEdititemBinding IncludeEditLinkTwitter, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludeEditLocationChanged(com.nordevia.databinding.ProfileIncludeEdititemBinding IncludeEditLocation, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludeEditPhoneNoChanged(com.nordevia.databinding.ProfileIncludeEdititemBinding IncludeEditPhoneNo, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludeEditTagChanged(com.nordevia.databinding.ProfileIncludeEdititemBinding IncludeEditTag, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludeEditUserNameChanged(com.nordevia.databinding.ProfileIncludeEdititemBinding IncludeEditUserName, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludeFooterSelectionChanged(com.nordevia.databinding.IncludeFooterSelectionBinding IncludeFooterSelection, int fieldId) {
    if (fieldId == com.nordevia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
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
    executeBindingsOn(includeEditBio);
    executeBindingsOn(includeEditEmail);
    executeBindingsOn(includeEditHandle);
    executeBindingsOn(includeEditLinkBlog);
    executeBindingsOn(includeEditLinkFacebook);
    executeBindingsOn(includeEditLinkInsta);
    executeBindingsOn(includeEditLinkTwitter);
    executeBindingsOn(includeEditLocation);
    executeBindingsOn(includeEditPhoneNo);
    executeBindingsOn(includeEditTag);
    executeBindingsOn(includeEditUserName);
    executeBindingsOn(includeFooterSelection);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
