/*
 * Data binding for the no-internet screen layout. It finds eleven views in one pass, passes the
 * ten views that have IDs to the parent constructor, and keeps the root LinearLayout itself. The
 * layout declares no variables and no observables, so the dirty-flag cycle is short: the
 * constructor calls invalidateAll, which sets one flag and requests a rebind, and executeBindings
 * only clears that flag. hasPendingBindings is true only between those two steps.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

public class NointernetBindingImpl extends NointernetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is the root, so the ten IDs take
     * slots 1 to 10, which is why mapBindings is sized 11.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_nointernet, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.text_header, 3);
        sViewsWithIds.put(R.id.view_nointerneshadow, 4);
        sViewsWithIds.put(R.id.relative_nointernetmain, 5);
        sViewsWithIds.put(R.id.linear_nointernet, 6);
        sViewsWithIds.put(R.id.img_nointernet, 7);
        sViewsWithIds.put(R.id.likebutton, 8);
        sViewsWithIds.put(R.id.txt_message, 9);
        sViewsWithIds.put(R.id.btn_tryagain, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NointernetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, using sViewsWithIds to place each view it finds.
        // sIncludes is null because this layout includes no other binding layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NointernetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast must match the view type in the
        // layout, or construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.library.commonlib.likeanimation.LikeButton) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.library.commonlib.RobotoRegular) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.library.commonlib.RobotoBold) bindings[9]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate the root during mapping. setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding sets, and every read or write of mDirtyFlags
            // happens under the instance lock.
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
        // Returns true for any variableId and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from field initialisation until
     * the constructor's invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
