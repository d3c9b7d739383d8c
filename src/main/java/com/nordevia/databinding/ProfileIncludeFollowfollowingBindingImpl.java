/*
 * Concrete binding for the following, followers and credits layout. It has no variables and no
 * expressions, so it only maps the layout's views into the fields declared by its superclass and
 * tracks a single dirty bit. The constructor maps views into an 8-slot array, passes slots 1 to 7
 * up, keeps the root from slot 0 and calls invalidateAll. executeBindings has nothing to write, so
 * it only clears the flag.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

public class ProfileIncludeFollowfollowingBindingImpl extends ProfileIncludeFollowfollowingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 7 are assigned by id, and slot 0 holds the root.
        sViewsWithIds.put(R.id.linear_following, 1);
        sViewsWithIds.put(R.id.text_following, 2);
        sViewsWithIds.put(R.id.linear_followers, 3);
        sViewsWithIds.put(R.id.text_followers, 4);
        sViewsWithIds.put(R.id.linear_credits, 5);
        sViewsWithIds.put(R.id.text_credits, 6);
        sViewsWithIds.put(R.id.text_lable, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ProfileIncludeFollowfollowingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length for the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProfileIncludeFollowfollowingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: credits, followers and following layouts
        // (slots 5, 3, 1), then their texts (6, 4, 2), then the label (7).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.library.commonlib.RobotoMedium) bindings[6]
            , (com.library.commonlib.RobotoMedium) bindings[4]
            , (com.library.commonlib.RobotoMedium) bindings[2]
            , (com.library.commonlib.RobotoRegular) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings stays true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns true for every id without storing anything, because this layout declares no
     * variables.
     */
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
        // With no expressions to apply, a pass just resets the dirty flag under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
