/*
 * Implements the toolbarheader binding where the Toolbar is itself the layout root, so no extra
 * root field is kept. A static table numbers fifteen child ids, and mapBindings returns sixteen
 * slots with the root at 0. The private constructor casts those slots into the parent's sixteen
 * fields. The layout has no bound variables, so the invalidateAll, hasPendingBindings and
 * executeBindings cycle only marks and clears a flag.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

public class ToolbarheaderBindingImpl extends ToolbarheaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers pick the array entry each field receives; for example, R.id.img_add_member
        // is 12, and bindings[12] becomes imgAddMember, the first view argument below.
        sViewsWithIds.put(R.id.relative_header, 1);
        sViewsWithIds.put(R.id.img_bg, 2);
        sViewsWithIds.put(R.id.view_tint, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.relative, 5);
        sViewsWithIds.put(R.id.img_header, 6);
        sViewsWithIds.put(R.id.text_header, 7);
        sViewsWithIds.put(R.id.text_subheader, 8);
        sViewsWithIds.put(R.id.relative_option, 9);
        sViewsWithIds.put(R.id.img_search, 10);
        sViewsWithIds.put(R.id.img_done, 11);
        sViewsWithIds.put(R.id.img_add_member, 12);
        sViewsWithIds.put(R.id.img_user, 13);
        sViewsWithIds.put(R.id.text_option, 14);
        sViewsWithIds.put(R.id.view_shadow, 15);
    }

    public ToolbarheaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: fifteen ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ToolbarheaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's constructor order, not slot order, so the slots appear
        // scattered; slot 0 goes into the toolbar field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.library.commonlib.RobotoMedium) bindings[7]
            , (com.library.commonlib.RobotoMedium) bindings[14]
            , (com.library.commonlib.RobotoRegular) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[3]
            );
        // The root is reached through toolbar because slot 0 was stored there; its tag is cleared
        // before setRootTag associates the binding with root.
        this.toolbar.setTag(null);
        setRootTag(root);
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
                // Returns true whenever the flag is nonzero, for example right after construction,
                // when invalidateAll has left it at 1.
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
            // Clearing the flag is the whole pass; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
