/*
 * Binds a Booking to the booking card. Its status chooses which of two empty-state title and info
 * string pairs is shown, and the same booking is forwarded to the included header's binding. Three
 * sources mark work: setBooking, a change reported by the header, and invalidateAll. Each sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under a lock and updates only the views whose inputs are marked. The header is kept in step by
 * forwarding invalidateAll, pending checks, the lifecycle owner and the final binding call to it.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevia.R;
import com.nordevia.profile.bookings.model.Booking;

public class MybookingCardBindingImpl extends MybookingCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots cover the whole tree. Slot 3 is filled by the container_header include,
        // which mapBindings turns into that layout's binding rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"container_header"},
            new int[] {3},
            new int[] {com.nordevia.R.layout.container_header});
        // Ids map to slots 4 to 10. Slots 1 and 2, the no-data title and the unnamed info text,
        // are not in this table; they are found through their binding tags, which the constructor
        // clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_date, 4);
        sViewsWithIds.put(R.id.view_dot, 5);
        sViewsWithIds.put(R.id.view_devider, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.recycler_booking, 8);
        sViewsWithIds.put(R.id.relative_nodata, 9);
        sViewsWithIds.put(R.id.img_nodata, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.library.commonlib.RobotoRegular mboundView2;

    public MybookingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MybookingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the included header, which
        // onFieldChange routes to onChangeIncludedHeader.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.nordevia.databinding.ContainerHeaderBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.library.commonlib.RobotoRegular) bindings[4]
            , (com.library.commonlib.RobotoBold) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.library.commonlib.RobotoRegular) bindings[2];
        this.mboundView2.setTag(null);
        this.textNodataTitle.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit 0x4, so the first pass passes the 0x6 mask and computes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Forwarded so the header also recomputes on the next pass instead of keeping stale
        // values.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A card with no dirty bits still counts as pending when the header has its own unbound
        // changes.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id setBooking passes to notifyPropertyChanged. Any other id returns
        // false, and a value that is not a Booking fails at the cast.
        if (2 == variableId) {
            setBooking((com.nordevia.profile.bookings.model.Booking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings follow one lifecycle.
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedHeader((com.nordevia.databinding.ContainerHeaderBinding) object, fieldId);
        }
        return false;
    }
    // a change of any property (field id 0) of the included header marks it dirty
    private boolean onChangeIncludedHeader(com.nordevia.databinding.ContainerHeaderBinding IncludedHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 alone does not match the 0x6 mask in executeBindings. A header
                        // change therefore only reaches executeBindingsOn(includedHeader) and
                        // leaves the card's texts untouched.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBooking(@Nullable com.nordevia.profile.bookings.model.Booking Booking) {
        this.mBooking = Booking;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        // Setters called again before the pass runs only OR bits into the same pending flags, so
        // one pass handles them all.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isActive = false;
        Booking booking = mBooking;
        String bookingStatus = null;
        String noTravelAgentInfo = null;
        String noTravelAgentTitle = null;

        // 0x6 combines the booking bit 0x2 and the invalidate-all bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            if (booking != null) {
                bookingStatus = booking.getStatus();
            }
            if (bookingStatus != null) {
                // A null booking or null status leaves isActive false. For example, status
                // "ACTIVE" or "active" selects no_travel_agent and no_travel_agent_info, while
                // "cancelled" selects the no_travel_agent_found pair.
                isActive = bookingStatus.equalsIgnoreCase("active");
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isActive) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // Each string is looked up through the resources of the view that will show it.
            noTravelAgentInfo = mboundView2.getResources().getString(isActive ? R.string.no_travel_agent_info : R.string.no_travel_agent_found_info);
            noTravelAgentTitle = textNodataTitle.getResources().getString(isActive ? R.string.no_travel_agent : R.string.no_travel_agent_found);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The header receives the booking, null included, under the same dirty bits as the
            // card's two texts.
            this.includedHeader.setBookingModel(booking);
            TextViewBindingAdapter.setText(this.mboundView2, noTravelAgentInfo);
            TextViewBindingAdapter.setText(this.textNodataTitle, noTravelAgentTitle);
        }
        // Runs the header's pending bindings on every pass, whatever bits were set, after the
        // card's own views are updated.
        executeBindingsOn(includedHeader);
    }
    // dirty flags: 0x1 = includedHeader, 0x2 = booking, 0x4 = invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
