/*
 * Builds the concrete binding for the referral-code status layout, which has no variables or
 * expressions to evaluate. The public constructor asks mapBindings for a ten-slot array, with
 * sViewsWithIds assigning each id-bearing view its slot. The private constructor casts the slots
 * into the superclass fields and keeps the root RelativeLayout privately. A synchronized
 * dirtyFlags long records pending work: the constructor sets it through invalidateAll, and
 * executeBindings resets it to zero.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoRegular;
import com.library.commonlib.SuccessTickView;
import com.nordevia.R;
import com.nordevia.library.materiallib.ProgressView;

public class InvitefriendsIncludeReferalcodeBindingImpl extends InvitefriendsIncludeReferalcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 come from this map; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_status, 1);
        sViewsWithIds.put(R.id.frame_success, 2);
        sViewsWithIds.put(R.id.success_tick, 3);
        sViewsWithIds.put(R.id.frame_warning, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.text_message, 6);
        sViewsWithIds.put(R.id.text_success_info, 7);
        sViewsWithIds.put(R.id.btn_retry_autofill_code, 8);
        sViewsWithIds.put(R.id.button_refcode_next, 9);
    }

    /**
     * The root RelativeLayout from slot 0; the superclass has no public field for it, so it is
     * kept here.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public InvitefriendsIncludeReferalcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InvitefriendsIncludeReferalcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds assigned: R.id.button_refcode_next maps to
        // 9, so bindings[9] becomes buttonRefcodeNext.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (ProgressView) bindings[5]
            , (SuccessTickView) bindings[3]
            , (RobotoRegular) bindings[6]
            , (RobotoRegular) bindings[7]
            );
        mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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



    /**
     * Only resets the flags; with no variables there is nothing to write into the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
