/*
 * Binds a layout whose root is a LinearLayout holding five id-bearing views, and hands those views
 * to the superclass as typed references. The static id table tells mapBindings which slot of its
 * result array each view lands in, with the root always in slot 0. The private constructor then
 * casts the slots into the superclass fields. A single long of dirty flags tracks pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it. No variables or
 * observable fields are handled, so a rebind does nothing beyond clearing the flag.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

public class LoginsignupIncludeSocialoptionBindingImpl extends LoginsignupIncludeSocialoptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers 1 to 5 are the array indices the private constructor reads. Renumbering an
        // entry without changing the matching cast puts the wrong view in a field or throws
        // ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.facebook_layout, 1);
        sViewsWithIds.put(R.id.facebook_login_btn, 2);
        sViewsWithIds.put(R.id.button1, 3);
        sViewsWithIds.put(R.id.relative_google, 4);
        sViewsWithIds.put(R.id.img_googlelogo, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LoginsignupIncludeSocialoptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 is the root in slot 0 plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoginsignupIncludeSocialoptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.facebook.login.widget.LoginButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a binding pass pending from the start, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this binding uses; any non-zero value counts as
                // pending.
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
        // No variables exist, so the id and value are ignored and true is returned for every call.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
