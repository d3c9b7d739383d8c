package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nordevia.R;
import com.nordevia.generated.callback.OnClickListener;

public class ContestItemInviteduserBindingImpl extends ContestItemInviteduserBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // img_user is found by its id and placed in slot 3 because it has no binding expression
        // and so carries no binding tag.
        sViewsWithIds.put(R.id.img_user, 3);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ContestItemInviteduserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ContestItemInviteduserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout itself, which is why relativeLayout and the row's root are the
        // same view.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.library.commonlib.RobotoRegular) bindings[1], (com.library.commonlib.RobotoRegular) bindings[2]);
        this.relativeLayout.setTag(null);
        this.textUsername.setTag(null);
        this.textUsertype.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Invalidates any flags that are currently set. This does not execute pending bindings.
     *
     * @see #hasPendingBindings()
     */
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the flag for everything; it is the only flag that attaches the click
            // listener, and it also matches the 0x6 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * @return true if the layout has pending bindings.
     * @see #invalidateAll()
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param bindingVariable The variable's identifier in the layout file. This is sometimes necessary
     *                        to distinguish between multiple variables as the mini language does not include
     *                        namespaces. Generated Binding classes will have setter methods that provide
     *                        this information.
     * @param variable        The actual variable value to set, may be {@code null}.
     * @return true if the value was set and false if there is no variable in the layout with the given name.
     */
    public boolean setVariable(int bindingVariable, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the view model variable and 16 is the invitation record; any other id is rejected
        // by returning false.
        if (7 == bindingVariable) {
            setContestLandingPageViewModel((com.nordevia.contest.viewmodal.ContestLandingPageViewModel) variable);
        } else if (16 == bindingVariable) {
            setInvitationRecords((com.nordevia.messenger.forum.model.ModelUser) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContestLandingPageViewModel(@Nullable com.nordevia.contest.viewmodal.ContestLandingPageViewModel ContestLandingPageViewModel) {
        this.mContestLandingPageViewModel = ContestLandingPageViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setInvitationRecords(@Nullable com.nordevia.messenger.forum.model.ModelUser InvitationRecords) {
        this.mInvitationRecords = InvitationRecords;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes pending data bindings. This is a low-level method among the various
     * binding framework methods. It is intended to be called automatically by
     * the data-binding framework. While there are use cases for directly
     * calling it, {@link #executePendingBindings()} exists as a more
     * canonical entry point for callers across the library.
     * <p>
     * This method requires that this binding and all descendant bindings be in the
     * Bound state. As a result, calling this method before the binding has reached
     * the Bound state can result in unnecessary view resolution and inflation of
     * layout variations.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared before the views are written, so a setter that runs during the
            // update schedules another pass.
            mDirtyFlags = 0;
        }
        com.nordevia.messenger.forum.model.ModelUser invitationRecords = mInvitationRecords;
        int invitationRecordsIsActiveLabelColor = 0;
        java.lang.String invitationRecordsFullName = null;
        int textUsertypeTextColor = 0;
        java.lang.String invitationRecordsIsActiveLabel = null;

        // Mask 0x6 covers the record flag and the flag for everything; a change to the view model
        // alone (0x1) does not come here.
        if ((dirtyFlags & 0x6L) != 0) {


            if (invitationRecords != null) {
                // read invitationRecords.full_name
                invitationRecordsFullName = invitationRecords.getFull_name();
                // read invitationRecords.isActiveLabel
                invitationRecordsIsActiveLabel = invitationRecords.getIsActiveLabel();
                // read invitationRecords.isActiveLabelColor
                invitationRecordsIsActiveLabelColor = invitationRecords.getIsActiveLabelColor();
            }


            // resolve the label color resource
            textUsertypeTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), invitationRecordsIsActiveLabelColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full invalidation, since it reads its fields when
            // tapped and not when bound.
            this.relativeLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUsername, invitationRecordsFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUsertype, invitationRecordsIsActiveLabel);
            this.textUsertype.setTextColor(textUsertypeTextColor);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.nordevia.messenger.forum.model.ModelUser invitationRecords = mInvitationRecords;
        // contestLandingPageViewModel != null
        boolean contestLandingPageViewModelJavaLangObjectNull = false;
        // invitationRecords != null
        boolean invitationRecordsJavaLangObjectNull = false;
        com.nordevia.contest.viewmodal.ContestLandingPageViewModel contestLandingPageViewModel = mContestLandingPageViewModel;


        contestLandingPageViewModelJavaLangObjectNull = (contestLandingPageViewModel) != (null);
        invitationRecordsJavaLangObjectNull = (invitationRecords) != (null);

        // A tap does nothing until both the view model and the record have been set.
        if (contestLandingPageViewModelJavaLangObjectNull && invitationRecordsJavaLangObjectNull) {


            contestLandingPageViewModel.inviteUserClick(invitationRecords.getId());
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contestLandingPageViewModel
        flag 1 (0x2L): invitationRecords
        flag 2 (0x4L): null
    flag mapping end*/
}
