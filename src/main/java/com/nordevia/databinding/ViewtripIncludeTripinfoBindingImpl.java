/*
 * Connects the inflated trip-info layout to the typed view fields of its binding superclass. The
 * static table gives each view id a slot index, the public constructor has mapBindings walk the
 * root view and fill a 22-slot array, and the private constructor casts each slot to its widget
 * type and hands it to the superclass. The layout declares no variables, so setVariable stores
 * nothing, onFieldChange never reports a change, and executeBindings only clears the dirty flag
 * that invalidateAll set. mDirtyFlags is read and written under the instance lock in all three
 * methods that touch it.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevia.R;

public class ViewtripIncludeTripinfoBindingImpl extends ViewtripIncludeTripinfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings gets no include table.
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, and slot 0 is left for the
        // root view. The slots therefore run from 1 to 21, which is why the array size passed to
        // mapBindings is 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_tripinfo, 1);
        sViewsWithIds.put(R.id.sponsored_parent_view, 2);
        sViewsWithIds.put(R.id.text_sponsored_story, 3);
        sViewsWithIds.put(R.id.linear_privacy, 4);
        sViewsWithIds.put(R.id.text_privacy, 5);
        sViewsWithIds.put(R.id.linear_tripviews, 6);
        sViewsWithIds.put(R.id.img_views, 7);
        sViewsWithIds.put(R.id.text_tripview, 8);
        sViewsWithIds.put(R.id.text_triptitle, 9);
        sViewsWithIds.put(R.id.relative_user, 10);
        sViewsWithIds.put(R.id.img_user, 11);
        sViewsWithIds.put(R.id.text_headeruser, 12);
        sViewsWithIds.put(R.id.btn_follow, 13);
        sViewsWithIds.put(R.id.relative_photoblog_info, 14);
        sViewsWithIds.put(R.id.relative_photoblog_location, 15);
        sViewsWithIds.put(R.id.img_location, 16);
        sViewsWithIds.put(R.id.text_location, 17);
        sViewsWithIds.put(R.id.flowlayout_tags, 18);
        sViewsWithIds.put(R.id.linear_parent_tagfriends, 19);
        sViewsWithIds.put(R.id.text_taggfriend, 20);
        sViewsWithIds.put(R.id.flowlayout_taggedfriends, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewtripIncludeTripinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 must stay one more than the highest slot in sViewsWithIds, or a mapped view would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewtripIncludeTripinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameter order, and each
        // cast must match the slot's table entry. For example, bindings[13] is R.id.btn_follow and
        // is cast to Button. The 0 tells the base class there are no observable fields to track.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (com.library.commonlib.FlowLayout) bindings[21]
            , (com.library.commonlib.FlowLayout) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.library.commonlib.RobotoRegular) bindings[12]
            , (com.library.commonlib.RobotoBold) bindings[17]
            , (com.library.commonlib.RobotoRegular) bindings[5]
            , (com.library.commonlib.RobotoBold) bindings[3]
            , (com.library.commonlib.RobotoBold) bindings[20]
            , (com.library.commonlib.RobotoBold) bindings[9]
            , (com.library.commonlib.RobotoBold) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so that setRootTag can then attach this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this class uses. Any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag stays nonzero from invalidateAll until executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so the call returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the rebind only resets the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
