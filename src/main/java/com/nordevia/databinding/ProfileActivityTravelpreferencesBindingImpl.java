/*
 * Concrete data binding for the travel preferences layout. It has no variables of its own and
 * mainly coordinates its two included bindings. Static tables describe six binding slots: slot 0
 * is the root ConstraintLayout, slots 1 and 2 are the nointernet and footer includes, and slots 3
 * to 5 hold views found by id. mapBindings fills an array in that shape, and the private
 * constructor unpacks it into the inherited fields. mDirtyFlags records pending work under a lock
 * on this: invalidateAll and the change callbacks set bits, and executeBindings clears them and
 * runs the included bindings.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProfileActivityTravelpreferencesBindingImpl extends ProfileActivityTravelpreferencesBinding  {

    /**
     * Describes which layouts are included and which binding slots receive their holders.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the six binding slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The includes sit under slot 0, the root. The layout names nointernet and
        // include_footer_selection map to slots 1 and 2 in order, and the two layout id arrays
        // pair with them index by index.
        sIncludes.setIncludes(0, 
            new String[] {"nointernet", "include_footer_selection"},
            new int[] {1, 2},
            new int[] {com.nordevia.R.layout.nointernet, com.nordevia.R.layout.include_footer_selection});
        // Maps view ids to slots 3 to 5, matching the indices the constructor reads back out.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordevia.R.id.list_travel_preferences, 3);
        sViewsWithIds.put(com.nordevia.R.id.appbar, 4);
        sViewsWithIds.put(com.nordevia.R.id.toolbar, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfileActivityTravelpreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must agree with the sizes above, or slots read by the constructor would be
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileActivityTravelpreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, matching the two ids (0 and 1) handled in
        // onFieldChange. The array indices follow the slot tables: 4 appbar, 2 footer, 1
        // nointernet, 3 list, 5 toolbar.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.nordevia.databinding.IncludeFooterSelectionBinding) bindings[2]
            , (com.nordevia.databinding.NointernetBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup on that view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, which the change callbacks and hasPendingBindings
        // also touch under the same lock.
        synchronized(this) {
                // Assignment rather than OR, so any earlier bits are dropped. For example, flags
                // of 0x3 become 0x4.
                mDirtyFlags = 0x4L;
        }
        // Included layouts are invalidated too, so their own views rebind on the coming pass.
        includeNointernet.invalidateAll();
        includeFooterSelection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here counts first. Otherwise the answer depends on either include still
            // having pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeNointernet.hasPendingBindings()) {
            return true;
        }
        if (includeFooterSelection.hasPendingBindings()) {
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
        // Forwards the owner to both includes so their observed data follows the same lifecycle.
        includeNointernet.setLifecycleOwner(lifecycleOwner);
        includeFooterSelection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is routed to the footer include and slot 1 to nointernet. Any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onFooterSelectionChange((com.nordevia.databinding.IncludeFooterSelectionBinding) object, fieldId);
            case 1 :
                return onNointernetChange((com.nordevia.databinding.NointernetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFooterSelectionChange(com.nordevia.databinding.IncludeFooterSelectionBinding FooterSelection, int fieldId) {
        // Only field id 0 marks a change, setting bit 0 (0x1). Any other field id returns false
        // and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNointernetChange(com.nordevia.databinding.NointernetBinding Nointernet, int fieldId) {
        // Same rule as the footer callback, but it sets bit 1 (0x2).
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
        // Flags are cleared under the lock before the includes run, so a change that arrives
        // during execution sets a bit for the next pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No views of this layout are bound from data here; the pass only runs the two included
        // bindings, nointernet first.
        executeBindingsOn(includeNointernet);
        executeBindingsOn(includeFooterSelection);
    }
    // bit 0: includeFooterSelection changed, bit 1: includeNointernet changed, bit 2: invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
