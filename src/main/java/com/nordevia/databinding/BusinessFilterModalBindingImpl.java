/*
 * Implements the business filter modal binding, whose only work is to drive five included
 * title-with-list bindings. The constructor maps the layout's views into a 14-slot array, hands
 * the typed slots to the parent, clears binding tags and calls invalidateAll to schedule a first
 * pass. A single mDirtyFlags word records which include reported a change in bits 0 to 4, plus bit
 * 5 for a full invalidation. hasPendingBindings, onFieldChange and executeBindings read, set and
 * clear it under the instance lock, and each cascades to the includes in a fixed order.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

public class BusinessFilterModalBindingImpl extends BusinessFilterModalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, holds the five includes at slots 2 to 6 in layout order:
        // assignment, sub-stage, state, type, purchase date.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"title_with_recycler_view", "title_with_recycler_view", "title_with_recycler_view", "title_with_recycler_view", "title_with_recycler_view"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.title_with_recycler_view, R.layout.title_with_recycler_view,
                R.layout.title_with_recycler_view, R.layout.title_with_recycler_view,
                R.layout.title_with_recycler_view});
        // Views located by id rather than by binding tag take slots 7 to 13; together with root
        // slot 0 and slot 1, they fill the 14-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.scroll_parent, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.divider_footer, 11);
        sViewsWithIds.put(R.id.clear_btn, 12);
        sViewsWithIds.put(R.id.apply_btn, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public BusinessFilterModalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 14 entries indexed by
        // slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BusinessFilterModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: includeAssignment is slot
        // 2, but includePurchaseDate, the next argument, is slot 6. The 5 is the count of observed
        // local fields, one per include.
        super(bindingComponent, root, 5
            , (com.library.commonlib.RobotoBold) bindings[13]
            , (com.library.commonlib.RobotoMedium) bindings[12]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (com.nordevia.databinding.TitleWithRecyclerViewBinding) bindings[2]
            , (com.nordevia.databinding.TitleWithRecyclerViewBinding) bindings[6]
            , (com.nordevia.databinding.TitleWithRecyclerViewBinding) bindings[4]
            , (com.nordevia.databinding.TitleWithRecyclerViewBinding) bindings[3]
            , (com.nordevia.databinding.TitleWithRecyclerViewBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.library.commonlib.RobotoMedium) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 5, replacing any per-include bits, because a full
                // pass covers them all.
                mDirtyFlags = 0x20L;
        }
        includeAssignment.invalidateAll();
        includeSubStage.invalidateAll();
        includeState.invalidateAll();
        includeType.invalidateAll();
        includePurchaseDate.invalidateAll();
        // requestRebind comes after the includes are invalidated, so the scheduled pass finds them
        // dirty as well.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns at the first source of pending work, checking its own flags and then each
            // include in turn; it returns false only when all six are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeAssignment.hasPendingBindings()) {
            return true;
        }
        if (includeSubStage.hasPendingBindings()) {
            return true;
        }
        if (includeState.hasPendingBindings()) {
            return true;
        }
        if (includeType.hasPendingBindings()) {
            return true;
        }
        if (includePurchaseDate.hasPendingBindings()) {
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
        includeAssignment.setLifecycleOwner(lifecycleOwner);
        includeSubStage.setLifecycleOwner(lifecycleOwner);
        includeState.setLifecycleOwner(lifecycleOwner);
        includeType.setLifecycleOwner(lifecycleOwner);
        includePurchaseDate.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId maps 0 to assignment, 1 to sub-stage, 2 to state, 3 to type and 4 to purchase
     * date; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeAssignmentChanged((com.nordevia.databinding.TitleWithRecyclerViewBinding) object, fieldId);
            case 1 :
                return onIncludeSubStageChanged((com.nordevia.databinding.TitleWithRecyclerViewBinding) object, fieldId);
            case 2 :
                return onIncludeStateChanged((com.nordevia.databinding.TitleWithRecyclerViewBinding) object, fieldId);
            case 3 :
                return onIncludeTypeChanged((com.nordevia.databinding.TitleWithRecyclerViewBinding) object, fieldId);
            case 4 :
                return onIncludePurchaseDateChanged((com.nordevia.databinding.TitleWithRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means that all properties of the included binding changed
    private boolean onIncludeAssignmentChanged(com.nordevia.databinding.TitleWithRecyclerViewBinding IncludeAssignment, int fieldId) {
        // Only fieldId 0, meaning the whole include changed, sets bit 0 (0x1) and returns true;
        // any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludeSubStageChanged(com.nordevia.databinding.TitleWithRecyclerViewBinding IncludeSubStage, int fieldId) {
        // The same rule applies to sub-stage on bit 1 (0x2); state, type and purchase date below
        // use bits 2, 3 and 4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludeStateChanged(com.nordevia.databinding.TitleWithRecyclerViewBinding IncludeState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludeTypeChanged(com.nordevia.databinding.TitleWithRecyclerViewBinding IncludeType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludePurchaseDateChanged(com.nordevia.databinding.TitleWithRecyclerViewBinding IncludePurchaseDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the includes execute, so a change reported while they run sets
        // a fresh bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Every include is executed whatever bits were set; the flags only decide whether a pass
        // is pending.
        executeBindingsOn(includeAssignment);
        executeBindingsOn(includeSubStage);
        executeBindingsOn(includeState);
        executeBindingsOn(includeType);
        executeBindingsOn(includePurchaseDate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeAssignment
        flag 1 (0x2L): includeSubStage
        flag 2 (0x4L): includeState
        flag 3 (0x8L): includeType
        flag 4 (0x10L): includePurchaseDate
        flag 5 (0x20L): null
    flag mapping end*/
}
