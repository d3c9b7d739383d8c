/*
 * Turns the current user model into text, rating and visibility on five views of the provider info
 * layout, and routes a click on the root to the bookings view model. Setting either variable ORs
 * its bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the
 * flags under the lock, and recomputes view values only when the user bit or the full-rebind bit
 * is set. The click handler reads both variables at click time, so a newly set view model takes
 * effect without any rebind.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.library.commonlib.CircleImageView;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.generated.callback.OnClickListener;
import com.library.modal.profile.ModelUser;
import com.nordevia.profile.bookings.MyBookingsViewModel;

public class IncludeProviderinfoBindingImpl extends IncludeProviderinfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the logo is looked up by id, in slot 6; mapBindings fills slot 0 with the root and
        // slots 1 to 5 from the layout's tagged views, which gives the size 7 used below.
        sViewsWithIds.put(R.id.img_provider_logo, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;

    // 0x1: bookingViewModel, 0x2: modalUser, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public IncludeProviderinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeProviderinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[6]
            , (RatingBar) bindings[3]
            , (RobotoRegular) bindings[4]
            , (RobotoBold) bindings[1]
            , (RobotoRegular) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.ratingbar.setTag(null);
        this.textAvgRating.setTag(null);
        this.textName.setTag(null);
        this.textTotalReview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind, so the next executeBindings both attaches the click
                // listener and recomputes every user-derived value.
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
        // Both ids are the same ones the setters pass to notifyPropertyChanged; any other id is
        // rejected by returning false.
        if (4 == variableId) {
            setBookingViewModel((MyBookingsViewModel) variable);
        }
        else if (21 == variableId) {
            setModalUser((ModelUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookingViewModel(@Nullable MyBookingsViewModel BookingViewModel) {
        this.mBookingViewModel = BookingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setModalUser(@Nullable ModelUser ModalUser) {
        this.mModalUser = ModalUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during the bind
        // sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelUser modalUser = mModalUser;
        String textModalUserSetTotalRa = null;
        String textModalUserGetFullName = null;
        String modalUserGetAverageRating = null;
        String modalUserSetRatingString = null;
        float modalUserSetRating = 0f;
        int modalUserSetTotalRaLength = 0;
        int modalUserGetAverageRatingLength = 0;
        boolean modalUserSetRatingNumberFloat = false;
        boolean boolean1 = false;
        boolean boolean2 = false;
        int boolean1Int0 = 0;
        int boolean2Int0 = 0;
        int ratingVisibility = 0;

        // With a null user all strings stay null and the rating stays 0f, so the name and count
        // text are cleared and every conditional view below is hidden.
        if ((dirtyFlags & 0x6L) != 0) {
                if (modalUser != null) {
                    textModalUserGetFullName = modalUser.getFull_name();
                    textModalUserSetTotalRa = modalUser.setTotalRatingCount();
                    modalUserGetAverageRating = modalUser.getAverageRating();
                    modalUserSetRating = modalUser.setRating();
                }

                // Null and empty strings both give length 0, so either one hides the view it
                // controls.
                modalUserSetTotalRaLength = ((textModalUserSetTotalRa) != null) ? (textModalUserSetTotalRa.length()) : (0);
                modalUserGetAverageRatingLength = ((modalUserGetAverageRating) != null) ? (modalUserGetAverageRating.length()) : (0);
                // Exact comparison with 0f: a rating of 0.0 hides the rating views while 0.1 shows
                // them; String.valueOf turns 4.5f into the text "4.5".
                modalUserSetRatingNumberFloat = (modalUserSetRating) == (0f);
                modalUserSetRatingString = String.valueOf(modalUserSetRating);
                if((dirtyFlags & 0x6L) != 0) {
                    if(modalUserSetRatingNumberFloat) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                boolean1 = (modalUserSetTotalRaLength) > (0);
                boolean2 = (modalUserGetAverageRatingLength) > (0);
                // a zero rating hides the rating bar and its text
                ratingVisibility = (modalUserSetRatingNumberFloat) ? (8) : (0);
                if((dirtyFlags & 0x6L) != 0) {
                    if(boolean1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(boolean2) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE; for example an average rating string ""
                // makes boolean2 false and hides mboundView2, while "3" shows it.
                boolean1Int0 = (boolean1) ? (0) : (8);
                boolean2Int0 = (boolean2) ? (0) : (8);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full rebind because mCallback4 is created once in the constructor and
            // never replaced.
            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(boolean2Int0);
            // The rating bar and textAvgRating both show the value from setRating(); the
            // average-rating string only decides whether mboundView2 is visible.
            RatingBarBindingAdapter.setRating(this.ratingbar, modalUserSetRating);
            this.ratingbar.setVisibility(ratingVisibility);
            TextViewBindingAdapter.setText(this.textAvgRating, modalUserSetRatingString);
            this.textAvgRating.setVisibility(ratingVisibility);
            TextViewBindingAdapter.setText(this.textName, textModalUserGetFullName);
            TextViewBindingAdapter.setText(this.textTotalReview, textModalUserSetTotalRa);
            this.textTotalReview.setVisibility(boolean1Int0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ModelUser modalUser = mModalUser;
        // Each field is read once into a local, so the null check and the later call use the same
        // values even if a setter runs meanwhile.
        MyBookingsViewModel bookingViewModel = mBookingViewModel;
        boolean bookingViewModelJavaLangObjectNull = false;
        boolean modalUserJavaLangObjectNull = false;

        bookingViewModelJavaLangObjectNull = (bookingViewModel) != (null);
        modalUserJavaLangObjectNull = (modalUser) != (null);
        // After this AND the flag is true only when both the view model and the user are non-null;
        // if either is missing the click is ignored.
        modalUserJavaLangObjectNull = bookingViewModelJavaLangObjectNull & modalUserJavaLangObjectNull;
        if (modalUserJavaLangObjectNull) {

            // The id comes from the user held at click time, not from a value captured during the
            // last bind.
            String modalUserGetId = modalUser.getId();

            bookingViewModel.onProviderClicked(modalUserGetId);
        }
    }
}
