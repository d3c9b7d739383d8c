/*
 * Concrete binding for quote_submission_form. It resolves the root and the twelve views with ids
 * into a thirteen-slot array, passes them to the base constructor, and tracks rebind state in a
 * single dirty-flag word. With no variables and no observed fields, a binding pass only clears
 * that word.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

public class QuoteSubmissionFormBindingImpl extends QuoteSubmissionFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, which needs no
        // entry here, so the mapped slots run from 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.view_barrier, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.linear_layout_view, 6);
        sViewsWithIds.put(R.id.attachment_parent, 7);
        sViewsWithIds.put(R.id.attach_text, 8);
        sViewsWithIds.put(R.id.attach_hint, 9);
        sViewsWithIds.put(R.id.text_hint, 10);
        sViewsWithIds.put(R.id.attachment_container, 11);
        sViewsWithIds.put(R.id.submit_btn, 12);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public QuoteSubmissionFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the slots from sViewsWithIds. The 13 must
        // stay one more than the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private QuoteSubmissionFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order of the base constructor's parameters, not in slot order. For
        // example, R.id.attach_hint maps to 9, so bindings[9] becomes attachHint, the first view
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (com.library.commonlib.RobotoMedium) bindings[8]
            , (com.library.commonlib.FlowLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.library.commonlib.RobotoMedium) bindings[12]
            , (com.library.commonlib.RobotoRegular) bindings[10]
            , (com.library.commonlib.RobotoBold) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag, then stores this binding as the root's binding tag, so a
        // later lookup on this view finds this binding.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used here, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so the check sees their latest
            // value.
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
        // Nothing is observed, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
