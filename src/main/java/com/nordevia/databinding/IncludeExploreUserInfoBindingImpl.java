/*
 * Concrete binding for the user info row. It maps six views, stores a position and a view model,
 * and attaches four click listeners that forward to the view model's navigator. The stored values
 * are never written into any view: executeBindings only attaches the listeners on a full
 * invalidate, and each click handler reads the current position and view model at click time. A
 * later setCurrentPosition or setViewModal therefore takes effect on the next click without
 * reattaching anything.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogNavigator;

public class IncludeExploreUserInfoBindingImpl extends IncludeExploreUserInfoBinding implements com.nordevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Only text_post_label is found through the id table, at slot 5;
        // slots 0 to 4 are the views whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordevia.R.id.text_post_label, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Listener ids 1 to 4 match the cases of _internalCallbackOnClick: 1 goes on imgUser, 2 on
     * textUserName, 3 on btnFollow and 4 on imgOption.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public IncludeExploreUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeExploreUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.library.commonlib.RobotoRegular) bindings[5]
            , (com.library.commonlib.RobotoRegular) bindings[2]
            );
        this.btnFollow.setTag(null);
        this.imgOption.setTag(null);
        this.imgUser.setTag(null);
        // The root ConstraintLayout, slot 0 of the mapped array, is held only in this subclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nordevia.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.nordevia.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.nordevia.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.nordevia.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and the only bit executeBindings tests.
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
        // Id 9 sets the position and id 43 sets the view model; other ids return false. A null
        // passed with id 9 throws when it is unboxed.
        if (9 == variableId) {
            setCurrentPosition((Integer) variable);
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
        this.mCurrentPosition = CurrentPosition;
        synchronized(this) {
            // Sets flag 0x1. After setCurrentPosition(3) alone, dirtyFlags is 0x1 and 0x1 & 0x4 is
            // zero, so the next pass attaches nothing; position 3 is used only when a click reads
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModal(@Nullable com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel ViewModal) {
        this.mViewModal = ViewModal;
        synchronized(this) {
            // Flag 0x2 is likewise never tested in executeBindings; the new view model is seen
            // only by the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed in one locked step so that later setter calls mark a fresh
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidate, since they hold no values of their
        // own.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnFollow.setOnClickListener(mCallback3);
            this.imgOption.setOnClickListener(mCallback4);
            this.imgUser.setOnClickListener(mCallback1);
            this.textUserName.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Profile image click: copies the position and view model to locals and calls
            // onProfileClick. Nothing happens when either the view model or its navigator is null.
            case 1: {
                // localize variables for thread safety
                // currentPosition
                int viewModelPosition = mCurrentPosition;
                // viewModal
                com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel viewModel = mViewModal;
                // viewModal != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ExplorePhotoVideoBlogNavigator navigator = (ExplorePhotoVideoBlogNavigator) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.onProfileClick(viewModelPosition);
                    }
                }
                break;
            }
            // Follow button click, which reaches onFollowFollowingClick after the same null
            // checks.
            case 3: {
                // localize variables for thread safety
                // currentPosition
                int viewModelPosition = mCurrentPosition;
                // viewModal
                com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel viewModel = mViewModal;
                // viewModal != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ExplorePhotoVideoBlogNavigator navigator = (ExplorePhotoVideoBlogNavigator) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.onFollowFollowingClick(viewModelPosition);
                    }
                }
                break;
            }
            // Options icon click, which reaches onOptionClick after the same null checks.
            case 4: {
                // localize variables for thread safety
                // currentPosition
                int viewModelPosition = mCurrentPosition;
                // viewModal
                com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel viewModel = mViewModal;
                // viewModal != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ExplorePhotoVideoBlogNavigator navigator = (ExplorePhotoVideoBlogNavigator) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.onOptionClick(viewModelPosition);
                    }
                }
                break;
            }
            // User name click makes the same onProfileClick call as the image click, so both views
            // lead to one navigator method for the position.
            case 2: {
                // localize variables for thread safety
                // currentPosition
                int viewModelPosition = mCurrentPosition;
                // viewModal
                com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel viewModel = mViewModal;
                // viewModal != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ExplorePhotoVideoBlogNavigator navigator = (ExplorePhotoVideoBlogNavigator) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.onProfileClick(viewModelPosition);
                    }
                }
                break;
            }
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
