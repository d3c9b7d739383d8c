/*
 * Binds the new_login_page view tree to the fields of NewLoginPageBinding and drives its four
 * nested bindings. The static tables map include slots and ids to indices in the array that
 * mapBindings fills from the root. The private constructor casts each slot into a field.
 * mDirtyFlags keeps one bit per nested binding plus 0x10 for a full refresh. onFieldChange sets a
 * nested binding's bit, and executeBindings clears all bits before running the nested bindings in
 * a fixed order. No variable is stored, so the binding's state is just these flags and its nested
 * bindings.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevia.R;

public class NewLoginPageBindingImpl extends NewLoginPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count and must equal the count passed to mapBindings, so that slots
        // 0 through 13 all exist.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The include inside the view at slot 1 (pagerParent) is bound from include_videoplayer
        // into slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"include_videoplayer"},
            new int[] {4},
            new int[] {R.layout.include_videoplayer});
        sIncludes.setIncludes(2, 
            new String[] {"loginsignup_include_socialoption"},
            new int[] {5},
            new int[] {R.layout.loginsignup_include_socialoption});
        // The view at slot 3 (linearRoot) contains two includes, placed in slots 6 and 7 in that
        // order.
        sIncludes.setIncludes(3, 
            new String[] {"loginsignup_include_socialoption", "include_login_signup_fields"},
            new int[] {6, 7},
            new int[] {R.layout.loginsignup_include_socialoption,
                R.layout.include_login_signup_fields});
        // Views found by resource id and given fixed slots 8 to 13 in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_login, 8);
        sViewsWithIds.put(R.id.text_signup, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.scroll_login_signup_form, 11);
        sViewsWithIds.put(R.id.linear_footer, 12);
        sViewsWithIds.put(R.id.text_policy_info_footer, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearRoot;

    public NewLoginPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an Object[14] whose indices follow the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NewLoginPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 local fields, matching localFieldId 0 to 3 in onFieldChange. Slot 0 is
        // relativeMain, the root, and slots 4 to 7 hold the nested bindings.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.nordevia.databinding.IncludeLoginSignupFieldsBinding) bindings[7]
            , (com.nordevia.databinding.LoginsignupIncludeSocialoptionBinding) bindings[5]
            , (com.nordevia.databinding.LoginsignupIncludeSocialoptionBinding) bindings[6]
            , (com.nordevia.databinding.IncludeVideoplayerBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[11]
            , (com.library.commonlib.RobotoMedium) bindings[8]
            , (com.library.commonlib.RobotoRegular) bindings[13]
            , (com.library.commonlib.RobotoMedium) bindings[9]
            );
        // Clears the tags these views carried in the layout, which mapBindings used to place them
        // in their slots.
        this.constraintLoginSignup.setTag(null);
        // linearRoot has no field in the parent type, so it is kept only here.
        this.linearRoot = (android.widget.LinearLayout) bindings[3];
        this.linearRoot.setTag(null);
        this.pagerParent.setTag(null);
        this.relativeMain.setTag(null);
        // Stores this binding on root so it can later be looked up from the view.
        setRootTag(root);
        // Marks everything stale so the first pass of executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit with no field in the flag mapping and means a full refresh;
                // assigning it replaces any single-field bits.
                mDirtyFlags = 0x10L;
        }
        // Nested bindings are invalidated too, so a full refresh reaches every included layout.
        includeVideoplayer.invalidateAll();
        includeSocialoption.invalidateAll();
        includeSocialoptionSignup.invalidateAll();
        includeLoginSignupFields.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any nested binding is dirty, checking each
            // nested one in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeVideoplayer.hasPendingBindings()) {
            return true;
        }
        if (includeSocialoption.hasPendingBindings()) {
            return true;
        }
        if (includeSocialoptionSignup.hasPendingBindings()) {
            return true;
        }
        if (includeLoginSignupFields.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored here, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to each nested binding, so the included layouts follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeVideoplayer.setLifecycleOwner(lifecycleOwner);
        includeSocialoption.setLifecycleOwner(lifecycleOwner);
        includeSocialoptionSignup.setLifecycleOwner(lifecycleOwner);
        includeLoginSignupFields.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId n selects a nested binding whose change sets bit 1 << n. For example,
        // id 2 (includeSocialoptionSignup) sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSocialoption((com.nordevia.databinding.LoginsignupIncludeSocialoptionBinding) object, fieldId);
            case 1 :
                return onChangeIncludeVideoplayer((com.nordevia.databinding.IncludeVideoplayerBinding) object, fieldId);
            case 2 :
                return onChangeIncludeSocialoptionSignup((com.nordevia.databinding.LoginsignupIncludeSocialoptionBinding) object, fieldId);
            case 3 :
                return onChangeIncludeLoginSignupFields((com.nordevia.databinding.IncludeLoginSignupFieldsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSocialoption(com.nordevia.databinding.LoginsignupIncludeSocialoptionBinding IncludeSocialoption, int fieldId) {
        // Only fieldId 0 dirties this binding; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeVideoplayer(com.nordevia.databinding.IncludeVideoplayerBinding IncludeVideoplayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSocialoptionSignup(com.nordevia.databinding.LoginsignupIncludeSocialoptionBinding IncludeSocialoptionSignup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLoginSignupFields(com.nordevia.databinding.IncludeLoginSignupFieldsBinding IncludeLoginSignupFields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the nested bindings run, so a change
            // arriving during the pass sets a fresh bit rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work in a fixed order.
        executeBindingsOn(includeVideoplayer);
        executeBindingsOn(includeSocialoption);
        executeBindingsOn(includeSocialoptionSignup);
        executeBindingsOn(includeLoginSignupFields);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSocialoption
        flag 1 (0x2L): includeVideoplayer
        flag 2 (0x4L): includeSocialoptionSignup
        flag 3 (0x8L): includeLoginSignupFields
        flag 4 (0x10L): null
    flag mapping end*/
}
