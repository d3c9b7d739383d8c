/*
 * Implements the profile trip binding over an eleven-slot view tree whose root is the swipe
 * container. Two LinearLayouts in that tree each host one included layout, and all slots are
 * passed to the abstract parent. The layout binds no expressions, so mDirtyFlags records only
 * changes in the two included bindings (0x1 and 0x2) and full invalidation (0x8). A change flagged
 * through onFieldChange leads to executeBindings, which clears the flags and runs each child's
 * pending bindings in turn. Invalidation, pending checks and the lifecycle owner are forwarded to
 * both children.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;
import com.nordevia.contest.viewmodal.ContestLandingPageViewModel;

public class ProfileFragmentTripBindingImpl extends ProfileFragmentTripBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 hosts contest_item_participations, bound into slot 3. Slot 2 hosts nointernet,
        // bound into slot 4. Both tables are sized for the 11 slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"contest_item_participations"},
            new int[] {3},
            new int[] { R.layout.contest_item_participations});
        sIncludes.setIncludes(2, 
            new String[] {"nointernet"},
            new int[] {4},
            new int[] { R.layout.nointernet});
        // Views found by ID fill slots 5 to 10. Slot 0 is the root itself, which the constructor
        // passes on as swipeContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_main, 5);
        sViewsWithIds.put(R.id.list_trip, 6);
        sViewsWithIds.put(R.id.relative_process, 7);
        sViewsWithIds.put(R.id.progress_view, 8);
        sViewsWithIds.put(R.id.view_devider, 9);
        sViewsWithIds.put(R.id.nestedscroll_nointernet, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ProfileFragmentTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: id 0 is the contest footer and id 1 the no-internet
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.nordevia.databinding.ContestItemParticipationsBinding) bindings[3]
            , (com.nordevia.databinding.NointernetBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.nordevia.library.materiallib.ProgressView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.library.commonlib.CSwipeRefreshLayout) bindings[0]
            , (android.view.View) bindings[9]
            );
        this.linearContestFooter.setTag(null);
        // Slot 2 has no public field, so it is held here only so its tag can be cleared.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks full invalidation. Assigning it drops any child bits, which is
                // fine because both children are invalidated just below anyway.
                mDirtyFlags = 0x8L;
        }
        includeContestFooter.invalidateAll();
        // The order matches executeBindings and hasPendingBindings: footer first, then
        // no-internet.
        includeNointernet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeContestFooter.hasPendingBindings()) {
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
        // Only variable id 7 is handled here. Any other id returns false and nothing is stored.
        if (7 == variableId) {
            setContestLandingPageViewModel((ContestLandingPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContestLandingPageViewModel(@Nullable ContestLandingPageViewModel ContestLandingPageViewModel) {
        // This only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mContestLandingPageViewModel = ContestLandingPageViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child receives the same owner, so the parent and both children track one lifecycle.
        includeContestFooter.setLifecycleOwner(lifecycleOwner);
        includeNointernet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onContestFooterChanged((com.nordevia.databinding.ContestItemParticipationsBinding) object, fieldId);
            case 1 :
                return onNointernetChanged((com.nordevia.databinding.NointernetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onContestFooterChanged(com.nordevia.databinding.ContestItemParticipationsBinding ContestFooter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: a footer change sets 0x1, a later no-internet change ORs in 0x2
                        // to give 0x3, and executeBindings brings it back to 0.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onNointernetChanged(com.nordevia.databinding.NointernetBinding Nointernet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means a child change during the pass sets a new bit
            // rather than being wiped afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeContestFooter);
        executeBindingsOn(includeNointernet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contestFooter
        flag 1 (0x2L): Nointernet
        flag 3 (0x8L): null
    flag mapping end*/
}
