/*
 * Ties a data-binding layout whose root RelativeLayout holds two included layouts, a banner and a
 * container header, to their child bindings. The constructor maps the inflated views into a
 * three-slot array, passes both child bindings to the superclass, and then calls invalidateAll, so
 * a first rebind is always scheduled. Dirty state lives in mDirtyFlags, guarded by
 * synchronized(this). Child change callbacks set its bits, and executeBindings clears them before
 * running each child's own pending bindings. Lifecycle owners and invalidation are forwarded to
 * both children.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CmsItemHeaderBindingImpl extends CmsItemHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots match the three views mapBindings fills. setIncludes at index 0 places both
        // includes inside the root view and sends them to slots 1 and 2, which the private
        // constructor casts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_banner", "container_header"},
            new int[] {1, 2},
            new int[] {com.nordevia.R.layout.include_banner,
                com.nordevia.R.layout.container_header});
        sViewsWithIds = null;
    }

    // 0x1: includeBanner, 0x2: includeDescription, 0x4: rebind everything
    private long mDirtyFlags = -1L;

    public CmsItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CmsItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the banner and header bindings, numbered 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.nordevia.databinding.IncludeBannerBinding) bindings[1]
            , (com.nordevia.databinding.ContainerHeaderBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        // Children are invalidated too, so a full rebind also refreshes the views inside each
        // included layout.
        includeBanner.invalidateAll();
        includeDescription.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 left by invalidateAll, counts as pending before the
            // children are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBanner.hasPendingBindings()) {
            return true;
        }
        if (includeDescription.hasPendingBindings()) {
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
        includeBanner.setLifecycleOwner(lifecycleOwner);
        includeDescription.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the banner binding and 1 the header binding; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onIncludeBannerChanged((com.nordevia.databinding.IncludeBannerBinding) object, fieldId);
            case 1 :
                return onContainerHeaderChanged((com.nordevia.databinding.ContainerHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeBannerChanged(com.nordevia.databinding.IncludeBannerBinding includeBanner, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onContainerHeaderChanged(com.nordevia.databinding.ContainerHeaderBinding includeDescription, int fieldId) {
        // field id 0 stands for a change of every property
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
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change marked while
            // they execute leaves a new bit set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBanner);
        executeBindingsOn(includeDescription);
    }
}
