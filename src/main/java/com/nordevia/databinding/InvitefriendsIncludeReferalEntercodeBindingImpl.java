/*
 * Binds the views of the referral-code entry layout to the fields of
 * InvitefriendsIncludeReferalEntercodeBinding, with no variables or expressions involved. The
 * public constructor has mapBindings walk the root into a twelve-slot array, using sViewsWithIds
 * to place each id-bearing view at a fixed index. The private constructor then casts those slots
 * into the superclass fields. A single dirtyFlags long, read and written while synchronized on the
 * binding, tracks whether a rebind is pending, and executeBindings only clears it because there is
 * nothing to copy into the views.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public class InvitefriendsIncludeReferalEntercodeBindingImpl extends InvitefriendsIncludeReferalEntercodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so these
     * ids fill slots 1 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_add_refercode, 1);
        sViewsWithIds.put(R.id.linear_refer_status, 2);
        sViewsWithIds.put(R.id.text_refer_message, 3);
        sViewsWithIds.put(R.id.btn_retry_code, 4);
        sViewsWithIds.put(R.id.text_refer_messageinfo, 5);
        sViewsWithIds.put(R.id.relative_refercode_menual, 6);
        sViewsWithIds.put(R.id.relative_header, 7);
        sViewsWithIds.put(R.id.img_close, 8);
        sViewsWithIds.put(R.id.relative_footer, 9);
        sViewsWithIds.put(R.id.edit_code, 10);
        sViewsWithIds.put(R.id.img_apply, 11);
    }

    public InvitefriendsIncludeReferalEntercodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 covers slot 0 for the root plus slots 1 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private InvitefriendsIncludeReferalEntercodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameters: R.id.btn_retry_code maps to 4, so
        // bindings[4] becomes the Button, and the root in bindings[0] becomes relativeMain.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (EditText) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[6]
            , (RobotoRegular) bindings[1]
            , (RobotoRegular) bindings[3]
            , (RobotoRegular) bindings[5]
            );
        this.relativeMain.setTag(null);
        setRootTag(root);
        // Moves dirtyFlags from its all-ones starting value to 1 and queues a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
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

    /**
     * Accepts any id and returns true without storing anything, as this binding holds no variable
     * fields.
     */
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
