/*
 * Concrete binding for leadgen_activity_verifyno. The public constructor lets mapBindings walk the
 * root and fill a 27-slot array, using sViewsWithIds to place each view that has an id in a fixed
 * slot. The private constructor then casts slots 1 to 26 into the parent's fields and keeps slot
 * 0, the NestedScrollView, itself. No variables or observed fields are handled, so the dirty-flag
 * methods only track whether a rebind is pending, and executeBindings just clears that flag.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevia.R;

public class LeadgenActivityVerifynoBindingImpl extends LeadgenActivityVerifynoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so mapBindings tracks none.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.btn_next maps to
        // 3, so bindings[3] is cast to Button and passed as btnNext. Slot 0 is not in this map and
        // is read as the NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_header, 1);
        sViewsWithIds.put(R.id.text_header_title, 2);
        sViewsWithIds.put(R.id.btn_next, 3);
        sViewsWithIds.put(R.id.linear_otp, 4);
        sViewsWithIds.put(R.id.title_info, 5);
        sViewsWithIds.put(R.id.edittext_one, 6);
        sViewsWithIds.put(R.id.edittext_two, 7);
        sViewsWithIds.put(R.id.edittext_three, 8);
        sViewsWithIds.put(R.id.edittext_four, 9);
        sViewsWithIds.put(R.id.text_resend, 10);
        sViewsWithIds.put(R.id.text_error, 11);
        sViewsWithIds.put(R.id.linear_verify, 12);
        sViewsWithIds.put(R.id.progress_verify_no, 13);
        sViewsWithIds.put(R.id.text_verify_no, 14);
        sViewsWithIds.put(R.id.linear_success, 15);
        sViewsWithIds.put(R.id.frame_success, 16);
        sViewsWithIds.put(R.id.success_tick, 17);
        sViewsWithIds.put(R.id.text_message, 18);
        sViewsWithIds.put(R.id.constraint_footer_parent, 19);
        sViewsWithIds.put(R.id.relative_footer, 20);
        sViewsWithIds.put(R.id.img_banner_whatsapp, 21);
        sViewsWithIds.put(R.id.checkbox_booking_update, 22);
        sViewsWithIds.put(R.id.text_title, 23);
        sViewsWithIds.put(R.id.view_footer_devider, 24);
        sViewsWithIds.put(R.id.img_footer_icon, 25);
        sViewsWithIds.put(R.id.text_footer_info, 26);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public LeadgenActivityVerifynoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: slot 0 plus the 26 mapped slots, matching the highest index, 26,
        // used for textFooterInfo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LeadgenActivityVerifynoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, consistent with onFieldChange never reporting a change.
        // Arguments follow the parent constructor's alphabetical order, so the slot numbers jump
        // around; for example, edittextFour comes from slot 9 and edittextOne from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.CheckBox) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.library.commonlib.SuccessTickView) bindings[17]
            , (com.library.commonlib.RobotoRegular) bindings[11]
            , (com.library.commonlib.RobotoRegular) bindings[26]
            , (com.library.commonlib.RobotoRegular) bindings[2]
            , (com.library.commonlib.RobotoRegular) bindings[18]
            , (com.library.commonlib.RobotoRegular) bindings[10]
            , (com.library.commonlib.RobotoRegular) bindings[23]
            , (com.library.commonlib.RobotoBold) bindings[14]
            , (com.library.commonlib.RobotoRegular) bindings[5]
            , (android.view.View) bindings[24]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag on the top-level view. setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also access
        // under the same monitor.
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit; any nonzero value means a
                // rebind is pending.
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
        // Accepts every variableId and returns true without storing the value; nothing in this
        // class reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag under the lock; no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
