/*
 * Concrete binding for the user-details layout: a static table tells mapBindings where each view
 * and included layout lands in a 12-slot array, and the constructor hands those slots to the
 * superclass in its parameter order. No variables are bound; the only work is keeping the two
 * included bindings in step. A long of dirty bits records which include changed or whether
 * everything is invalid; executeBindings clears it and then runs the included bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach into both includes as well as
 * this binding, and every read or write of the bits is synchronized on this object.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevia.R;

@SuppressWarnings("unchecked")
public class ProfileIncludeUserdetailsBindingImpl extends ProfileIncludeUserdetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots: index 0 is the root ConstraintLayout, 1 and 2 the two includes, 3 to 11 the
        // views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Both layouts are included under the view at slot 0, and their bindings are stored at
        // slots 1 and 2 in the order of the names.
        sIncludes.setIncludes(0, 
            new String[] {"profile_include_followfollowing", "include_provider_banner"},
            new int[] {1, 2},
            new int[] {R.layout.profile_include_followfollowing,
                R.layout.include_provider_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot mapBindings fills with that view; for example R.id.img_user
        // goes to slot 3, which the constructor passes as imgUser.
        sViewsWithIds.put(R.id.img_user, 3);
        sViewsWithIds.put(R.id.btn_complete_profile, 4);
        sViewsWithIds.put(R.id.btn_followfollowing, 5);
        sViewsWithIds.put(R.id.btn_message, 6);
        sViewsWithIds.put(R.id.text_username, 7);
        sViewsWithIds.put(R.id.img_homelocation, 8);
        sViewsWithIds.put(R.id.text_homelocation, 9);
        sViewsWithIds.put(R.id.text_des, 10);
        sViewsWithIds.put(R.id.text_show_more, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProfileIncludeUserdetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the filled slot array
        // consumed by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProfileIncludeUserdetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one per include, matching cases 0 and 1 in onFieldChange.
        // Slots are reordered to fit the superclass parameters: slot 4, btn_complete_profile,
        // comes first.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.nordevia.databinding.ProfileIncludeFollowfollowingBinding) bindings[1]
            , (com.nordevia.databinding.IncludeProviderBannerBinding) bindings[2]
            , (com.library.commonlib.RobotoRegular) bindings[10]
            , (com.library.commonlib.RobotoRegular) bindings[9]
            , (com.library.commonlib.RobotoRegular) bindings[11]
            , (com.library.commonlib.RobotoMedium) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then stores this binding on root, where
        // later lookups of the binding for that view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it nothing would mark the includes for binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: an invalidate-all replaces any single-include bits, because
                // 0x4 alone already means everything must be rebound.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated too, so the next pass rebinds them; requestRebind then
        // schedules that pass.
        includeFollowfollowing.invalidateAll();
        includeProviderBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock, and the includes are asked afterwards, outside it;
        // any one pending makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFollowfollowing.hasPendingBindings()) {
            return true;
        }
        if (includeProviderBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and ignores the value, returning true for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both includes so they follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeFollowfollowing.setLifecycleOwner(lifecycleOwner);
        includeProviderBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the follow/following binding and 1 the provider banner; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onFollowfollowingChanged((com.nordevia.databinding.ProfileIncludeFollowfollowingBinding) object, fieldId);
            case 1 :
                return onProviderBannerChanged((com.nordevia.databinding.IncludeProviderBannerBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means that every field of the included binding changed
    private boolean onFollowfollowingChanged(ProfileIncludeFollowfollowingBinding FollowFollowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps other pending bits while 0x1 marks only this include. Returning
                    // true tells the caller a rebind is needed, while a non-zero fieldId returns
                    // false and leaves the bits alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onProviderBannerChanged(IncludeProviderBannerBinding ProviderBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule with bit 0x2 for the banner; for example, after both includes
                    // report fieldId 0 the bits are 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared first, under the lock, so a change reported while the includes run
            // sets a fresh bit instead of being wiped by this reset.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's own pending bindings, the follow/following one
        // before the banner.
        executeBindingsOn(includeFollowfollowing);
        executeBindingsOn(includeProviderBanner);
    }
    // dirty flag: 0x1L includeFollowfollowing, 0x2L includeProviderBanner, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
