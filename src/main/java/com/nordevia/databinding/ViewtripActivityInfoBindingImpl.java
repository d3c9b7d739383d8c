/*
 * Concrete binding for viewtrip_activity_info. It finds all sixteen views that have ids in one
 * pass over the inflated tree, hands them to the abstract parent's constructor, and tracks pending
 * work in a single dirty-flag field. The layout binds no variables and observes no fields, so a
 * rebind only clears the flags.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevia.R;

public class ViewtripActivityInfoBindingImpl extends ViewtripActivityInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is
        // kept for the root, so the ids take 1 through 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedscroll, 1);
        sViewsWithIds.put(R.id.linear_trip_info, 2);
        sViewsWithIds.put(R.id.linear_published_date, 3);
        sViewsWithIds.put(R.id.text_published_date, 4);
        sViewsWithIds.put(R.id.linear_startdate, 5);
        sViewsWithIds.put(R.id.text_startdate, 6);
        sViewsWithIds.put(R.id.linear_traveltags, 7);
        sViewsWithIds.put(R.id.flowlayout, 8);
        sViewsWithIds.put(R.id.linear_tripcost, 9);
        sViewsWithIds.put(R.id.text_tripcost, 10);
        sViewsWithIds.put(R.id.view_devider_info, 11);
        sViewsWithIds.put(R.id.linear_tagfriends, 12);
        sViewsWithIds.put(R.id.text_taggfriend, 13);
        sViewsWithIds.put(R.id.flowlayout__taggedfriends, 14);
        sViewsWithIds.put(R.id.linear_spot, 15);
        sViewsWithIds.put(R.id.list_spot, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewtripActivityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root at index 0 plus the sixteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewtripActivityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must match the map. For example, R.id.flowlayout was put at 8, so bindings[8] is
        // passed as flowlayout. A wrong index would fail the cast or hand over the wrong view.
        super(bindingComponent, root, 0
            , (com.library.commonlib.FlowLayout) bindings[8]
            , (com.library.commonlib.FlowLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.library.commonlib.RobotoRegular) bindings[4]
            , (com.library.commonlib.RobotoRegular) bindings[6]
            , (com.library.commonlib.RobotoRegular) bindings[13]
            , (com.library.commonlib.RobotoRegular) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's own tag and then calling setRootTag ties this binding to the root
        // view. invalidateAll then schedules the first bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets every bit. Here the flags drop to one bit, which is
                // still nonzero, so hasPendingBindings reports true until executeBindings runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a bind pass only zeroes the flags, under the
        // same lock the other methods use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
