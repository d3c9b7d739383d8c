/*
 * Implements the videos binding. It maps the inflated tree into a 7-slot array, fills the base
 * fields, keeps the root coordinator privately, and wires the publish button to a callback that
 * calls the view model navigator's onStartUploadingClick. mDirtyFlags uses bit 0x1 for the
 * include, 0x2 for the view model and 0x4 for a full invalidation. Bits are set under the object
 * lock and taken and cleared in executeBindings, which attaches the listener and then runs the
 * include.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogNavigator;

public class ExploreActivityVideosBindingImpl extends ExploreActivityVideosBinding implements com.nordevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 7 slots: 0 is the root coordinator, 1 the publish button, 2 the no-internet
        // include declared under the root, and 3 to 6 the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"nointernet"},
            new int[] {2},
            new int[] {com.nordevia.R.layout.nointernet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordevia.R.id.appbar, 3);
        sViewsWithIds.put(com.nordevia.R.id.toolbar, 4);
        sViewsWithIds.put(com.nordevia.R.id.exoplayer_recyclerview, 5);
        sViewsWithIds.put(com.nordevia.R.id.progress, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ExploreActivityVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array from the root before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExploreActivityVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single local field handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.nordevia.explore.library.RecyclerViewVarticalExoPlayer) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.nordevia.databinding.NointernetBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.floatingbuttonPublish.setTag(null);
        // The base class has no field for the root, so it is held here only so its layout tag can
        // be cleared.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.nordevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only full-invalidation bit 0x4 remains, so the next executeBindings attaches
                // mCallback2.
                mDirtyFlags = 0x4L;
        }
        includeNointernet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The include is checked even when this binding's own bits are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeNointernet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the view-model variable. Any other id returns false and stores nothing.
        if (11 == variableId) {
            setExplorePhotoVideoBlogViewModel((com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExplorePhotoVideoBlogViewModel(@Nullable com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel ExplorePhotoVideoBlogViewModel) {
        this.mExplorePhotoVideoBlogViewModel = ExplorePhotoVideoBlogViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x2. The view model is read only when the button is
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Keeps the include on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeNointernet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNointernet((com.nordevia.databinding.NointernetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNointernet(com.nordevia.databinding.NointernetBinding IncludeNointernet, int fieldId) {
        // Only the all-properties id 0 marks the include dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under one lock, so changes made during binding lead to a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set only after construction or a later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.floatingbuttonPublish.setOnClickListener(mCallback2);
        }
        executeBindingsOn(includeNointernet);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // containerViewModel
        com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel containerViewModel = mExplorePhotoVideoBlogViewModel;
        // containerViewModel != null
        boolean containerViewModelJavaLangObjectNull = false;

        // A single read of the field means a concurrent setter cannot null it mid-check. A missing
        // view model or navigator drops the click.
        containerViewModelJavaLangObjectNull = (containerViewModel) != (null);
        if (containerViewModelJavaLangObjectNull) {
            ExplorePhotoVideoBlogNavigator navigator = (ExplorePhotoVideoBlogNavigator) containerViewModel.getNavigator();
            if (navigator != null) {
                navigator.onStartUploadingClick();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNointernet
        flag 1 (0x2L): explorePhotoVideoBlogViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
