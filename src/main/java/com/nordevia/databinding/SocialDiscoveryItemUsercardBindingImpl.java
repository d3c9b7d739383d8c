/*
 * Concrete user card binding. It maps eleven slots: the root card, the info container holding the
 * include, the include itself and eight views with ids. Invalidation, lifecycle owner and pending
 * checks are forwarded to the follow/following include. setVariable accepts currentPosition.
 * mDirtyFlags uses 0x1 when the include changes and 0x4 for a full refresh. executeBindings clears
 * the flags and runs the include's pass; the stored position is not written to any view.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.library.commonlib.FlowLayout;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public class SocialDiscoveryItemUsercardBindingImpl extends SocialDiscoveryItemUsercardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. The include attaches under slot 1, the info container, and takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"profile_include_followfollowing"},
            new int[] {2},
            new int[] {R.layout.profile_include_followfollowing});
        // Ids map to slots 3 to 10, and the constructor casts by these same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_parent, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.btn_profile, 5);
        sViewsWithIds.put(R.id.text_username, 6);
        sViewsWithIds.put(R.id.constraint_flow_layout, 7);
        sViewsWithIds.put(R.id.flowlayout_tags, 8);
        sViewsWithIds.put(R.id.text_des, 9);
        sViewsWithIds.put(R.id.text_show_more, 10);
    }

    public SocialDiscoveryItemUsercardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SocialDiscoveryItemUsercardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the follow/following include, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (CardView) bindings[0]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (FlowLayout) bindings[8]
            , (AppCompatImageView) bindings[4]
            , (ProfileIncludeFollowfollowingBinding) bindings[2]
            , (RobotoRegular) bindings[9]
            , (RobotoRegular) bindings[10]
            , (RobotoBold) bindings[6]
            );
        // Clears the layout tags on the root card and on the info container that hosts the
        // include.
        this.cardMainParent.setTag(null);
        this.constraintInfoParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; the include is invalidated too, so both rebind on
                // the next pass.
                mDirtyFlags = 0x4L;
        }
        includeFollowfollowing.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFollowfollowing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include makes this binding pending as well.
        if (includeFollowfollowing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the generated id of the currentPosition variable
        if (     9 == variableId) {
            // Casts to Integer and unboxes it: a null value throws NullPointerException and any
            // non-Integer throws ClassCastException.
            setCurrentPosition((java.lang.Integer) variable);
        }
        else {
            // Unknown ids return false, so the caller can see the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentPosition(int currentPosition) {
        // Only stores the value; no flag is set and no rebind is requested.
        this.mCurrentPosition = currentPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFollowFollowing((ProfileIncludeFollowfollowingBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeFollowFollowing(ProfileIncludeFollowfollowingBinding FollowFollowing, int fieldId) {
        // Any other fieldId returns false without marking this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs, so a change during the pass schedules a
            // new one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeFollowfollowing);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
