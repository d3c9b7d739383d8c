/*
 * Binds the vertical microblogging include's views to the fields of
 * NewsfeedIncludeMicroblogingverticalBinding. It has no nested bindings, no observed fields and no
 * variables. mapBindings places the root in slot 0 and seven views found by id in slots 1 to 7.
 * The only state is one dirty bit, which invalidateAll sets and executeBindings clears.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevia.R;

public class NewsfeedIncludeMicroblogingverticalBindingImpl extends NewsfeedIncludeMicroblogingverticalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 by resource id; slot 0 is the root, so mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.linear_publish, 1);
        sViewsWithIds.put(R.id.img_publish, 2);
        sViewsWithIds.put(R.id.text_publish_trip, 3);
        sViewsWithIds.put(R.id.linear_upload_photovideo, 4);
        sViewsWithIds.put(R.id.img_upload_photovideo, 5);
        sViewsWithIds.put(R.id.counter, 6);
        sViewsWithIds.put(R.id.text_publish_photovideo, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearRoot;

    public NewsfeedIncludeMicroblogingverticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewsfeedIncludeMicroblogingverticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed.
        super(bindingComponent, root, 0
            , (com.library.commonlib.RobotoRegular) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.library.commonlib.RobotoBold) bindings[7]
            , (com.library.commonlib.RobotoBold) bindings[3]
            );
        // The root LinearLayout has no field in the parent type and is kept only here.
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and marks a full refresh.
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
        // Nothing is stored here, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
