/*
 * Binds a points-breakdown row layout to a ContestLandingPageViewModel. The contest data held in
 * the model's modalContest observable field becomes a total-points line, an invited-user note and
 * three included points panels, and a title line comes from a method on the model; each panel and
 * note is shown or hidden by whether its data exists. Setting the model, or a change of the
 * observed field, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes only the views whose masks match. The same
 * observable field is registered in two slots, 0 and 4, so one change marks both the self-entry
 * group and the invited-user group dirty, while the three include bindings are invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ContestItemPointsbreakupBindingImpl extends ContestItemPointsbreakupBinding {

    /**
     * Describes the three copies of contest_include_points placed under the root view (binding
     * index 0) at slots 6, 7 and 8, so mapBindings can inflate their child bindings into those
     * slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to slots 9, 10 and 11, so mapBindings can
     * still find the two dividers and the barrier passed to the base constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12 binding slots, 0 to 11, that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"contest_include_points", "contest_include_points", "contest_include_points"},
            new int[] {6, 7, 8},
            new int[] {com.nordevia.R.layout.contest_include_points, com.nordevia.R.layout.contest_include_points,
                    com.nordevia.R.layout.contest_include_points});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordevia.R.id.devider_total_points, 9);
        sViewsWithIds.put(com.nordevia.R.id.view_barrier, 10);
        sViewsWithIds.put(com.nordevia.R.id.devider_trip_points, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and returns a 12-element array of views and include
     * bindings, indexed as sIncludes and sViewsWithIds describe, which the private constructor
     * then hands out by slot.
     */
    public ContestItemPointsbreakupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContestItemPointsbreakupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots this binding can use, matching cases 0 to 4 of
        // onFieldChange. The slots passed must follow the base constructor's parameter order;
        // swapping 6, 7 and 8 would give each include field the wrong panel.
        super(bindingComponent, root, 5
            , (com.nordevia.databinding.ContestIncludePointsBinding) bindings[8]
            , (com.nordevia.databinding.ContestIncludePointsBinding) bindings[6]
            , (com.nordevia.databinding.ContestIncludePointsBinding) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (com.library.commonlib.RobotoRegular) bindings[5]
            , (com.library.commonlib.RobotoRegular) bindings[4]
            , (com.library.commonlib.RobotoRegular) bindings[1]
            , (com.library.commonlib.RobotoBold) bindings[2]
            , (com.library.commonlib.RobotoRegular) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the marker tags mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.textInviteTypePointInfo.setTag(null);
        this.textInvitetypePoint.setTag(null);
        this.textPointInfo.setTag(null);
        this.textTotalPoints.setTag(null);
        this.textTriptypePoint.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup of the binding for
        // that view returns this instance.
        setRootTag(root);
        // Runs last so that every field above is set before the first binding pass is scheduled;
        // views get initial values even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        contestIncludeViewpoints.invalidateAll();
        contestIncludeWishlistpoints.invalidateAll();
        contestIncludeInvitepoints.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contestIncludeViewpoints.hasPendingBindings()) {
            return true;
        }
        if (contestIncludeWishlistpoints.hasPendingBindings()) {
            return true;
        }
        if (contestIncludeInvitepoints.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setContestLandingPageViewModel((com.nordevia.contest.viewmodal.ContestLandingPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContestLandingPageViewModel(@Nullable com.nordevia.contest.viewmodal.ContestLandingPageViewModel ContestLandingPageViewModel) {
        this.mContestLandingPageViewModel = ContestLandingPageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of the view model property are notified first; requestRebind then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contestIncludeViewpoints.setLifecycleOwner(lifecycleOwner);
        contestIncludeWishlistpoints.setLifecycleOwner(lifecycleOwner);
        contestIncludeInvitepoints.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModalContestChanged((androidx.databinding.ObservableField<com.nordevia.contest.data.model.ContestModel.Data>) object, fieldId);
            case 1 :
                return onPointsIncludeOneChanged((com.nordevia.databinding.ContestIncludePointsBinding) object, fieldId);
            case 2 :
                return onPointsIncludeTwoChanged((com.nordevia.databinding.ContestIncludePointsBinding) object, fieldId);
            case 3 :
                return onPointsIncludeThreeChanged((com.nordevia.databinding.ContestIncludePointsBinding) object, fieldId);
            case 4 :
                return onContestFieldChanged((androidx.databinding.ObservableField<com.nordevia.contest.data.model.ContestModel.Data>) object, fieldId);
        }
        return false;
    }
    private boolean onModalContestChanged(androidx.databinding.ObservableField<com.nordevia.contest.data.model.ContestModel.Data> ModalContest, int fieldId) {
        // Only field id 0, the whole-object notification sent when the ObservableField's value is
        // set, marks bit 0x1; notifications for a specific property id return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPointsIncludeOneChanged(com.nordevia.databinding.ContestIncludePointsBinding PointsIncludeOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPointsIncludeTwoChanged(com.nordevia.databinding.ContestIncludePointsBinding PointsIncludeTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPointsIncludeThreeChanged(com.nordevia.databinding.ContestIncludePointsBinding PointsIncludeThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onContestFieldChanged(androidx.databinding.ObservableField<com.nordevia.contest.data.model.ContestModel.Data> ContestField, int fieldId) {
        // Bit 0x10 is the slot-4 listener on the same modalContest field; it drives only the
        // invited-user group through mask 0x70.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pointBreakdownPointsGetInviteViewVISIBLEViewGONE = 0;
        com.nordevia.contest.data.model.ContestModel.Points pointBreakdownPointsGetInvite = null;
        int contestIncludeWishlistPointsWishlistVisibilityViewVISIBLEViewGONE = 0;
        CharSequence pointBreakDownTitleInfo = null;
        java.lang.String pointBreakdownSelfEntryScore = null;
        java.lang.String textTotalPointsText = null;
        com.nordevia.contest.data.model.ContestModel.Self_entry pointBreakdownSelfEntry = null;
        com.nordevia.contest.data.model.ContestModel.Extra_data pointBreakdownSelfEntryExtraData = null;
        com.nordevia.contest.data.model.ContestModel.To_response pointBreakdownExtraDataToResponse = null;
        int pointBreakdownExtraDataInvitedUserInfoHasDataViewVISIBLEViewGONE = 0;
        int pointBreakdownPointsTripVisibleViewVISIBLEViewGONE = 0;
        java.lang.String pointBreakdownExtraDataInvitedUserInfo = null;
        boolean pointBreakdownExtraDataInvitedUserInfoHasData = false;
        com.nordevia.contest.data.model.ContestModel.Points pointBreakdownPointsGetWishlist = null;
        androidx.databinding.ObservableField<com.nordevia.contest.data.model.ContestModel.Data> modalContest = null;
        com.nordevia.contest.data.model.ContestModel.Data modalContestGet = null;
        androidx.databinding.ObservableField<com.nordevia.contest.data.model.ContestModel.Data> contestField = null;
        com.nordevia.contest.data.model.ContestModel.Data contestFieldGet = null;
        com.nordevia.contest.data.model.ContestModel.Extra_data pointBreakdownExtraData = null;
        com.nordevia.contest.viewmodal.ContestLandingPageViewModel contestLandingPageViewModel = mContestLandingPageViewModel;
        int contestIncludeViewpointsViewVisibilityViewVISIBLEViewGONE = 0;
        com.nordevia.contest.data.model.ContestModel.Points pointBreakdownPointsGetView = null;
        boolean pointBreakdownPointsGetWishlistNotNull = false;
        boolean pointBreakdownPointsGetViewNotNull = false;
        boolean pointBreakdownPointsGetInviteNotNull = false;
        boolean pointBreakdownPointsTripVisible = false;

        // 0x71 joins the slot-0 bit (0x1), the slot-4 bit (0x10), the model bit (0x20) and the
        // full-refresh bit (0x40); with none set the whole read phase is skipped.
        if ((dirtyFlags & 0x71L) != 0) {


            // Self-entry group, refreshed on a slot-0 change, a new model or a full refresh.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (contestLandingPageViewModel != null) {
                        // read ContestLandingPageViewModel.modalContest
                        modalContest = contestLandingPageViewModel.getModalContest();
                    }
                    // Moves slot 0's listener to the current field, or drops it when the field is
                    // null, so later sets on that field mark bit 0x1.
                    updateRegistration(0, modalContest);


                    if (modalContest != null) {
                        // read ContestLandingPageViewModel.modalContest.get()
                        modalContestGet = modalContest.get();
                    }


                    if (modalContestGet != null) {
                        // read ContestLandingPageViewModel.modalContest.get().self_entry
                        pointBreakdownSelfEntry = modalContestGet.getSelf_entry();
                    }
                    // Without a self entry the score stays null and string concatenation then
                    // gives "Total Points Earned : null"; a score of "120" gives "Total Points
                    // Earned : 120".
                    if (pointBreakdownSelfEntry != null) {
                        // read ContestLandingPageViewModel.modalContest.get().self_entry.score
                        pointBreakdownSelfEntryScore = pointBreakdownSelfEntry.getScore();
                        // read ContestLandingPageViewModel.modalContest.get().self_entry.extra_data
                        pointBreakdownSelfEntryExtraData = pointBreakdownSelfEntry.getExtra_data();
                    }


                    // read ("Total Points Earned : ") + (ContestLandingPageViewModel.modalContest.get().self_entry.score)
                    textTotalPointsText = ("Total Points Earned : ") + (pointBreakdownSelfEntryScore);


                    if (pointBreakdownSelfEntryExtraData != null) {
                        // read ContestLandingPageViewModel.modalContest.get().self_entry.extra_data.to_response
                        pointBreakdownExtraDataToResponse = pointBreakdownSelfEntryExtraData.getTo_response();
                    }
                    // to_response holds one Points entry per panel: wishlist, view and invite. Any
                    // null link before it leaves all three null and all three panels hidden.
                    if (pointBreakdownExtraDataToResponse != null) {
                        pointBreakdownPointsGetWishlist = pointBreakdownExtraDataToResponse.getWishlist();
                        pointBreakdownPointsGetView = pointBreakdownExtraDataToResponse.getView();
                        pointBreakdownPointsGetInvite = pointBreakdownExtraDataToResponse.getInvite();
                    }


                    // Each panel's visibility depends only on whether its Points object exists;
                    // for example a response with wishlist and invite but no view shows the
                    // wishlist and invite panels and hides the view panel.
                    pointBreakdownPointsGetWishlistNotNull = (pointBreakdownPointsGetWishlist) != (null);
                    pointBreakdownPointsGetViewNotNull = (pointBreakdownPointsGetView) != (null);
                    pointBreakdownPointsGetInviteNotNull = (pointBreakdownPointsGetInvite) != (null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(pointBreakdownPointsGetWishlistNotNull) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(pointBreakdownPointsGetViewNotNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(pointBreakdownPointsGetInviteNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                contestIncludeWishlistPointsWishlistVisibilityViewVISIBLEViewGONE = ((pointBreakdownPointsGetWishlistNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                contestIncludeViewpointsViewVisibilityViewVISIBLEViewGONE = ((pointBreakdownPointsGetViewNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                pointBreakdownPointsGetInviteViewVISIBLEViewGONE = ((pointBreakdownPointsGetInviteNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The title comes from a method call on the model, not from an observable, so it is
            // recomputed only when the model is replaced or everything is invalidated (0x60), not
            // when modalContest changes.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (contestLandingPageViewModel != null) {
                        // read ContestLandingPageViewModel.pointBreakDownTitleInfo()
                        pointBreakDownTitleInfo = contestLandingPageViewModel.pointBreakDownTitleInfo();
                    }
            }
            // Invited-user group, read from extra_data on the contest data itself rather than on
            // self_entry, and keyed to slot 4's bit 0x10.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (contestLandingPageViewModel != null) {
                        // read ContestLandingPageViewModel.modalContest
                        contestField = contestLandingPageViewModel.getModalContest();
                    }
                    // Registers a second listener on the same modalContest field, so a set on it
                    // also marks 0x10 and refreshes this group.
                    updateRegistration(4, contestField);


                    if (contestField != null) {
                        // read ContestLandingPageViewModel.modalContest.get()
                        contestFieldGet = contestField.get();
                    }


                    if (contestFieldGet != null) {
                        // read ContestLandingPageViewModel.modalContest.get().extra_data
                        pointBreakdownExtraData = contestFieldGet.getExtra_data();
                    }
                    if (pointBreakdownExtraData != null) {
                        // read ContestLandingPageViewModel.modalContest.get().extra_data.invited_user_info
                        pointBreakdownExtraDataInvitedUserInfo = pointBreakdownExtraData.getInvited_user_info();
                    }


                    // Null and empty text both count as no data: "" has length 0, so the note is
                    // hidden, while any non-empty text shows it.
                    pointBreakdownExtraDataInvitedUserInfoHasData = ((pointBreakdownExtraDataInvitedUserInfo != null) ? pointBreakdownExtraDataInvitedUserInfo.length() : 0) > 0;
                if((dirtyFlags & 0x70L) != 0) {
                    if(pointBreakdownExtraDataInvitedUserInfoHasData) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                pointBreakdownExtraDataInvitedUserInfoHasDataViewVISIBLEViewGONE = ((pointBreakdownExtraDataInvitedUserInfoHasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Uses the two non-null results from the self-entry group above, which has already run
        // because 0x61 lies inside 0x71; with wishlist and view both null the trip header is GONE.
        if ((dirtyFlags & 0x61L) != 0) {

                // trip header shows when wishlist or view points exist
                pointBreakdownPointsTripVisible = pointBreakdownPointsGetWishlistNotNull || pointBreakdownPointsGetViewNotNull;
            if((dirtyFlags & 0x61L) != 0) {
                if(pointBreakdownPointsTripVisible) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                pointBreakdownPointsTripVisibleViewVISIBLEViewGONE = ((pointBreakdownPointsTripVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // Each panel gets its visibility on its root view and its Points object, which is null
            // whenever the panel is hidden; the invite header text view shares the invite panel's
            // visibility.
            this.contestIncludeInvitepoints.getRoot().setVisibility(pointBreakdownPointsGetInviteViewVISIBLEViewGONE);
            this.contestIncludeInvitepoints.setPoints(pointBreakdownPointsGetInvite);
            this.contestIncludeViewpoints.getRoot().setVisibility(contestIncludeViewpointsViewVisibilityViewVISIBLEViewGONE);
            this.contestIncludeViewpoints.setPoints(pointBreakdownPointsGetView);
            this.contestIncludeWishlistpoints.getRoot().setVisibility(contestIncludeWishlistPointsWishlistVisibilityViewVISIBLEViewGONE);
            this.contestIncludeWishlistpoints.setPoints(pointBreakdownPointsGetWishlist);
            this.textInvitetypePoint.setVisibility(pointBreakdownPointsGetInviteViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTotalPoints, textTotalPointsText);
            this.textTriptypePoint.setVisibility(pointBreakdownPointsTripVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The note's text is set even when it is hidden, so a null value clears text left from
            // an earlier pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInviteTypePointInfo, pointBreakdownExtraDataInvitedUserInfo);
            this.textInviteTypePointInfo.setVisibility(pointBreakdownExtraDataInvitedUserInfoHasDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // Written only under 0x60, matching the condition under which the title was read.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPointInfo, pointBreakDownTitleInfo);
        }
        // The included bindings run last so they apply the Points objects just passed to them
        // within this same pass.
        executeBindingsOn(contestIncludeViewpoints);
        executeBindingsOn(contestIncludeWishlistpoints);
        executeBindingsOn(contestIncludeInvitepoints);
    }
}
