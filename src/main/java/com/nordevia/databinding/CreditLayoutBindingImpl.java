/*
 * Implements the credit_layout binding. Its constructor has ViewDataBinding.mapBindings walk the
 * view tree into an 11-slot array, using the static include and id tables, and passes the slots to
 * the parent constructor. No variables are bound here, so the binding work is only keeping a dirty
 * flag and forwarding execution, invalidation, pending checks and the lifecycle owner to the
 * included toolbar binding. Changes reported by that binding set a bit in the same flag.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public class CreditLayoutBindingImpl extends CreditLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a change from the included toolbar and bit 2 is set by invalidateAll. Zero means
     * nothing is pending. Read and written under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public CreditLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CreditLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes come from the static tables: 0 is the root, 1 the toolbar, 2 the included
        // binding and 3 to 10 the views with ids. The value 1 tells the base class there is one
        // local field, the included binding.
        super(bindingComponent, root, 1, (View)bindings[4], (ConstraintLayout)bindings[0], (RobotoMedium)bindings[8], (AppCompatImageView)bindings[6], (BusinessToolbarBinding)bindings[2], (RobotoRegular)bindings[10], (LinearLayout)bindings[9], (RecyclerView)bindings[3], (RobotoMedium)bindings[7], (RobotoRegular)bindings[5], (Toolbar)bindings[1]);
        this.coordinatorLayout.setTag(null);
        this.toolbar.setTag(null);
        this.setRootTag(root);
        // Schedules a first binding pass so that the included toolbar binding is executed too.
        this.invalidateAll();
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // The included binding is executed outside the lock, after the flags are reset.
        ViewDataBinding.executeBindingsOn(this.includeToolbar);
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.includeToolbar.hasPendingBindings();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.includeToolbar.invalidateAll();
        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding. Other ids report no change.
        switch(localFieldId) {
        case 0:
            return this.onChangeIncludeToolbar((BusinessToolbarBinding)object, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeIncludeToolbar(BusinessToolbarBinding object, int fieldId) {
        // Only fieldId 0 from the included binding marks this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // The include named business_toolbar sits inside slot 1, the Toolbar, and its binding goes
        // into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"business_toolbar"}, new int[]{2}, new int[]{R.layout.business_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.bottom_divider, 4);
        sViewsWithIds.put(R.id.text_pre, 5);
        sViewsWithIds.put(R.id.image_logo, 6);
        sViewsWithIds.put(R.id.text_credit, 7);
        sViewsWithIds.put(R.id.footer_cta, 8);
        sViewsWithIds.put(R.id.no_data_parent, 9);
        sViewsWithIds.put(R.id.message_text, 10);
    }
}
