/*
 * Concrete binding for the follow/following list item, built from a 7-slot array: slot 0 is the
 * root RelativeLayout and slots 1 to 6 hold the views listed in sViewsWithIds. It binds no
 * variables and observes no fields, so its state is a single dirty bit that invalidateAll sets and
 * executeBindings clears, and executeBindings does nothing else.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevia.R;

@SuppressWarnings("unchecked")
public class ProfileItemFollowfollowingBindingImpl extends ProfileItemFollowfollowingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets a null include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example R.id.img_user maps to slot 1, which the constructor passes as imgUser.
        sViewsWithIds.put(R.id.img_user, 1);
        sViewsWithIds.put(R.id.text_user, 2);
        sViewsWithIds.put(R.id.text_userfollowing, 3);
        sViewsWithIds.put(R.id.text_interest, 4);
        sViewsWithIds.put(R.id.relative_follow, 5);
        sViewsWithIds.put(R.id.text_follow, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ProfileItemFollowfollowingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileItemFollowfollowingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, which is why onFieldChange has no case to handle; slots are rearranged
        // to fit the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.library.commonlib.RobotoRegular) bindings[6]
            , (com.library.commonlib.RobotoRegular) bindings[4]
            , (com.library.commonlib.RobotoRegular) bindings[2]
            , (com.library.commonlib.RobotoRegular) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's own tag, and setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; it keeps hasPendingBindings true until the next
                // executeBindings.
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
        // Every id is accepted and its value ignored; the result is true for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the bit is the whole bind pass; no view property is set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
