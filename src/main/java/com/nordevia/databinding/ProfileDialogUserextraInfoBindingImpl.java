/*
 * Binds a profile extra-info dialog layout whose root is a NestedScrollView holding a
 * ConstraintLayout with one included footer layout. The public constructor maps the inflated view
 * tree into a ten-slot array through the static include and ID tables, and the private constructor
 * hands those slots to the parent's fields. The layout binds no expressions of its own, so its
 * dirty bits track only the included footer and full invalidation. executeBindings clears those
 * bits and then runs the footer's pending bindings. Invalidation, pending checks and the lifecycle
 * owner are each forwarded to the footer so parent and child stay in step.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

public class ProfileDialogUserextraInfoBindingImpl extends ProfileDialogUserextraInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the ConstraintLayout) includes activity_main_footer, whose binding lands in slot
        // 2. The 10 must equal the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"activity_main_footer"},
            new int[] {2},
            new int[] { R.layout.activity_main_footer});
        // Maps each view ID to its slot. For example, the view with R.id.text_username is stored
        // at index 3 and later cast to RobotoBold for the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_username, 3);
        sViewsWithIds.put(R.id.text_handle, 4);
        sViewsWithIds.put(R.id.text_des, 5);
        sViewsWithIds.put(R.id.text_personal_link, 6);
        sViewsWithIds.put(R.id.text_link_title, 7);
        sViewsWithIds.put(R.id.text_tags_title, 8);
        sViewsWithIds.put(R.id.flowlayout_travel_tags, 9);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ProfileDialogUserextraInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProfileDialogUserextraInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields. That one field is the footer binding,
        // local field id 0, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.library.commonlib.FlowLayout) bindings[9]
            , (com.nordevia.databinding.ActivityMainFooterBinding) bindings[2]
            , (com.library.commonlib.RobotoRegular) bindings[5]
            , (com.library.commonlib.RobotoRegular) bindings[4]
            , (com.library.commonlib.RobotoRegular) bindings[7]
            , (com.library.commonlib.RobotoRegular) bindings[6]
            , (com.library.commonlib.RobotoRegular) bindings[8]
            , (com.library.commonlib.RobotoBold) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags on these two views only help locate them while mapping, so they are cleared
        // once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every flag bit, narrowing them to 0x2 and
        // scheduling the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending footer bit is replaced by
                // the full-invalidate bit.
                mDirtyFlags = 0x2L;
        }
        includeSocialLink.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSocialLink.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted, nothing is stored, and the
        // result is true for any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSocialLink.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeSocialLinkChanged((com.nordevia.databinding.ActivityMainFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeSocialLinkChanged(com.nordevia.databinding.ActivityMainFooterBinding IncludeSocialLink, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 from the footer marks bit 0x1. Any other fieldId returns false
                        // and leaves the flags unchanged.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the footer runs, so a change that arrives
            // during the pass sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeSocialLink);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSocialLink
        flag 1 (0x2L): null
    flag mapping end*/
}
