/*
 * Concrete binding for the video player layout. The public constructor maps the view tree into
 * five slots through the static id table. The private constructor feeds slots 1 to 4 to the
 * inherited fields and keeps slot 0, the root RelativeLayout, privately. No variables or observed
 * fields exist, so the dirty flag only marks a pending rebind, and executeBindings clears it.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevia.R;

public class IncludeVideoplayerBindingImpl extends IncludeVideoplayerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 go to the exposed views; slot 0 is taken by the root, which has no id entry
        // here.
        sViewsWithIds.put(R.id.exoplayer, 1);
        sViewsWithIds.put(R.id.img_intro_thumbnail, 2);
        sViewsWithIds.put(R.id.linear_logo, 3);
        sViewsWithIds.put(R.id.viewflipper, 4);
    }
    /**
     * The root is not a field of the parent type, so it is held here from slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public IncludeVideoplayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeVideoplayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ViewFlipper) bindings[4]
            );
        // The cast requires the layout's root to be a RelativeLayout; its tag is then cleared and
        // setRootTag links this binding to the root.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting any single bit marks the binding dirty, and requestRebind then schedules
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
        // Every variable id is reported as set and the value is discarded, since the layout
        // declares none.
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
            // Nothing is bound to the views, so resetting the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
