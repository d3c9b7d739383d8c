/*
 * Binds the explore photo/video blog card layout. It maps the root view, four included sub-layout
 * bindings and the card's own views, then pushes a view model and an item position into three of
 * the included bindings, and sends title and location clicks to the view model's navigator. Each
 * setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the instance lock, writes only the values whose bits are set, and then runs
 * each included binding's own pass. The constructor calls invalidateAll, and that call is what
 * lets the first pass attach the click listeners.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogNavigator;

public class IncludeExplorePhotovideoBlogBindingImpl extends IncludeExplorePhotovideoBlogBinding implements com.nordevia.generated.callback.OnClickListener.Listener {

    /**
     * Included layouts: the root (slot 0) hosts the user info, media indicator and card action
     * layouts at slots 4, 6 and 7, and relativeMedia (slot 3) hosts the media list at slot 5; the
     * 16 matches the array size passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 8 to 15; these views are only handed to the superclass
     * constructor and are never written in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_explore_user_info", "include_explore_media_indicator", "include_explore_card_action"},
            new int[] {4, 6, 7},
            new int[] {com.nordevia.R.layout.include_explore_user_info,
                com.nordevia.R.layout.include_explore_media_indicator,
                com.nordevia.R.layout.include_explore_card_action});
        sIncludes.setIncludes(3, 
            new String[] {"include_explore_media_list"},
            new int[] {5},
            new int[] {com.nordevia.R.layout.include_explore_media_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordevia.R.id.space, 8);
        sViewsWithIds.put(com.nordevia.R.id.text_trip_label, 9);
        sViewsWithIds.put(com.nordevia.R.id.img_location, 10);
        sViewsWithIds.put(com.nordevia.R.id.text_caption, 11);
        sViewsWithIds.put(com.nordevia.R.id.text_show_more, 12);
        sViewsWithIds.put(com.nordevia.R.id.text_view, 13);
        sViewsWithIds.put(com.nordevia.R.id.view_devider_action, 14);
        sViewsWithIds.put(com.nordevia.R.id.view_devider, 15);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Both listeners are built in the constructor with ids 1 and 2, matching the cases of
     * _internalCallbackOnClick; executeBindings puts id 1 on textTitle and id 2 on textLocation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public IncludeExplorePhotovideoBlogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array from the inflated tree using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to a fixed type, so the slot
        // numbers here and in both tables must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private IncludeExplorePhotovideoBlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per included binding, matching cases 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (com.nordevia.databinding.IncludeExploreCardActionBinding) bindings[7]
            , (com.nordevia.databinding.IncludeExploreMediaIndicatorBinding) bindings[6]
            , (com.nordevia.databinding.IncludeExploreMediaListBinding) bindings[5]
            , (com.nordevia.databinding.IncludeExploreUserInfoBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Space) bindings[8]
            , (com.library.commonlib.RobotoRegular) bindings[11]
            , (com.library.commonlib.RobotoRegular) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.library.commonlib.RobotoBold) bindings[1]
            , (com.library.commonlib.RobotoRegular) bindings[9]
            , (com.library.commonlib.RobotoRegular) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            );
        // Clears the tags of the four views taken from slots 0 to 3, then setRootTag links the
        // root view to this binding.
        this.constraintLayoutParent.setTag(null);
        this.relativeMedia.setTag(null);
        this.textLocation.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.nordevia.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.nordevia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any pending bits are replaced by 0x40 alone. That
                // bit passes all three tests in executeBindings (0x50, 0x60 and 0x40), so a full
                // pass rewrites everything.
                mDirtyFlags = 0x40L;
        }
        // Each included binding keeps its own dirty state, so each is invalidated separately
        // before the single rebind request.
        includeExploreUserInfo.invalidateAll();
        includeExploreMediaList.invalidateAll();
        includeExploreMediaIndicator.invalidateAll();
        includeExploreCardAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock; then each included binding is asked in
            // turn, and the first one with pending work makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeExploreUserInfo.hasPendingBindings()) {
            return true;
        }
        if (includeExploreMediaList.hasPendingBindings()) {
            return true;
        }
        if (includeExploreMediaIndicator.hasPendingBindings()) {
            return true;
        }
        if (includeExploreCardAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by numeric variable id: 11 goes to the view model setter and 9 to the position
        // setter. Any other id changes nothing and returns false. A null passed with id 9 throws
        // when the Integer is unboxed.
        if (11 == variableId) {
            setExplorePhotoVideoBlogViewModel((com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel) variable);
        }
        else if (9 == variableId) {
            setCurrentPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExplorePhotoVideoBlogViewModel(@Nullable com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel ExplorePhotoVideoBlogViewModel) {
        this.mExplorePhotoVideoBlogViewModel = ExplorePhotoVideoBlogViewModel;
        synchronized(this) {
            // Flag 0x10 selects only the view model branch. After this call alone, dirtyFlags is
            // 0x10; 0x10 & 0x50 is nonzero and 0x10 & 0x60 is zero, so the position is not
            // rewritten.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setCurrentPosition(int CurrentPosition) {
        this.mCurrentPosition = CurrentPosition;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to every included binding so that they share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeExploreUserInfo.setLifecycleOwner(lifecycleOwner);
        includeExploreMediaList.setLifecycleOwner(lifecycleOwner);
        includeExploreMediaIndicator.setLifecycleOwner(lifecycleOwner);
        includeExploreCardAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the included binding's index among the four observed fields; any other
        // index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeExploreMediaList((com.nordevia.databinding.IncludeExploreMediaListBinding) object, fieldId);
            case 1 :
                return onChangeIncludeExploreCardAction((com.nordevia.databinding.IncludeExploreCardActionBinding) object, fieldId);
            case 2 :
                return onChangeIncludeExploreUserInfo((com.nordevia.databinding.IncludeExploreUserInfoBinding) object, fieldId);
            case 3 :
                return onChangeIncludeExploreMediaIndicator((com.nordevia.databinding.IncludeExploreMediaIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeExploreMediaList(com.nordevia.databinding.IncludeExploreMediaListBinding IncludeExploreMediaList, int fieldId) {
        // Only field id 0 marks this binding dirty; any other change in the include returns false
        // and is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1 to 0x8 record a change inside an included binding. No branch in
                    // executeBindings tests them, but they keep hasPendingBindings true until the
                    // next pass, which always runs executeBindingsOn for every include.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeExploreCardAction(com.nordevia.databinding.IncludeExploreCardActionBinding IncludeExploreCardAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeExploreUserInfo(com.nordevia.databinding.IncludeExploreUserInfoBinding IncludeExploreUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeExploreMediaIndicator(com.nordevia.databinding.IncludeExploreMediaIndicatorBinding IncludeExploreMediaIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so the pass uses whatever values are
        // current at that moment.
        com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel explorePhotoVideoBlogViewModel = mExplorePhotoVideoBlogViewModel;
        int currentPosition = mCurrentPosition;

        // 0x50 is the view model bit (0x10) plus the full-invalidate bit (0x40). The same view
        // model object goes to three included bindings; the media list gets none.
        if ((dirtyFlags & 0x50L) != 0) {
            // write explorePhotoVideoBlogViewModel to includeExploreCardAction
            includeExploreCardAction.setViewModal(explorePhotoVideoBlogViewModel);
            // write explorePhotoVideoBlogViewModel to includeExploreMediaIndicator
            includeExploreMediaIndicator.setViewModal(explorePhotoVideoBlogViewModel);
            // write explorePhotoVideoBlogViewModel to includeExploreUserInfo
            includeExploreUserInfo.setViewModal(explorePhotoVideoBlogViewModel);
        }
        // 0x60 combines the position bit (0x20) with the full-invalidate bit, so the position is
        // pushed after either setCurrentPosition or invalidateAll.
        if ((dirtyFlags & 0x60L) != 0) {
            // write currentPosition to includeExploreCardAction
            includeExploreCardAction.setCurrentPosition(currentPosition);
            // write currentPosition to includeExploreMediaIndicator
            includeExploreMediaIndicator.setCurrentPosition(currentPosition);
            // write currentPosition to includeExploreUserInfo
            includeExploreUserInfo.setCurrentPosition(currentPosition);
        }
        // Listeners are attached only on a full invalidate, because they read the current fields
        // at click time rather than capturing values here.
        if ((dirtyFlags & 0x40L) != 0) {
            this.textLocation.setOnClickListener(mCallback6);
            this.textTitle.setOnClickListener(mCallback5);
        }
        // The included bindings run after this binding has written its variables into them, so
        // they see those values in the same pass.
        executeBindingsOn(includeExploreUserInfo);
        executeBindingsOn(includeExploreMediaList);
        executeBindingsOn(includeExploreMediaIndicator);
        executeBindingsOn(includeExploreCardAction);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Title click: copies the position and view model to locals, then calls onTitleClick
            // on the navigator. A null view model or a null navigator makes the click do nothing.
            case 1: {
                // localize variables for thread safety
                // currentPosition
                int viewModelPosition = mCurrentPosition;
                // explorePhotoVideoBlogViewModel
                com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel explorePhotoVideoBlogViewModel = mExplorePhotoVideoBlogViewModel;
                // explorePhotoVideoBlogViewModel != null
                boolean explorePhotoVideoBlogViewModelJavaLangObjectNull = false;

                explorePhotoVideoBlogViewModelJavaLangObjectNull = (explorePhotoVideoBlogViewModel) != (null);
                if (explorePhotoVideoBlogViewModelJavaLangObjectNull) {
                    ExplorePhotoVideoBlogNavigator navigator = (ExplorePhotoVideoBlogNavigator) explorePhotoVideoBlogViewModel.getNavigator();
                    if (navigator != null) {
                        navigator.onTitleClick(viewModelPosition);
                    }
                }
                break;
            }
            // Location click: same steps as case 1 but ends in onLocationClick. Any other source
            // id matches no case and has no effect.
            case 2: {
                // localize variables for thread safety
                // explorePhotoVideoBlogViewModel != null
                boolean explorePhotoVideoBlogViewModelJavaLangObjectNull = false;
                // explorePhotoVideoBlogViewModel
                com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel explorePhotoVideoBlogViewModel = mExplorePhotoVideoBlogViewModel;
                // currentPosition
                int viewModelPosition = mCurrentPosition;

                explorePhotoVideoBlogViewModelJavaLangObjectNull = (explorePhotoVideoBlogViewModel) != (null);
                if (explorePhotoVideoBlogViewModelJavaLangObjectNull) {
                    ExplorePhotoVideoBlogNavigator navigator = (ExplorePhotoVideoBlogNavigator) explorePhotoVideoBlogViewModel.getNavigator();
                    if (navigator != null) {
                        navigator.onLocationClick(viewModelPosition);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeExploreMediaList
        flag 1 (0x2L): includeExploreCardAction
        flag 2 (0x4L): includeExploreUserInfo
        flag 3 (0x8L): includeExploreMediaIndicator
        flag 4 (0x10L): explorePhotoVideoBlogViewModel
        flag 5 (0x20L): currentPosition
        flag 6 (0x40L): null
    flag mapping end*/
}
