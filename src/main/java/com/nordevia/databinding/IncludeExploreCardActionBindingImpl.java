/*
 * Concrete binding for include_explore_card_action that turns taps on the wishlist, comment and
 * share rows into navigator calls carrying the current position. The constructor resolves views
 * from the tree and creates three click listeners numbered 1 to 3, all of which call back into
 * _internalCallbackOnClick. Setters and invalidateAll set bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears those bits and attaches the listeners only when bit 0x4
 * is set. Position and view model are read at tap time, so listeners need not be reattached when
 * either changes.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

public class IncludeExploreCardActionBindingImpl extends IncludeExploreCardActionBinding implements com.nordevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slots 1 to 3 are the rows, found through their tags rather than
        // this map; IDs here fill slots 4 to 9, giving an array of 10.
        sViewsWithIds.put(R.id.img_wishlist, 4);
        sViewsWithIds.put(R.id.text_wishlist_count, 5);
        sViewsWithIds.put(R.id.img_comment, 6);
        sViewsWithIds.put(R.id.text_comments_count, 7);
        sViewsWithIds.put(R.id.img_share, 8);
        sViewsWithIds.put(R.id.text_share, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener shareClickListener;
    @Nullable
    private final android.view.View.OnClickListener wishlistClickListener;
    @Nullable
    private final android.view.View.OnClickListener commentClickListener;

    public IncludeExploreCardActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeExploreCardActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order differs from argument order: e.g. imgComment is slot 6, linearWishlist slot
        // 1, linearComment slot 2 and linearShare slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.library.commonlib.RobotoRegular) bindings[7]
            , (com.library.commonlib.RobotoRegular) bindings[9]
            , (com.library.commonlib.RobotoRegular) bindings[5]
            );
        // Clears the tags that mapBindings used to find the three rows.
        this.linearComment.setTag(null);
        this.linearShare.setTag(null);
        this.linearWishlist.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        shareClickListener = new com.nordevia.generated.callback.OnClickListener(this, 3);
        wishlistClickListener = new com.nordevia.generated.callback.OnClickListener(this, 1);
        commentClickListener = new com.nordevia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to only bit 0x4, so the next pass attaches the listeners; any pending
                // position or view-model bits are dropped because no view depends on them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: currentPosition, 43: viewModal
        if (9 == variableId) {
            // The (int) cast unboxes an Integer, so passing null for ID 9 throws
            // NullPointerException; any ID other than 9 or 43 returns false.
            setCurrentPosition((int) variable);
        }
        else if (43 == variableId) {
            setViewModal((com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentPosition(int CurrentPosition) {
        this.mCurrentPosition = CurrentPosition;
        synchronized(this) {
            // Updated under the same lock executeBindings uses to read and zero the flags, so a
            // change made meanwhile is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 9 about the change, then schedules a rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModal(@Nullable com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel ViewModal) {
        this.mViewModal = ViewModal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means changes made during the rest of this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 triggers work; e.g. after setCurrentPosition the flags are 0x1, this test
        // fails, and the listeners set earlier stay in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.linearComment.setOnClickListener(commentClickListener);
            this.linearShare.setOnClickListener(shareClickListener);
            this.linearWishlist.setOnClickListener(wishlistClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentPosition
        flag 1 (0x2L): viewModal
        flag 2 (0x4L): null
    flag mapping end*/

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                int currentPosition = mCurrentPosition;
                com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel viewModal = mViewModal;
                // True when viewModal is non-null despite the name; a missing view model or
                // navigator makes the tap do nothing.
                boolean viewModalJavaLangObjectNull = (viewModal) != (null);
                if (viewModalJavaLangObjectNull) {
                    com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogNavigator viewModalNavigator = viewModal.getNavigator();

                    if (viewModalNavigator != null) {
                        // E.g. with position 3 set, a wishlist tap calls onWishlistClick(3).
                        viewModalNavigator.onWishlistClick(currentPosition);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                int currentPosition = mCurrentPosition;
                com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel viewModal = mViewModal;
                boolean viewModalJavaLangObjectNull = (viewModal) != (null);
                if (viewModalJavaLangObjectNull) {
                    com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogNavigator viewModalNavigator = viewModal.getNavigator();

                    if (viewModalNavigator != null) {
                        // Same guards as the wishlist case, with the share callback.
                        viewModalNavigator.onShareClick(currentPosition);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                int currentPosition = mCurrentPosition;
                com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel viewModal = mViewModal;
                boolean viewModalJavaLangObjectNull = (viewModal) != (null);
                if (viewModalJavaLangObjectNull) {
                    com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogNavigator viewModalNavigator = viewModal.getNavigator();

                    if (viewModalNavigator != null) {
                        // Same guards again, with the comment callback.
                        viewModalNavigator.onCommentClick(currentPosition);
                    }
                }
                break;
            }
        }
    }
}
