/*
 * Implements the business home page binding, which evaluates nothing of its own and only forwards
 * work to two included bindings, the toolbar and the no-connection view. Construction maps the
 * tree into a 9-slot array, clears the binding tags on the root and the toolbar, and calls
 * invalidateAll to schedule the first pass. mDirtyFlags uses bit 0 for the no-connection include,
 * bit 1 for the toolbar and bit 2 for a full invalidation, all guarded by the instance lock.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

public class BusinessHomePageBindingImpl extends BusinessHomePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes hang off two parents: the no-connection layout sits under the root (slot 0)
        // at slot 3, and the toolbar layout sits under the Toolbar view (slot 1) at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"nointernet"},
            new int[] {3},
            new int[] {R.layout.nointernet});
        sIncludes.setIncludes(1, 
            new String[] {"business_toolbar"},
            new int[] {2},
            new int[] {R.layout.business_toolbar});
        // Slots 4 to 8 are views found by id, which with slots 0 to 3 makes nine slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.search_tag_parent, 5);
        sViewsWithIds.put(R.id.search_tags, 6);
        sViewsWithIds.put(R.id.tabs_trips, 7);
        sViewsWithIds.put(R.id.pager_trips, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public BusinessHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BusinessHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, one per include; arguments follow the parent's
        // parameter order, so slot 8, the pager, comes before slot 5.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.nordevia.databinding.BusinessToolbarBinding) bindings[2]
            , (com.nordevia.databinding.NointernetBinding) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.library.commonlib.slidingtablibrary.NewPagerSlidingTab) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar is a tagged view at slot 1, so its tag is cleared like the root's.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 stands for a full invalidation and replaces any per-include bits.
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        includeUpdateView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the binding's own flags; the first dirty source returns true.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeUpdateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeUpdateView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the no-connection include and 1 is the toolbar, the reverse of their
        // order as constructor arguments.
        switch (localFieldId) {
            case 0 :
                return onIncludeUpdateViewChanged((com.nordevia.databinding.NointernetBinding) object, fieldId);
            case 1 :
                return onIncludeToolbarChanged((com.nordevia.databinding.BusinessToolbarBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means that all properties of the included binding changed
    private boolean onIncludeUpdateViewChanged(com.nordevia.databinding.NointernetBinding IncludeUpdateView, int fieldId) {
        // Only fieldId 0, the whole included binding, marks bit 0; other ids return false and
        // leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludeToolbarChanged(com.nordevia.databinding.BusinessToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before the includes run lets a change reported during their execution set a new
        // bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar runs before the no-connection view in every pass, regardless of which bit
        // was set.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeUpdateView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeUpdateView
        flag 1 (0x2L): includeToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
