/*
 * Fills one participant row with score, "Rank N" and the user's full name from a participations
 * record, and routes clicks on four views to the landing page view model. Setters set dirty bits
 * under a lock; executeBindings takes those bits, recomputes the texts when the record changed,
 * and attaches the click listeners only on a full refresh. Each listener carries a fixed source
 * id, and _internalCallbackOnClick switches on that id, reading the current view model and record
 * at the moment of the click. Because of this, changing only the view model needs no view update.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

public class ContestItemParticipationsBindingImpl extends ContestItemParticipationsBinding implements com.nordevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only text_see_entry is found by id, in slot 6; slots 0 to 5 hold the views that take
        // texts or listeners.
        sViewsWithIds.put(R.id.text_see_entry, 6);
    }
    // listeners
    @Nullable
    private final View.OnClickListener seeEntryClickListener;
    /**
     * The four listeners are built once in the constructor and differ only in the source id they
     * report back to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener usernameClickListener;
    @Nullable
    private final View.OnClickListener rankClickListener;
    @Nullable
    private final View.OnClickListener userImageClickListener;

    /**
     * mapBindings fills a 7-slot array, one slot per view passed on to the base constructor.
     */
    public ContestItemParticipationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContestItemParticipationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.library.commonlib.RobotoBold) bindings[5]
            , (com.library.commonlib.RobotoRegular) bindings[3]
            , (com.library.commonlib.RobotoRegular) bindings[6]
            , (com.library.commonlib.RobotoRegular) bindings[2]
            );
        this.imgUser.setTag(null);
        this.linearPoints.setTag(null);
        this.relativeLayout.setTag(null);
        this.textPoint.setTag(null);
        this.textRank.setTag(null);
        this.textUsername.setTag(null);
        setRootTag(root);
        // listeners
        seeEntryClickListener = new com.nordevia.generated.callback.OnClickListener(this, 4);
        // Ids 1 to 4 map to the user image, user name, rank and points views in the order they are
        // attached in executeBindings; the see-entry listener goes on linearPoints, not on
        // textSeeEntry.
        usernameClickListener = new com.nordevia.generated.callback.OnClickListener(this, 2);
        rankClickListener = new com.nordevia.generated.callback.OnClickListener(this, 3);
        userImageClickListener = new com.nordevia.generated.callback.OnClickListener(this, 1);
        // Called after the listeners exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; it alone makes executeBindings attach the click
                // listeners.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
     * Checks id 7 before id 25; an unknown id returns false and leaves both fields unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setContestLandingPageViewModel((com.nordevia.contest.viewmodal.ContestLandingPageViewModel) variable);
        }
        else if (25 == variableId) {
            setParticipations((com.nordevia.contest.data.model.ModalTopParticipant.Participations) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which neither mask in executeBindings tests, so the pass it triggers updates
     * no view; the click handlers read the new value when a click arrives.
     */
    @Override
    public void setContestLandingPageViewModel(@Nullable com.nordevia.contest.viewmodal.ContestLandingPageViewModel ContestLandingPageViewModel) {
        this.mContestLandingPageViewModel = ContestLandingPageViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside mask 0x6, so the next pass rewrites all three texts.
     */
    @Override
    public void setParticipations(@Nullable com.nordevia.contest.data.model.ModalTopParticipant.Participations Participations) {
        this.mParticipations = Participations;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * With no observable slots registered, no field change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change made during this pass is kept for
     * the next one.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String participationsScore = null;
        java.lang.String participationsUserFull_name = null;
        java.lang.String participationsRank = null;
        com.nordevia.contest.data.model.ModalTopParticipant.Participations Participations = mParticipations;
        java.lang.String participationsRankJavaLangS = null;
        com.library.modal.profile.ModelUser participationsUser = null;

        // Mask 0x6 is participations (0x2) or full refresh (0x4); for example, a rank of "3" gives
        // "Rank 3", and a null record gives "Rank null" with null score and name.
        if ((dirtyFlags & 0x6L) != 0) {



                // The name is read only when the user is present, so a record without a user shows
                // no name instead of throwing.
                if (Participations != null) {
                    // read Participations.score
                    participationsScore = Participations.getScore();
                    // read Participations.user
                    participationsUser = Participations.getUser();
                    // read Participations.rank
                    participationsRank = Participations.getRank();
                }


                // read ("Rank ") + (Participations.rank)
                participationsRankJavaLangS = ("Rank ") + (participationsRank);


                if (participationsUser != null) {
                    // read Participations.user.full_name
                    participationsUserFull_name = participationsUser.getFull_name();
                }
        }
        // Listeners never change after construction, so they are attached only on a full refresh
        // and not on every participations change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgUser.setOnClickListener(userImageClickListener);
            this.linearPoints.setOnClickListener(seeEntryClickListener);
            this.textRank.setOnClickListener(rankClickListener);
            this.textUsername.setOnClickListener(usernameClickListener);
        }
        // The three texts are written together because they come from the same record and share
        // one mask.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPoint, participationsScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRank, participationsRankJavaLangS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUsername, participationsUserFull_name);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // contestLandingPageViewModel != null
        boolean contestLandingPageViewModelJavaLangObjectNull1 = false;
        // contestLandingPageViewModel != null
        boolean contestLandingPageViewModelJavaLangObjectNull2 = false;
        // Participations != null
        boolean participationsJavaLangObjectNull = false;
        // Participations != null
        boolean participationsJavaLangObjectNull1 = false;
        // Participations != null
        boolean participationsJavaLangObjectNull2 = false;
        // contestLandingPageViewModel != null
        boolean contestLandingPageViewModelJavaLangObjectNull3 = false;
        // contestLandingPageViewModel != null
        boolean contestLandingPageViewModelJavaLangObjectNull5 = false;
        // contestLandingPageViewModel
        com.nordevia.contest.viewmodal.ContestLandingPageViewModel contestLandingPageViewModel = mContestLandingPageViewModel;
        // Participations
        com.nordevia.contest.data.model.ModalTopParticipant.Participations Participations = mParticipations;
        // contestLandingPageViewModel != null && Participations != null
        boolean contestLandingPageViewModelJavaLangObjectNullParticipationsJavaLangObjectNull1 = false;
        // Participations.user
        com.library.modal.profile.ModelUser participationsUser = null;
        // contestLandingPageViewModel
        com.nordevia.contest.viewmodal.ContestLandingPageViewModel contestLandingPageViewModel1 = mContestLandingPageViewModel;
        // Participations
        com.nordevia.contest.data.model.ModalTopParticipant.Participations Participations1 = mParticipations;
        // contestLandingPageViewModel != null && Participations != null
        boolean contestLandingPageViewModelJavaLangObjectNullParticipationsJavaLangObjectNull3 = false;
        // contestLandingPageViewModel != null && Participations != null
        boolean contestLandingPageViewModelJavaLangObjectNullParticipationsJavaLangObjectNull2 = false;
        // Participations
        com.nordevia.contest.data.model.ModalTopParticipant.Participations Participations2 = mParticipations;
        // contestLandingPageViewModel != null && Participations != null && Participations.user != null
        boolean contestLandingPageViewModelJavaLangObjectNullParticipationsJavaLangObjectNullParticipationsUserJavaLangObjectNull = false;
        // Participations.user
        com.library.modal.profile.ModelUser participationsUser1 = null;
        // Participations.user
        com.library.modal.profile.ModelUser participationsUser2 = null;
        // contestLandingPageViewModel
        com.nordevia.contest.viewmodal.ContestLandingPageViewModel contestLandingPageViewModel2 = mContestLandingPageViewModel;



        // Each case reads the view model and record into locals first, so a setter running at the
        // same time cannot make a value null between its check and its use.
        switch(sourceId) {
            // User image click: calls inviteUserClick with the user's id only when the view model,
            // the record and its user are all non-null; otherwise the click does nothing.
            case 1: {
                // contestLandingPageViewModel != null
                contestLandingPageViewModelJavaLangObjectNull3 = (contestLandingPageViewModel2) != (null);
                // Participations != null
                participationsJavaLangObjectNull1 = (Participations2) != (null);
                contestLandingPageViewModelJavaLangObjectNullParticipationsJavaLangObjectNull3 = (contestLandingPageViewModelJavaLangObjectNull3) && (participationsJavaLangObjectNull1);
                // contestLandingPageViewModel != null && Participations != null
                if (contestLandingPageViewModelJavaLangObjectNullParticipationsJavaLangObjectNull3) {
                    // Participations.user
                    participationsUser1 = Participations2.getUser();
                    // contestLandingPageViewModel != null && Participations != null && Participations.user != null
                    contestLandingPageViewModelJavaLangObjectNullParticipationsJavaLangObjectNullParticipationsUserJavaLangObjectNull = (participationsUser1) != (null);
                    // contestLandingPageViewModel != null && Participations != null && Participations.user != null
                    if (contestLandingPageViewModelJavaLangObjectNullParticipationsJavaLangObjectNullParticipationsUserJavaLangObjectNull) {
                        contestLandingPageViewModel2.inviteUserClick(participationsUser1.getId());
                    }
                }
                break;
            }
            // User name click follows the same checks and calls the same method as the image
            // click.
            case 2: {
                // contestLandingPageViewModel != null
                contestLandingPageViewModelJavaLangObjectNull1 = (contestLandingPageViewModel) != (null);
                // Participations != null
                participationsJavaLangObjectNull = (Participations) != (null);
                contestLandingPageViewModelJavaLangObjectNullParticipationsJavaLangObjectNull1 = (contestLandingPageViewModelJavaLangObjectNull1) && (participationsJavaLangObjectNull);
                // contestLandingPageViewModel != null && Participations != null
                if (contestLandingPageViewModelJavaLangObjectNullParticipationsJavaLangObjectNull1) {
                    // Participations.user
                    participationsUser = Participations.getUser();
                    // contestLandingPageViewModel != null && Participations != null && Participations.user != null
                    contestLandingPageViewModelJavaLangObjectNullParticipationsJavaLangObjectNullParticipationsUserJavaLangObjectNull = (participationsUser) != (null);
                    // contestLandingPageViewModel != null && Participations != null && Participations.user != null
                    if (contestLandingPageViewModelJavaLangObjectNullParticipationsJavaLangObjectNullParticipationsUserJavaLangObjectNull) {
                        contestLandingPageViewModel.inviteUserClick(participationsUser.getId());
                    }
                }
                break;
            }
            // Rank click, again requiring view model, record and user before calling
            // inviteUserClick.
            case 3: {
                // contestLandingPageViewModel != null
                contestLandingPageViewModelJavaLangObjectNull2 = (contestLandingPageViewModel1) != (null);
                // Participations != null
                participationsJavaLangObjectNull2 = (Participations1) != (null);
                contestLandingPageViewModelJavaLangObjectNullParticipationsJavaLangObjectNull2 = (contestLandingPageViewModelJavaLangObjectNull2) && (participationsJavaLangObjectNull2);
                // contestLandingPageViewModel != null && Participations != null
                if (contestLandingPageViewModelJavaLangObjectNullParticipationsJavaLangObjectNull2) {
                    // Participations.user
                    participationsUser2 = Participations1.getUser();
                    // contestLandingPageViewModel != null && Participations != null && Participations.user != null
                    contestLandingPageViewModelJavaLangObjectNullParticipationsJavaLangObjectNullParticipationsUserJavaLangObjectNull = (participationsUser2) != (null);
                    // contestLandingPageViewModel != null && Participations != null && Participations.user != null
                    if (contestLandingPageViewModelJavaLangObjectNullParticipationsJavaLangObjectNullParticipationsUserJavaLangObjectNull) {
                        contestLandingPageViewModel1.inviteUserClick(participationsUser2.getId());
                    }
                }
                break;
            }
            // Points row click needs only the view model and the record, since it passes the
            // record's entry id and not a user id.
            case 4: {
                // contestLandingPageViewModel != null
                contestLandingPageViewModelJavaLangObjectNull5 = (contestLandingPageViewModel1) != (null);
                // Participations != null
                participationsJavaLangObjectNull2 = (Participations1) != (null);
                contestLandingPageViewModelJavaLangObjectNullParticipationsJavaLangObjectNull2 = (contestLandingPageViewModelJavaLangObjectNull5) && (participationsJavaLangObjectNull2);
                // contestLandingPageViewModel != null && Participations != null
                if (contestLandingPageViewModelJavaLangObjectNullParticipationsJavaLangObjectNull2) {
                    contestLandingPageViewModel1.userSeeEntryClick(Participations1.getEntryId());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
