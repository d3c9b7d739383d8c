/*
 * Concrete binding for include_explore_media_indicator that finds the pager indicator and position
 * text by ID under a ConstraintLayout root. Its setters only store the new value: they set no
 * dirty bit, send no change notice and request no rebind, and executeBindings writes nothing to
 * the views. The binding thus holds currentPosition and the view model for callers to read back
 * through the getters, while setVariable routes IDs 9 and 43 to those setters and returns false
 * for others.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

public class IncludeExploreMediaIndicatorBindingImpl extends IncludeExploreMediaIndicatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the indicator and the text; slot 0 is the root, giving an array of 3.
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.text_media_position, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IncludeExploreMediaIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeExploreMediaIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.library.commonlib.pagerindicator.ScrollingPagerIndicator) bindings[1]
            , (com.library.commonlib.RobotoRegular) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set; the flag mapping lists bits 0x1 and 0x2 for the variables,
                // but no method in this class sets them.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 9: currentPosition, 43: viewModal
        if (9 == variableId) {
            // The (int) cast unboxes an Integer, so passing null for ID 9 throws
            // NullPointerException.
            setCurrentPosition((int) variable);
        }
        else if (43 == variableId) {
            setViewModal((com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentPosition(int CurrentPosition) {
        // Stores the value only; views keep what they showed and hasPendingBindings is unchanged.
        this.mCurrentPosition = CurrentPosition;
    }
    @Override
    public void setViewModal(@Nullable com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel ViewModal) {
        // Same as setCurrentPosition: stored for getViewModal, with no rebind.
        this.mViewModal = ViewModal;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags so hasPendingBindings returns false; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentPosition
        flag 1 (0x2L): viewModal
        flag 2 (0x4L): null
    flag mapping end*/
}
