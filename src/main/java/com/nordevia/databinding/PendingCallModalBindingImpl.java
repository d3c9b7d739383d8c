/*
 * Binds a modal layout with a ConstraintLayout root that holds two copies of the
 * mybooking_itme_fields layout and seven views found by id. The public constructor maps the
 * inflated tree into a ten-slot array and hands those pieces to the superclass. After that, a bit
 * field in mDirtyFlags records which parts need rebinding. invalidateAll, the two field-change
 * callbacks and executeBindings all share that bit field under the instance lock. A rebind here
 * only drives the two included bindings, because this class binds no expressions of its own.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevia.BR;
import com.nordevia.R;

public class PendingCallModalBindingImpl extends PendingCallModalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has ten slots: index 0 is the root, 1 and 2 are the two includes, and 3 to 9
        // are the id'd views listed below. Both includes are registered as children of slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"mybooking_itme_fields", "mybooking_itme_fields"},
            new int[] {1, 2},
            new int[] {R.layout.mybooking_itme_fields,
                R.layout.mybooking_itme_fields});
        // Maps each layout id to its slot in the bindings array. For example, R.id.no_btn lands in
        // bindings[8], which the private constructor passes to the superclass as the fourth view
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.type_text, 3);
        sViewsWithIds.put(R.id.status_title, 4);
        sViewsWithIds.put(R.id.status_value, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.bottom_divider, 7);
        sViewsWithIds.put(R.id.no_btn, 8);
        sViewsWithIds.put(R.id.yes_btn, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PendingCallModalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PendingCallModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the field ids 0 and 1 handled in
        // onFieldChange. Views are taken from the array by index, so these indexes must stay in
        // step with sViewsWithIds and sIncludes.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[7]
            , (com.nordevia.databinding.MybookingItmeFieldsBinding) bindings[1]
            , (com.nordevia.databinding.MybookingItmeFieldsBinding) bindings[2]
            , (com.library.commonlib.RobotoMedium) bindings[8]
            , (com.library.commonlib.RobotoBold) bindings[4]
            , (com.library.commonlib.RobotoBold) bindings[5]
            , (com.library.commonlib.RobotoRegular) bindings[6]
            , (com.library.commonlib.RobotoBold) bindings[3]
            , (com.library.commonlib.RobotoMedium) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried while the tree was being mapped. setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind, while 0x1 and 0x2 track the destination and
                // reference-id includes. Assigning the value replaces those two bits, so both
                // includes are invalidated directly below instead.
                mDirtyFlags = 0x4L;
        }
        includeDestination.invalidateAll();
        includeReferenceId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear. A pending change in either include
        // still keeps this binding pending.
        if (includeDestination.hasPendingBindings()) {
            return true;
        }
        if (includeReferenceId.hasPendingBindings()) {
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
        includeDestination.setLifecycleOwner(lifecycleOwner);
        includeReferenceId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the destination include and 1 is the reference-id include. Any other id
        // falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDestination((com.nordevia.databinding.MybookingItmeFieldsBinding) object, fieldId);
            case 1 :
                return onChangeReferenceId((com.nordevia.databinding.MybookingItmeFieldsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDestination(com.nordevia.databinding.MybookingItmeFieldsBinding DestinationDetails, int fieldId) {
        // Only a change to the whole included binding (BR._all) sets bit 0x1 and returns true,
        // which makes the framework request a rebind. A change to a single property returns false
        // and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReferenceId(com.nordevia.databinding.MybookingItmeFieldsBinding ReferenceIdDetails, int fieldId) {
        // Same rule as the destination include, but it sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes execute, so a change that arrives while
            // they run sets a fresh bit and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeDestination);
        executeBindingsOn(includeReferenceId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
