/*
 * Binds the participation banner layout, which shows a contest banner, a leaderboard title and a
 * participant count, to two inputs: a participations record and a landing page view model. Each
 * setter sets a bit in the shared dirtyFlags field under a lock and asks for a rebind.
 * executeBindings later takes and clears those bits, recomputes only the values whose bits are
 * set, and writes them to the views. The view model's ModalContest observable is registered in
 * slot 0, so setting a new contest value marks bit 0x1 and refreshes the banner texts and
 * visibilities without any setter call.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

public class ContestItemParticipationBannerBindingImpl extends ContestItemParticipationBannerBinding  {

    /**
     * Stays null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids to fixed slots 6 to 9 of the bindings array; slots 0 to 5 hold the
        // root and the views that take bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout_banner, 6);
        sViewsWithIds.put(R.id.img_banner, 7);
        sViewsWithIds.put(R.id.constraintLayout_leaderboard, 8);
        sViewsWithIds.put(R.id.text_lable_points, 9);
    }
    /**
     * Slot 0 of the bindings array, kept here because the base binding has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ContestItemParticipationBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-slot array, which the private
        // constructor then casts slot by slot, so slot numbers here must match sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContestItemParticipationBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which is the slot 0 used by updateRegistration and
        // onFieldChange for ModalContest.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.library.commonlib.RobotoBold) bindings[1]
            , (com.library.commonlib.RobotoRegular) bindings[2]
            , (com.library.commonlib.RobotoRegular) bindings[9]
            , (com.library.commonlib.RobotoBold) bindings[4]
            , (com.library.commonlib.RobotoRegular) bindings[5]
            );
        // Clears the tags of the bound views once mapBindings has found them.
        this.btnCta.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textInfo.setTag(null);
        this.textInfoDesc.setTag(null);
        this.textLeaderboard.setTag(null);
        this.textTotalParticipants.setTag(null);
        // invalidateAll must come last so the first binding pass runs with every view already
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8, which both masks in executeBindings (0xa and 0xd)
     * include, so the next pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use, so a bit set on another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends id 25 to setParticipations and id 7 to setContestLandingPageViewModel; any other id
     * sets nothing and returns false so the caller can tell.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setParticipations((com.nordevia.contest.data.model.ModalTopParticipant.Data) variable);
        }
        else if (7 == variableId) {
            setContestLandingPageViewModel((com.nordevia.contest.viewmodal.ContestLandingPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 only drives the participant count text; the banner block is skipped unless another
     * bit is also pending.
     */
    @Override
    public void setParticipations(@Nullable com.nordevia.contest.data.model.ModalTopParticipant.Data Participations) {
        this.mParticipations = Participations;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes the next pass read ModalContest from the new view model and move the slot 0
     * listener to it.
     */
    @Override
    public void setContestLandingPageViewModel(@Nullable com.nordevia.contest.viewmodal.ContestLandingPageViewModel ContestLandingPageViewModel) {
        this.mContestLandingPageViewModel = ContestLandingPageViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observable slot, so any other localFieldId returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModalContestChanged((androidx.databinding.ObservableField<com.nordevia.contest.data.model.ContestModel.Data>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which ObservableField reports on set(), marks bit 0x1; returning true tells
     * the base binding to schedule a rebind.
     */
    private boolean onModalContestChanged(androidx.databinding.ObservableField<com.nordevia.contest.data.model.ContestModel.Data> ModalContest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears dirtyFlags inside the lock, so a setter that runs during this pass sets
     * its bit again for the next pass instead of being lost.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String description = null;
        java.lang.String cta = null;
        int ctaVisible = 0;
        java.lang.String title = null;
        int titleVisible = 0;
        java.lang.String participationsFormatedCount = null;
        com.nordevia.contest.data.model.ModalTopParticipant.Data Participations = mParticipations;
        boolean descriptionNotEmpty = false;
        int leaderBoardVisibility = 0;
        int descriptionLength = 0;
        androidx.databinding.ObservableField<com.nordevia.contest.data.model.ContestModel.Data> modalContest = null;
        java.lang.String leaderBoardTitle = null;
        int ctaLength = 0;
        boolean ctaNotEmpty = false;
        com.nordevia.contest.data.model.ContestModel.Data modalContestGet = null;
        com.nordevia.contest.viewmodal.ContestLandingPageViewModel contestLandingPageViewModel = mContestLandingPageViewModel;
        int titleLength = 0;
        boolean titleNotEmpty = false;
        int descriptionVisible = 0;
        com.nordevia.contest.data.model.ContestModel.Banner banner = null;

        // Mask 0xa is participations (0x2) or full refresh (0x8); for example, only
        // setParticipations leaves 0x2, so this block runs and the banner block does not.
        if ((dirtyFlags & 0xaL) != 0) {



                // With no participations the count stays null, and string concatenation then
                // yields "null participants"; a formatted count of "12" gives "12 participants".
                if (Participations != null) {
                    // read Participations.formatedCount
                    participationsFormatedCount = Participations.getFormatedCount();
                }


                // read (Participations.formatedCount) + (" participants")
                participationsFormatedCount = (participationsFormatedCount) + (" participants");
        }
        // Mask 0xd is the ModalContest value (0x1), the view model (0x4) or full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (contestLandingPageViewModel != null) {
                    // read contestLandingPageViewModel.ModalContest
                    modalContest = contestLandingPageViewModel.getModalContest();
                }
                // Runs even when modalContest is null, so the listener on an earlier observable is
                // dropped and a new one is watched.
                updateRegistration(0, modalContest);


                if (modalContest != null) {
                    // read contestLandingPageViewModel.ModalContest.get()
                    modalContestGet = modalContest.get();
                }


                // Any null link in the view model, observable, contest or banner chain leaves the
                // later strings null and their lengths 0.
                if (modalContestGet != null) {
                    // read contestLandingPageViewModel.ModalContest.get().banner
                    banner = modalContestGet.getBanner();
                    // read contestLandingPageViewModel.ModalContest.get().leaderBoardTitle
                    leaderBoardTitle = modalContestGet.getLeaderBoardTitle();
                    // read contestLandingPageViewModel.ModalContest.get().leaderBoardVisiblity
                    leaderBoardVisibility = modalContestGet.getLeaderBoardVisiblity();
                }


                if (banner != null) {
                    // read contestLandingPageViewModel.ModalContest.get().banner.description
                    description = banner.getDescription();
                    // read contestLandingPageViewModel.ModalContest.get().banner.cta
                    cta = banner.getCta();
                    // read contestLandingPageViewModel.ModalContest.get().banner.title
                    title = banner.getTitle();
                }

                // read contestLandingPageViewModel.ModalContest.get().banner.description.length()
                descriptionLength = ((description) != null) ? (description).length() : 0;
                // read contestLandingPageViewModel.ModalContest.get().banner.cta.length()
                ctaLength = ((cta) != null) ? (cta).length() : 0;
                // read contestLandingPageViewModel.ModalContest.get().banner.title.length()
                titleLength = ((title) != null) ? (title).length() : 0;

                // read contestLandingPageViewModel.ModalContest.get().banner.description.length() > 0
                descriptionNotEmpty = (descriptionLength) > (0);
                // read contestLandingPageViewModel.ModalContest.get().banner.cta.length() > 0
                ctaNotEmpty = (ctaLength) > (0);
                // read contestLandingPageViewModel.ModalContest.get().banner.title.length() > 0
                titleNotEmpty = (titleLength) > (0);
            // Bits 0x10 to 0x200 record which branch each of the three emptiness tests took, and
            // they are set only in the local copy.
            if((dirtyFlags & 0xdL) != 0) {
                if(descriptionNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(ctaNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(titleNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read contestLandingPageViewModel.ModalContest.get().banner.description.length() > 0 ? View.VISIBLE : View.GONE
                descriptionVisible = ((descriptionNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read contestLandingPageViewModel.ModalContest.get().banner.cta.length() > 0 ? View.VISIBLE : View.GONE
                ctaVisible = ((ctaNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read contestLandingPageViewModel.ModalContest.get().banner.title.length() > 0 ? View.VISIBLE : View.GONE
                titleVisible = ((titleNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null or empty title, description or call-to-action hides its view with GONE; with no
        // contest data leaderBoardVisibility keeps its start value 0, which equals View.VISIBLE,
        // for textTotalParticipants.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCta, cta);
            this.btnCta.setVisibility(ctaVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInfo, title);
            this.textInfo.setVisibility(titleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInfoDesc, description);
            this.textInfoDesc.setVisibility(descriptionVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLeaderboard, leaderBoardTitle);
            this.textTotalParticipants.setVisibility(leaderBoardVisibility);
        }
        // Runs under the same 0xa mask that computed the text, so the count text is not rewritten
        // when only the banner inputs changed.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTotalParticipants, participationsFormatedCount);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
