/*
 * Concrete binding for the gallery layout. A static table lists the two included layouts and
 * twelve id-carrying views, and the public constructor uses mapBindings to walk the inflated tree
 * once into a 15-slot array that the private constructor casts into the base-class fields. The
 * layout has no variables, so the only state is mDirtyFlags: bits 0 and 1 are set when an included
 * binding reports a change, and bit 2 marks a full invalidation. executeBindings clears the flags
 * and forwards execution to both included bindings, and invalidation and lifecycle calls are
 * passed on to them too.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PublishtripActivtiyGalleryBindingImpl extends PublishtripActivtiyGalleryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the size of the bindings array: slot 0 is the root, slots 1 and 2 are the included
        // layouts, and slots 3 to 14 are the views in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The includes sit directly inside the view at index 0, the root RelativeLayout, and land
        // at indices 1 and 2, in the same order as the layout names and ids.
        sIncludes.setIncludes(0, 
            new String[] {"microblog_include_intostep", "include_footer_selection"},
            new int[] {1, 2},
            new int[] {com.nordevia.R.layout.microblog_include_intostep,
                com.nordevia.R.layout.include_footer_selection});
        // Views that carry an id but no binding expressions; mapBindings stores each one at the
        // index given here, for example R.id.appbar at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordevia.R.id.appbar, 3);
        sViewsWithIds.put(com.nordevia.R.id.toolbar, 4);
        sViewsWithIds.put(com.nordevia.R.id.relative_toolbar, 5);
        sViewsWithIds.put(com.nordevia.R.id.img_back, 6);
        sViewsWithIds.put(com.nordevia.R.id.relative_selected_album, 7);
        sViewsWithIds.put(com.nordevia.R.id.text_selected_album, 8);
        sViewsWithIds.put(com.nordevia.R.id.img_arrow, 9);
        sViewsWithIds.put(com.nordevia.R.id.spinner_album, 10);
        sViewsWithIds.put(com.nordevia.R.id.img_option, 11);
        sViewsWithIds.put(com.nordevia.R.id.view_shadow, 12);
        sViewsWithIds.put(com.nordevia.R.id.list_device_img, 13);
        sViewsWithIds.put(com.nordevia.R.id.progressview, 14);
    }

    public PublishtripActivtiyGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PublishtripActivtiyGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: field 0 observes includeIntro and field 1 observes
        // includeFooterSelection, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.nordevia.databinding.IncludeFooterSelectionBinding) bindings[2]
            , (com.nordevia.databinding.MicroblogIncludeIntostepBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.nordevia.library.materiallib.ProgressView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Spinner) bindings[10]
            , (com.library.commonlib.RobotoBold) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[12]
            );
        // Clears the root's layout tag, which is only needed while mapping; setRootTag then
        // records this binding on the root view.
        this.relativeParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 2 alone, a full refresh since the layout has no
                // variables; this also overwrites the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        includeIntro.invalidateAll();
        includeFooterSelection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeIntro.hasPendingBindings()) {
            return true;
        }
        if (includeFooterSelection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeIntro.setLifecycleOwner(lifecycleOwner);
        includeFooterSelection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slots given to the base constructor: 0 is the intro binding and
        // 1 the footer; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeIntro((com.nordevia.databinding.MicroblogIncludeIntostepBinding) object, fieldId);
            case 1 :
                return onChangeIncludeFooterSelection((com.nordevia.databinding.IncludeFooterSelectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeIntro(com.nordevia.databinding.MicroblogIncludeIntostepBinding IncludeIntro, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFooterSelection(com.nordevia.databinding.IncludeFooterSelectionBinding IncludeFooterSelection, int fieldId) {
        // field id 0 stands for a change of all fields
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
        synchronized(this) {
            // The flags are reset under the lock before the children run, so a change reported
            // during their execution sets a fresh bit and leads to a later rebind instead of being
            // lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeIntro);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeFooterSelection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeIntro
        flag 1 (0x2L): includeFooterSelection
        flag 2 (0x4L): null
    flag mapping end*/
}
