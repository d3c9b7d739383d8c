/*
 * Binds the participation banner layout, contest_item_participation_banner, to a
 * ContestLandingPageViewModel and a ModalTopParticipant.Data value. The static bind and inflate
 * overloads either attach to an existing view or inflate the layout. The shorter overloads fill in
 * DataBindingUtil's default component, and the single-argument inflate also uses no parent and no
 * attach. A concrete subclass implements the abstract setters, while the getters return the
 * protected @Bindable fields. Public final fields give callers direct access to the button, the
 * banner and leaderboard containers, the banner image and the text views.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.contest.data.model.ModalTopParticipant;
import com.nordevia.contest.viewmodal.ContestLandingPageViewModel;

public abstract class ContestItemParticipationBannerBinding extends ViewDataBinding {

    @Bindable
    protected ContestLandingPageViewModel mContestLandingPageViewModel;
    @Bindable
    protected ModalTopParticipant.Data mParticipations;

    public static ContestItemParticipationBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContestItemParticipationBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContestItemParticipationBannerBinding) bind(component, view, R.layout.contest_item_participation_banner);
    }

    @NonNull
    @Deprecated
    public static ContestItemParticipationBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent with attachToRoot false uses the parent only for layout parameters and leaves the
        // view detached.
        return (ContestItemParticipationBannerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.contest_item_participation_banner, root, attachToRoot, component);
    }

    /**
     * Goes through the two-argument overload with the default component, which passes no parent
     * and attachToRoot false, so the returned root is detached and must be added to a container by
     * the caller.
     */
    @NonNull
    public static ContestItemParticipationBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContestItemParticipationBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ContestItemParticipationBannerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.contest_item_participation_banner, null, false, component);
    }

    /**
     * Forwards to the four-argument overload with the default component; when attachToRoot is
     * true, the inflated view is added to root immediately.
     */
    @NonNull
    public static ContestItemParticipationBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setContestLandingPageViewModel(@Nullable ContestLandingPageViewModel contestLandingPageViewModel);

    public abstract void setParticipations(@Nullable ModalTopParticipant.Data data);

    /**
     * Returns whatever the subclass last stored in mParticipations, or null if nothing has been
     * stored.
     */
    @Nullable
    public ModalTopParticipant.Data getParticipations() {
        return mParticipations;
    }

    @Nullable
    public ContestLandingPageViewModel getContestLandingPageViewModel() {
        return mContestLandingPageViewModel;
    }

    @NonNull
    public final Button btnCta;
    @NonNull
    public final ConstraintLayout constraintLayoutBanner;
    @NonNull
    public final ConstraintLayout constraintLayoutLeaderboard;
    @NonNull
    public final ImageView imgBanner;
    @NonNull
    public final RobotoBold textInfo;
    @NonNull
    public final RobotoRegular textInfoDesc;
    @NonNull
    public final RobotoRegular textLablePoints;
    @NonNull
    public final RobotoBold textLeaderboard;
    @NonNull
    public final RobotoRegular textTotalParticipants;

    /**
     * The constructor takes each view reference once and keeps it final, so callers can hold these
     * fields for the life of the binding. Each parameter must go to the field of the same view
     * type and role, or later casts and updates would reach the wrong view.
     */
    protected ContestItemParticipationBannerBinding(Object bindingComponent, View view, int localFieldCount, Button btnCta, ConstraintLayout constraintLayoutBanner, ConstraintLayout constraintLayoutLeaderboard, ImageView imgBanner, RobotoBold textInfo, RobotoRegular textInfoDesc, RobotoRegular textLablePoints, RobotoBold textLeaderboard, RobotoRegular textTotalParticipants) {
        super(bindingComponent, view, localFieldCount);
        this.btnCta = btnCta;
        this.constraintLayoutBanner = constraintLayoutBanner;
        this.constraintLayoutLeaderboard = constraintLayoutLeaderboard;
        this.imgBanner = imgBanner;
        this.textInfo = textInfo;
        this.textInfoDesc = textInfoDesc;
        this.textLablePoints = textLablePoints;
        this.textLeaderboard = textLeaderboard;
        this.textTotalParticipants = textTotalParticipants;
    }
}
