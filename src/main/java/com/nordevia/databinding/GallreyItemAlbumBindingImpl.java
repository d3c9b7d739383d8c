/*
 * Concrete binding for the album gallery item. A static id table gives each of its three views a
 * slot after the root in a four-entry array, which mapBindings fills from the view tree. The
 * constructor casts the slots into the base fields. There are no includes and no observed fields,
 * so the only state is a single invalidate-all bit that executeBindings clears.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

public class GallreyItemAlbumBindingImpl extends GallreyItemAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts to map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_album, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_count, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public GallreyItemAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, and 1 to 3 are the image, title and count in the order listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GallreyItemAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to dispatch. Slot 3 becomes textCount
        // and slot 2 textTitle, following the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.library.commonlib.RobotoRegular) bindings[3]
            , (com.library.commonlib.RobotoRegular) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tag on the root, then setRootTag links the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit tracked here; requestRebind schedules executeBindings to clear
                // it.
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
        // No fields are observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
