/*
 * Implements the photo/video blog binding. It maps the inflated tree into an 11-slot array, fills
 * the base fields from it, and wires the publish button to a click callback that forwards to the
 * view model's navigator. One long, mDirtyFlags, records change: 0x1 and 0x2 for the two includes,
 * 0x4 for the view model and 0x8 for a full invalidation. Setters and field-change handlers set
 * bits under the object lock and request a rebind. executeBindings then takes and clears the bits,
 * attaches the listener when needed and runs the includes. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to both includes.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogNavigator;

public class ExploreActivityPhotovideoBlogBindingImpl extends ExploreActivityPhotovideoBlogBinding implements com.nordevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots: 0 is the root coordinator, 1 the header constraint layout, 2 the
        // publish button, 3 and 4 the includes, and 5 to 10 views found by id. The no-internet
        // include is declared under slot 0, the root. The banner include is declared under slot 1,
        // the header.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"nointernet"},
            new int[] {4},
            new int[] {com.nordevia.R.layout.nointernet});
        sIncludes.setIncludes(1, 
            new String[] {"microblog_include_homebanner"},
            new int[] {3},
            new int[] {com.nordevia.R.layout.microblog_include_homebanner});
        // These are views that have an id but no expression, mapped from resource id to slot
        // number. The private constructor casts bindings[n] by these same numbers, so both must
        // change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordevia.R.id.appbar, 5);
        sViewsWithIds.put(com.nordevia.R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(com.nordevia.R.id.list_cms, 7);
        sViewsWithIds.put(com.nordevia.R.id.toolbar, 8);
        sViewsWithIds.put(com.nordevia.R.id.swipe_container, 9);
        sViewsWithIds.put(com.nordevia.R.id.exoplayer_recyclerview, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ExploreActivityPhotovideoBlogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the slot array before the private constructor runs,
        // because the array must exist before the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ExploreActivityPhotovideoBlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local field ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.nordevia.explore.library.RecyclerViewNestedExoPlayer) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.nordevia.databinding.MicroblogIncludeHomebannerBinding) bindings[3]
            , (com.nordevia.databinding.NointernetBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.library.commonlib.CSwipeRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Clears the layout's binding tags from these views. setRootTag then marks the root with
        // this binding instead.
        this.constraintHeaderParent.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.floatingbuttonPublish.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nordevia.generated.callback.OnClickListener(this, 1);
        // This sets bit 0x8 so that the first executeBindings attaches mCallback1. It runs after
        // mCallback1 is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces every bit, including the all-ones start value, with
                // only 0x8. The includes are invalidated on their own just below.
                mDirtyFlags = 0x8L;
        }
        includeHeader.invalidateAll();
        includeNointernet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each include, because an include can be
            // pending while this binding has nothing dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeNointernet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the explorePhotoVideoBlogViewModel variable id, the same id passed to
        // notifyPropertyChanged. Any other id returns false and stores nothing.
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
            // Sets bit 0x4, but executeBindings acts only on 0x8. The view model is read at click
            // time, not during binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so both includes observe with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeNointernet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header include and 1 is the no-internet include. Any other id
        // returns false, so no rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeader((com.nordevia.databinding.MicroblogIncludeHomebannerBinding) object, fieldId);
            case 1 :
                return onChangeIncludeNointernet((com.nordevia.databinding.NointernetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeader(com.nordevia.databinding.MicroblogIncludeHomebannerBinding IncludeHeader, int fieldId) {
        // fieldId 0 is the all-properties id. Only that id marks the header dirty; other property
        // changes return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNointernet(com.nordevia.databinding.NointernetBinding IncludeNointernet, int fieldId) {
        // Same rule as the header, recorded in bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits in one locked step means a change that arrives during
        // binding sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only after a full invalidation, that is after construction or a
        // later invalidateAll. Setting the view model alone does not reattach it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.floatingbuttonPublish.setOnClickListener(mCallback1);
        }
        // The includes run after this binding's own work, and each one checks its own dirty state.
        executeBindingsOn(includeHeader);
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

        // The field is read once into a local, so a concurrent setter cannot make it null between
        // the check and the call. With no view model or no navigator, the click does nothing.
        // sourceId is not checked because mCallback1, with id 1, is the only callback.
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
        flag 0 (0x1L): includeHeader
        flag 1 (0x2L): includeNointernet
        flag 2 (0x4L): explorePhotoVideoBlogViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
