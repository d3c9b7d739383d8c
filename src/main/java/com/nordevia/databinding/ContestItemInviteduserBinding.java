/*
 * Binds an invited-user row to a ModelUser and a ContestLandingPageViewModel. The factories
 * inflate or attach contest_item_inviteduser. ContestItemInviteduserBindingImpl implements the
 * setters: it shows the user's full name and activity label and colours that label from the user's
 * colour resource id. It also sets relativeLayout's click to call inviteUserClick with the user's
 * id. A tap does nothing unless both variables are non-null, because the handler checks each one
 * first.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.contest.viewmodal.ContestLandingPageViewModel;
import com.nordevia.messenger.forum.model.ModelUser;

public abstract class ContestItemInviteduserBinding extends ViewDataBinding {

    /**
     * The click handler reads this when the row is tapped, so replacing it changes which id a
     * later tap sends.
     */
    @Bindable
    protected ModelUser mInvitationRecords;
    /**
     * In the subclass, setting this rebinds no view, because its dirty bit 0x1 is outside both
     * masks 0x6 and 0x4. It is only read when the row is clicked.
     */
    @Bindable
    protected ContestLandingPageViewModel mContestLandingPageViewModel;

    public static ContestItemInviteduserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContestItemInviteduserBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContestItemInviteduserBinding) bind(component, view, R.layout.contest_item_inviteduser);
    }

    @NonNull
    public static ContestItemInviteduserBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContestItemInviteduserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ContestItemInviteduserBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.contest_item_inviteduser, null, false, component);
    }

    @NonNull
    public static ContestItemInviteduserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContestItemInviteduserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContestItemInviteduserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.contest_item_inviteduser, root, attachToRoot, component);
    }

    /**
     * In the subclass this sets dirty bit 0x2, which falls within mask 0x6, so the name, label
     * text and label colour are refreshed on the next binding pass.
     */
    public abstract void setInvitationRecords(@Nullable com.nordevia.messenger.forum.model.ModelUser invitationRecords);

    @Nullable
    public ModelUser getInvitationRecords() {
        return mInvitationRecords;
    }

    public abstract void setContestLandingPageViewModel(@Nullable ContestLandingPageViewModel contestLandingPageViewModel);

    @Nullable
    public ContestLandingPageViewModel getContestLandingPageViewModel() {
        return mContestLandingPageViewModel;
    }

    @NonNull
    public final ImageView imgUser;
    /**
     * This is the row root; the subclass attaches the click listener to it only on the first
     * binding pass, when flag 0x4 is set.
     */
    @NonNull
    public final ConstraintLayout relativeLayout;
    @NonNull
    public final RobotoRegular textUsername;
    @NonNull
    public final RobotoRegular textUsertype;

    protected ContestItemInviteduserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgUser, ConstraintLayout relativeLayout, RobotoRegular textUsername, RobotoRegular textUsertype) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgUser = imgUser;
        this.relativeLayout = relativeLayout;
        this.textUsername = textUsername;
        this.textUsertype = textUsertype;
    }
}
