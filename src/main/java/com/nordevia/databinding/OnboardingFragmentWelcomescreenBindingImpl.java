/*
 * Concrete binding for the welcome screen. mapBindings fills eight slots: the root RelativeLayout
 * at 0, the binding of the included referral-code layout at 1, and six views that have IDs at 2 to
 * 7. It observes one local field, the included binding, and forwards invalidation, pending checks,
 * the lifecycle owner and execution to it. Dirty bit 0x2 means a full rebind was requested, and
 * bit 0x1 means the included binding reported a change. executeBindings clears both bits and then
 * runs the included binding.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

public class OnboardingFragmentWelcomescreenBindingImpl extends OnboardingFragmentWelcomescreenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total. setIncludes on index 0 states that the root contains one include,
        // found under its layout tag, stored at slot 1 and built from
        // invitefriends_include_referal_entercode.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"invitefriends_include_referal_entercode"},
            new int[] {1},
            new int[] {com.nordevia.R.layout.invitefriends_include_referal_entercode});
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slot 0 is the root and slot 1 is the include.
        sViewsWithIds.put(R.id.linear_user_profile, 2);
        sViewsWithIds.put(R.id.relative_user, 3);
        sViewsWithIds.put(R.id.img_user, 4);
        sViewsWithIds.put(R.id.img_user_gif, 5);
        sViewsWithIds.put(R.id.linear_upload, 6);
        sViewsWithIds.put(R.id.linear_change, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OnboardingFragmentWelcomescreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OnboardingFragmentWelcomescreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case (localFieldId 0) that onFieldChange
        // handles. bindings[1] is already a binding object, not a view.
        super(bindingComponent, root, 1
            , (com.library.commonlib.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.nordevia.databinding.InvitefriendsIncludeReferalEntercodeBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag. It replaces any earlier 0x1 rather than being
                // combined with it.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well makes a full invalidation cover both layouts,
        // not only this one.
        includeReferalEntercode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (includeReferalEntercode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as this one, so the two never
        // follow different owners.
        includeReferalEntercode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled. Any other ID reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeReferalEntercode((com.nordevia.databinding.InvitefriendsIncludeReferalEntercodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeReferalEntercode(com.nordevia.databinding.InvitefriendsIncludeReferalEntercodeBinding IncludeReferalEntercode, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true, which lets ViewDataBinding request a rebind.
        // Any other fieldId is ignored.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the included binding runs. A change it
            // reports during that run therefore sets a new bit instead of being cleared.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in this same pass.
        executeBindingsOn(includeReferalEntercode);
    }
    // bit 0x1: the included binding changed; bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
