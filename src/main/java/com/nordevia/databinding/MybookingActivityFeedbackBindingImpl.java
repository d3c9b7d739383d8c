/*
 * Implements the feedback screen binding. A static table maps five view ids to fixed slots. The
 * constructor resolves the view tree into an array through mapBindings, hands slots 1 to 5 to the
 * parent's fields and keeps the root layout from slot 0. With no variables or observed fields,
 * each binding pass only clears the dirty state that invalidateAll set.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

public class MybookingActivityFeedbackBindingImpl extends MybookingActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must line up with the array indexes read in the private constructor.
        // For example, R.id.toolbar maps to 1 and is cast from bindings[1] as the Toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_sub_info, 3);
        sViewsWithIds.put(R.id.recycler_feedback, 4);
        sViewsWithIds.put(R.id.button_submit, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MybookingActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root plus the five id-mapped views. sIncludes is null because
        // no other binding layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MybookingActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed for changes, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.library.commonlib.RobotoRegular) bindings[3]
            , (com.library.commonlib.RobotoBold) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout once it is held in a field. setRootTag then links this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll uses, so hasPendingBindings sees a
            // consistent value across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 = invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
