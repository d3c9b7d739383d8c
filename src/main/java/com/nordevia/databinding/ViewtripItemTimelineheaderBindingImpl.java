/*
 * Completes the header binding by mapping the inflated layout into four slots. Slot 0 is the root
 * LinearLayout, slots 1 and 2 hold the bindings for the two included layouts, and slot 3 is the
 * gallery RecyclerView. The class binds no variables or expressions of its own; its dirty flags
 * only record that the header or one of its includes needs a rebind. Invalidation, pending checks,
 * lifecycle owners and binding execution are all forwarded to both included bindings, which keeps
 * the three in step.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;

public class ViewtripItemTimelineheaderBindingImpl extends ViewtripItemTimelineheaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots in total. The includes are declared on view 0, the root, and their
        // bindings go to indexes 1 and 2 in the same order as the layout names.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_explore_photovideo_blog", "viewtrip_include_tripinfo"},
            new int[] {1, 2},
            new int[] {R.layout.include_explore_photovideo_blog,
                R.layout.viewtrip_include_tripinfo});
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView needs an id lookup, which places it in slot 3. The root and the
        // includes are located through sIncludes.
        sViewsWithIds.put(R.id.grid_webgalleryimages, 3);
    }

    public ViewtripItemTimelineheaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewtripItemTimelineheaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            , (IncludeExplorePhotovideoBlogBinding) bindings[1]
            , (ViewtripIncludeTripinfoBinding) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.linearHeaderParent.setTag(null);
        // Tags the root view with this binding, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones, after super
        // returned. invalidateAll replaces that with 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a separate bit from the 0x1 and 0x2 set by the include change handlers.
                // Any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x4L;
        }
        includeExplorePhotovideoBlog.invalidateAll();
        includeTripinfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeExplorePhotovideoBlog.hasPendingBindings()) {
            return true;
        }
        if (includeTripinfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports success for any id. The binding declares no variables, and the value passed in
        // is not stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the tripinfo include and 1 is the photo/video blog include. Any other
        // id returns false and sets no dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeTripinfo(((ViewtripIncludeTripinfoBinding) object), fieldId);
            case 1 :
                return onChangePhotovideoBlog(((IncludeExplorePhotovideoBlogBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeTripinfo(ViewtripIncludeTripinfoBinding TripinfoItem, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotovideoBlog(IncludeExplorePhotovideoBlogBinding PhotovideoBlog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeExplorePhotovideoBlog.setLifecycleOwner(lifecycleOwner);
        includeTripinfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change flagged while
            // they execute sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // The photo/video blog include runs first, then tripinfo. No values are bound on the
        // header's own views.
        executeBindingsOn(includeExplorePhotovideoBlog);
        executeBindingsOn(includeTripinfo);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
