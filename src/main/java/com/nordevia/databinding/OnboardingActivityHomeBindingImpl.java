/*
 * Concrete binding for the onboarding home layout. One mapBindings pass fills a ten-slot array, in
 * which slot 0 holds the root RelativeLayout, and that root is passed on as linearMain. The layout
 * has no variables or observables, so invalidateAll sets flag 0x1 and requests a rebind, and
 * executeBindings only clears the flag.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

public class OnboardingActivityHomeBindingImpl extends OnboardingActivityHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 hold the views that have IDs. The root takes slot 0, so the array handed to
     * mapBindings has ten entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_title_info, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.relative_footer, 5);
        sViewsWithIds.put(R.id.btn_footer_back, 6);
        sViewsWithIds.put(R.id.linear_footer_next, 7);
        sViewsWithIds.put(R.id.text_footer_next, 8);
        sViewsWithIds.put(R.id.progress_footer_cta, 9);
    }

    public OnboardingActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OnboardingActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, and it is passed as linearMain. That is why this class has no
        // separate root field and clears the tag through linearMain.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.library.commonlib.DeactiveViewPager) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.library.commonlib.RobotoBold) bindings[8]
            , (com.library.commonlib.RobotoBold) bindings[2]
            , (com.library.commonlib.RobotoRegular) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tag that was used to locate the root during mapping. setRootTag then attaches
        // this binding to the root.
        linearMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single dirty bit is set under the lock before the rebind is requested, so
                // hasPendingBindings is already true when requestRebind runs.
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
        // Accepts any variableId without storing it, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count is 0), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only resets the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
