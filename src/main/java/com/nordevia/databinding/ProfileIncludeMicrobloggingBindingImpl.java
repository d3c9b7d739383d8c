/*
 * Concrete binding for the microblogging floating-menu layout with no variables or expressions.
 * The constructor maps four slots (the RelativeLayout root at 0, then the menu and two buttons by
 * id) and passes the three views to the superclass. invalidateAll sets the only dirty bit, and
 * executeBindings just clears it.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

public class ProfileIncludeMicrobloggingBindingImpl extends ProfileIncludeMicrobloggingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The menu is slot 1 and the buttons are slots 2 and 3, which matches the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.floatingmenu_microblogging, 1);
        sViewsWithIds.put(R.id.floatingbutton_publishtrip, 2);
        sViewsWithIds.put(R.id.floatingbutton_uploadphoto, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ProfileIncludeMicrobloggingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: the root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileIncludeMicrobloggingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is publish-trip button, upload-photo button, then the menu, so the
        // slots are passed as 2, 3, 1.
        super(bindingComponent, root, 0
            , (com.library.commonlib.floatingbutton.FloatingActionButton) bindings[2]
            , (com.library.commonlib.floatingbutton.FloatingActionButton) bindings[3]
            , (com.library.commonlib.floatingbutton.FloatingActionMenu) bindings[1]
            );
        // The root is cast to RelativeLayout, so the layout's root must be of that type.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x1 makes hasPendingBindings report true until the next pass.
     */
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
     * Accepts any id and stores nothing, because no variables exist for this layout.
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

    /**
     * There are no views to update, so the pass only clears the flag under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
