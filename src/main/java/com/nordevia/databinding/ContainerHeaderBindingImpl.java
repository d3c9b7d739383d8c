/*
 * Binds a Booking to the container header: the title goes into textIncludetrips, and textInfo is
 * shown only when the booking's created string is non-empty. Setting the model or invalidating
 * raises bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and writes the views only when bit 0x1 or 0x2 was set. The constructor
 * locates the views once through mapBindings, which fills a seven-slot array from the id table and
 * from view tags.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

public class ContainerHeaderBindingImpl extends ContainerHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots in the bindings array. Slots 0 to 2 (the root, the title text and the
        // info text) are not listed here and are filled from the views' binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_showmore, 3);
        sViewsWithIds.put(R.id.text_seeall, 4);
        sViewsWithIds.put(R.id.linear_info, 5);
        sViewsWithIds.put(R.id.text_expandcollapse, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ContainerHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContainerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.library.commonlib.RobotoRegular) bindings[6]
            , (com.library.commonlib.RobotoBold) bindings[1]
            , (com.library.commonlib.RobotoRegular) bindings[2]
            , (com.library.commonlib.RobotoRegular) bindings[4]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textIncludetrips.setTag(null);
        this.textInfo.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass writes the views even if
        // no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Together with the model bit 0x1, it forms the
                // mask 0x3 tested in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 3 is the id of bookingModel, the same value passed to notifyPropertyChanged. Any other
        // id returns false, meaning it was not handled.
        if (3 == variableId) {
            setBookingModel((com.nordevia.profile.bookings.model.Booking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookingModel(@Nullable com.nordevia.profile.bookings.model.Booking BookingModel) {
        this.mBookingModel = BookingModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a model set while a rebind is running still triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // The copy and the reset happen in one locked step, so a change arriving afterwards
            // starts a fresh set of dirty bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevia.profile.bookings.model.Booking bookingModel = mBookingModel;
        java.lang.String bookingModelTitle = null;
        int textInfoVisibility = 0;
        java.lang.String bookingModelCreated = null;
        int javaLangStringBookingModelCreatedLength = 0;
        boolean javaLangStringBookingModelCreatedLengthGreaterThan0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both title and created null, so the length stays 0 and the
                // info text is hidden.
                if (bookingModel != null) {
                    // read bookingModel.created
                    bookingModelCreated = bookingModel.getCreated();
                    // read bookingModel.title
                    bookingModelTitle = bookingModel.getTitle();
                }


                // Example: created "abc" has length 3, so textInfo becomes VISIBLE; an empty or
                // null created gives 0 and GONE.
                if (bookingModelCreated != null) {
                    // read bookingModel.created.length()
                    javaLangStringBookingModelCreatedLength = bookingModelCreated.length();
                }
                // read (bookingModel.created.length()) > (0)
                javaLangStringBookingModelCreatedLengthGreaterThan0 = (javaLangStringBookingModelCreatedLength) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringBookingModelCreatedLengthGreaterThan0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (bookingModel.created.length()) > (0) ? View.VISIBLE : View.GONE
                textInfoVisibility = ((javaLangStringBookingModelCreatedLengthGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textIncludetrips, bookingModelTitle);
            this.textInfo.setVisibility(textInfoVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
