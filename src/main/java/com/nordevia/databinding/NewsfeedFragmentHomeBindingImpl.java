/*
 * Binds the newsfeed fragment's view tree to the fields of NewsfeedFragmentHomeBinding and
 * forwards refreshes to its one nested binding, the no-internet layout. mapBindings fills a
 * six-slot array from the include and id tables, and the private constructor casts the slots into
 * fields. mDirtyFlags uses 0x1 for changes in the nested binding and 0x2 for a full refresh.
 * executeBindings clears the flags and then runs the nested binding.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevia.R;

public class NewsfeedFragmentHomeBindingImpl extends NewsfeedFragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the include inside the view at slot 1 (relativeRoot) comes from the
        // nointernet layout and fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"nointernet"},
            new int[] {2},
            new int[] {R.layout.nointernet});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by resource id go to slots 3 to 5.
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.loader_layout, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeRoot;

    public NewsfeedFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewsfeedFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the nested no-internet binding, matching the single case in
        // onFieldChange. Slot 0 is swipeContainer, the root view.
        super(bindingComponent, root, 1
            , (com.nordevia.databinding.NointernetBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.library.commonlib.CSwipeRefreshLayout) bindings[0]
            );
        // relativeRoot has no field in the parent type and is kept only here.
        this.relativeRoot = (android.widget.RelativeLayout) bindings[1];
        this.relativeRoot.setTag(null);
        // Clears the tags these views carried in the layout, which mapBindings used to place them
        // in their slots.
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass of executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no field and means a full refresh; it replaces any earlier
                // bits.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full refresh also redraws the no-internet
        // views.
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
        // Pending work in the nested binding counts as pending for this one.
        if (includeNointernet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored here, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner.
        includeNointernet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The only observed local field is 0, the nested binding; any other id returns
                // false.
                return onChangeIncludeNointernet((com.nordevia.databinding.NointernetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNointernet(com.nordevia.databinding.NointernetBinding IncludeNointernet, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the nested pass, so a change made during it sets a
            // fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeNointernet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNointernet
        flag 1 (0x2L): null
    flag mapping end*/
}
