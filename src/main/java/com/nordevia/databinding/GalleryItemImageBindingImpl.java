/*
 * Concrete binding for the gallery image item. A static table gives each view a slot in an
 * eight-entry array that mapBindings fills from the view tree, and the constructor casts those
 * slots into the base-class fields. executeBindings sets no view properties of its own.
 * Invalidation, pending checks, lifecycle owner and execution are forwarded to the two included
 * bindings, while mDirtyFlags records which of them reported a change.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

public class GalleryItemImageBindingImpl extends GalleryItemImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all: 0 is the root, 1 relativeMain, 2 and 3 the two includes, and 4 to 7
        // the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Both includes sit inside the view in slot 1. include_video_duration fills slot 2 and
        // include_pdf_icon_view fills slot 3, matching the casts in the private constructor.
        sIncludes.setIncludes(1, 
            new String[] {"include_video_duration", "include_pdf_icon_view"},
            new int[] {2, 3},
            new int[] {R.layout.include_video_duration,
                R.layout.include_pdf_icon_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_cover, 4);
        sViewsWithIds.put(R.id.text_info, 5);
        sViewsWithIds.put(R.id.relative_select_parent, 6);
        sViewsWithIds.put(R.id.text_select_image, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GalleryItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to exist before the base constructor runs. It is therefore built here and
        // passed as an argument to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GalleryItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is includePdfView and field 1 is includeVideoDuration, the
        // numbering onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (com.nordevia.databinding.IncludePdfIconViewBinding) bindings[3]
            , (com.nordevia.databinding.IncludeVideoDurationBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.library.commonlib.RobotoRegular) bindings[5]
            , (com.library.commonlib.RobotoRegular) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read on the root and relativeMain. setRootTag then ties
        // the root view to this binding.
        this.rootLayout.setTag(null);
        this.relativeMain.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only this binding's invalidate-all bit. The children get their own
                // invalidation on the next lines.
                mDirtyFlags = 0x4L;
        }
        includeVideoDuration.invalidateAll();
        includePdfView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if either child still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeVideoDuration.hasPendingBindings()) {
            return true;
        }
        if (includePdfView.hasPendingBindings()) {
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
        // Gives both included bindings the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeVideoDuration.setLifecycleOwner(lifecycleOwner);
        includePdfView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids return false, meaning no change was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePdfView((com.nordevia.databinding.IncludePdfIconViewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeVideoDuration((com.nordevia.databinding.IncludeVideoDurationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePdfView(com.nordevia.databinding.IncludePdfIconViewBinding IncludePdfView, int fieldId) {
        // Only field id 0, the catch-all change id, sets the bit; other field ids of the child are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeVideoDuration(com.nordevia.databinding.IncludeVideoDurationBinding IncludeVideoDuration, int fieldId) {
        // Same pattern as the pdf child, but recorded in the second bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during execution
            // sets a bit again and leaves the binding pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeVideoDuration);
        executeBindingsOn(includePdfView);
    }
    // dirty flags: 0x1L includePdfView, 0x2L includeVideoDuration, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
