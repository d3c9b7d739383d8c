/*
 * Concrete binding for profile_activity_home, built from a fourteen-slot array that mapBindings
 * fills. Slot 0 is the root ConstraintLayout, slots 1 to 3 are tagged views, 4 to 7 are the
 * included layouts' bindings and 8 to 13 are views found by id. A dirty-flag word holds one bit
 * per included binding plus one bit for a full refresh. Invalidation, pending checks, the
 * lifecycle owner and binding execution are all forwarded to the four children. When a child
 * reports a change with field id 0, its bit is set and a rebind is scheduled; the rebind runs
 * executeBindings on every child.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordevia.R;

public class ProfileActivityHomeBindingImpl extends ProfileActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 14 slots. setIncludes(i, ...) marks the view in slot i as
        // holding an include whose binding goes into the listed slot; for example, slot 0 holds
        // nointernet, stored at index 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"nointernet"},
            new int[] {7},
            new int[] {com.nordevia.R.layout.nointernet});
        sIncludes.setIncludes(1, 
            new String[] {"profile_include_microblogging"},
            new int[] {6},
            new int[] {com.nordevia.R.layout.profile_include_microblogging});
        sIncludes.setIncludes(2, 
            new String[] {"profile_include_userdetails"},
            new int[] {4},
            new int[] {com.nordevia.R.layout.profile_include_userdetails});
        sIncludes.setIncludes(3, 
            new String[] {"profile_toolbar"},
            new int[] {5},
            new int[] {com.nordevia.R.layout.profile_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views get slots 8 to 13, which must match the bindings[] indices cast in the
        // private constructor.
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar, 9);
        sViewsWithIds.put(R.id.img_cover, 10);
        sViewsWithIds.put(R.id.view_banner_devider, 11);
        sViewsWithIds.put(R.id.tabs_trips, 12);
        sViewsWithIds.put(R.id.pager_trips, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProfileActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot index, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProfileActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per included binding, matching the four cases of onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.nordevia.databinding.ProfileIncludeMicrobloggingBinding) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.nordevia.databinding.NointernetBinding) bindings[7]
            , (com.nordevia.databinding.ProfileToolbarBinding) bindings[5]
            , (com.nordevia.databinding.ProfileIncludeUserdetailsBinding) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.library.commonlib.slidingtablibrary.NewPagerSlidingTab) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[11]
            );
        // Slots 0 to 3 were located through their layout tags; those tags are cleared once the
        // references are stored.
        this.coordinatorlayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeHeader.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Starts the first binding pass for this binding and its four children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10), the full-refresh bit, and overwrites any per-child bits
                // already set, because each child is invalidated directly below.
                mDirtyFlags = 0x10L;
        }
        includeUserdetails.invalidateAll();
        includeToolbar.invalidateAll();
        imcludeMicroblogging.invalidateAll();
        includeNointernet.invalidateAll();
        // Called after the children are invalidated; their own rebind requests also reach this
        // binding because of setContainedBinding.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags begins with every bit set, so a fresh binding reports pending even before
        // invalidateAll narrows it to 0x10.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child keeps this method returning true even when this binding's own flags are
        // 0.
        if (includeUserdetails.hasPendingBindings()) {
            return true;
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (imcludeMicroblogging.hasPendingBindings()) {
            return true;
        }
        if (includeNointernet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared in this layout; the result is true whatever id is passed.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner as this binding, so their observers follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeUserdetails.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        imcludeMicroblogging.setLifecycleOwner(lifecycleOwner);
        includeNointernet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child: 0 is microblogging, 1 toolbar, 2 userdetails and 3
        // nointernet; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onMicrobloggingChanged((com.nordevia.databinding.ProfileIncludeMicrobloggingBinding) object, fieldId);
            case 1 :
                return onToolbarChanged((com.nordevia.databinding.ProfileToolbarBinding) object, fieldId);
            case 2 :
                return onUserdataChanged((com.nordevia.databinding.ProfileIncludeUserdetailsBinding) object, fieldId);
            case 3 :
                return onNointernetChanged((com.nordevia.databinding.NointernetBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onMicrobloggingChanged(ProfileIncludeMicrobloggingBinding imcludeMicroblogging, int fieldId) {
        // Returning true tells ViewDataBinding that the change needs a rebind; any other field id
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(ProfileToolbarBinding includeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits accumulate: if microblogging and then toolbar change, the flags go from
                    // 0x1 to 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserdataChanged(ProfileIncludeUserdetailsBinding includeUserdetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 marks includeUserdetails.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNointernetChanged(NointernetBinding includeNointernet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 marks includeNointernet; with all four children changed, the flags
                    // read 0xF.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change raised during a child's
            // pass sets fresh bits for the next pass instead of being erased.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings within this pass, in the order
        // userdetails, toolbar, microblogging, nointernet.
        executeBindingsOn(includeUserdetails);
        executeBindingsOn(includeToolbar);
        executeBindingsOn(imcludeMicroblogging);
        executeBindingsOn(includeNointernet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imcludeMicroblogging
        flag 1 (0x2L): includeToolbar
        flag 2 (0x4L): includeUserdetails
        flag 3 (0x8L): includeNointernet
        flag 4 (0x10L): null
        flag mapping end*/
}
