/*
 * Binds the contest landing page to a ContestLandingPageViewModel. The contest data in the model's
 * modalContest field decides whether the tab container and the web view are shown, and the model
 * itself is handed to the header and toolbar include bindings. Setting the model, or a change of
 * modalContest, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the flags under the lock, applies only the matching groups, and finally runs the two
 * includes.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ContestLandingPageBindingImpl extends ContestLandingPageBinding {

    /**
     * The banner include goes into slot 5 under the collapsing toolbar (slot 3) and the toolbar
     * include into slot 6 under the toolbar (slot 4).
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 7 to 10 hold the app bar, divider, tabs and pager, which have ids but no binding
     * expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"microblog_include_homebanner"},
            new int[] {5},
            new int[] {com.nordevia.R.layout.microblog_include_homebanner});
        sIncludes.setIncludes(4, 
            new String[] {"viewtrip_include_toolbar"},
            new int[] {6},
            new int[] {com.nordevia.R.layout.viewtrip_include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordevia.R.id.appbar, 7);
        sViewsWithIds.put(com.nordevia.R.id.view_tabdevider, 8);
        sViewsWithIds.put(com.nordevia.R.id.contest_tabs, 9);
        sViewsWithIds.put(com.nordevia.R.id.contest_pager, 10);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContestLandingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots, 0 to 10; slot 0 is the swipe container at the root, 1 the
        // web view and 2 the tab container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContestLandingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local slots, matching onFieldChange: 0 for the toolbar include, 1 for modalContest
        // and 2 for the banner include.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (com.library.commonlib.slidingtablibrary.NewPagerSlidingTab) bindings[9]
            , (com.nordevia.databinding.MicroblogIncludeHomebannerBinding) bindings[5]
            , (com.nordevia.databinding.ViewtripIncludeToolbarBinding) bindings[6]
            , (com.library.commonlib.CSwipeRefreshLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[8]
            , (android.webkit.WebView) bindings[1]
            );
        this.collapsingToolbar.setTag(null);
        this.swipeContainer.setTag(null);
        this.tabTypeContestView.setTag(null);
        this.toolbar.setTag(null);
        this.webTypeContestView.setTag(null);
        setRootTag(root);
        // Runs after every field is set, marking everything dirty and scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit contained in both masks used by executeBindings,
                // 0x1a and 0x18.
                mDirtyFlags = 0x10L;
        }
        includeHeader.invalidateAll();
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's own flags are nonzero, or else if either include still has
        // pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is taken, as the view model; any other id returns false and changes nothing.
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
            // 0x8 is in both masks, so a new model both recomputes the two container visibilities
            // and is passed again to the header and toolbar includes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarIncludeChanged((com.nordevia.databinding.ViewtripIncludeToolbarBinding) object, fieldId);
            case 1 :
                return onModalContestChanged((androidx.databinding.ObservableField<com.nordevia.contest.data.model.ContestModel.Data>) object, fieldId);
            case 2 :
                return onHomebannerIncludeChanged((com.nordevia.databinding.MicroblogIncludeHomebannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarIncludeChanged(com.nordevia.databinding.ViewtripIncludeToolbarBinding ToolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onModalContestChanged(androidx.databinding.ObservableField<com.nordevia.contest.data.model.ContestModel.Data> ModalContest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onHomebannerIncludeChanged(com.nordevia.databinding.MicroblogIncludeHomebannerBinding HomebannerInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        int contestModalIsWebTypeContestWebTypeContestViewVISIBLEViewGONE = 0;
        com.nordevia.contest.data.model.ContestModel.Data modalContestGet = null;
        int contestModalIsTabTypeContestTabTypeContestViewVISIBLEViewGONE = 0;
        com.nordevia.contest.viewmodal.ContestLandingPageViewModel contestLandingPageViewModel = mContestLandingPageViewModel;
        boolean modalContestIsWebTypeContest = false;
        androidx.databinding.ObservableField<com.nordevia.contest.data.model.ContestModel.Data> modalContest = null;
        boolean modalContestIsTabTypeContest = false;

        // 0x1a joins the modalContest bit (0x2), the model bit (0x8) and the full-refresh bit
        // (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {


                if (contestLandingPageViewModel != null) {
                    // read ContestLandingPageViewModel.modalContest
                    modalContest = contestLandingPageViewModel.getModalContest();
                }
            // Moves slot 1's listener to the current field, or drops it when the field is null, so
            // later sets on modalContest mark bit 0x2.
            updateRegistration(1, modalContest);


                if (modalContest != null) {
                    // read ContestLandingPageViewModel.modalContest.get()
                    modalContestGet = modalContest.get();
                }


                // If the model, its field or the data is null both flags stay false, and both
                // containers end up GONE.
                if (modalContestGet != null) {
                    // read ContestLandingPageViewModel.modalContest.get().isWebTypeContest
                    modalContestIsWebTypeContest = modalContestGet.isWebTypeContest();
                    // read ContestLandingPageViewModel.modalContest.get().isTabTypeContest
                    modalContestIsTabTypeContest = modalContestGet.isTabTypeContest();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(modalContestIsWebTypeContest) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                        if((dirtyFlags & 0x1aL) != 0) {
                                if(modalContestIsTabTypeContest) {
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                }
                        }
            }


                // read ContestLandingPageViewModel.modalContest.get().isWebTypeContest ? View.VISIBLE : View.GONE
                contestModalIsWebTypeContestWebTypeContestViewVISIBLEViewGONE = ((modalContestIsWebTypeContest) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ContestLandingPageViewModel.modalContest.get().isTabTypeContest ? View.VISIBLE : View.GONE
                contestModalIsTabTypeContestTabTypeContestViewVISIBLEViewGONE = ((modalContestIsTabTypeContest) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

                    // Only a new model or a full refresh (0x18) reaches the includes; a plain
                    // modalContest change leaves them as they are.
                    this.includeHeader.setCollapsingHeader(contestLandingPageViewModel);
                    this.includeToolbar.setToolBarIncludeView(contestLandingPageViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // The two visibilities are computed independently: web-type true and tab-type
                // false shows only the web view, both true shows both, both false hides both.
                this.tabTypeContestView.setVisibility(contestModalIsTabTypeContestTabTypeContestViewVISIBLEViewGONE);
                this.webTypeContestView.setVisibility(contestModalIsWebTypeContestWebTypeContestViewVISIBLEViewGONE);
        }
        // The includes run last, so they apply the model passed to them above within this same
        // pass.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeToolbar);
    }
}
