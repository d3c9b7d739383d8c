/*
 * Backs the textview_for_travelactivities binding with a RelativeLayout root and no bound
 * variables, so its rebind cycle does nothing but clear a dirty flag. A static table numbers each
 * child view by id, and the public constructor gives that table to mapBindings. The private
 * constructor then casts the resulting slots into the parent's fields. Construction ends in
 * invalidateAll, so a new binding reports pending bindings until executeBindings runs.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

public class TextviewForTravelactivitiesBindingImpl extends TextviewForTravelactivitiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts below; for example, R.id.travel maps to 2 and
        // bindings[2] becomes the travel field.
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.travel, 2);
        sViewsWithIds.put(R.id.img_select, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TextviewForTravelactivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots: slot 0 for the root plus one for each of the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TextviewForTravelactivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.library.commonlib.RobotoRegular) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as dirty; one bit suffices because nothing finer is
                // tracked.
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
            // Accepts any id and reports true without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag only, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
