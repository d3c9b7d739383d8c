/*
 * Binds a History entry and a full-history flag to a history row. The flag shows or hides the
 * bottom spacer. The entry supplies the title text and the sub-info text, the latter taken from
 * its payment request, and decides whether the title, subtitle and sub-info are shown. Each setter
 * ORs its own bit into mDirtyFlags, notifies observers and requests a rebind. executeBindings
 * takes and clears the bits under a lock, then recomputes only the values whose inputs are marked.
 * The created value only decides whether the subtitle is visible.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevia.R;
import com.nordevia.profile.bookings.model.History;
import com.nordevia.profile.bookings.model.PaymentRequest;

public class MybookingHistoryItemBindingImpl extends MybookingHistoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the status image, divider and tag layout are found by id. The root and slots 1 to 4
        // are tagged views, and the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.img_status, 5);
        sViewsWithIds.put(R.id.view_devider, 6);
        sViewsWithIds.put(R.id.flowLayout_tags, 7);
    }

    public MybookingHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MybookingHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parentView field receives slot 0, the root, so this class keeps no separate
        // root field.
        super(bindingComponent, root, 0
            , (com.library.commonlib.FlowLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[4]
            , (com.library.commonlib.RobotoRegular) bindings[3]
            , (com.library.commonlib.RobotoRegular) bindings[2]
            , (com.library.commonlib.RobotoRegular) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.parentView.setTag(null);
        this.spaceBoottom.setTag(null);
        this.textSubInfo.setTag(null);
        this.textSubTitle.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Invalidate-all bit 0x4 matches both the 0x5 and 0x6 masks, so the first pass computes
        // the spacer and all text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // These ids match the ones the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (17 == variableId) {
            setIsFromFullHistory((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setHistory((com.nordevia.profile.bookings.model.History) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setIsFromFullHistory(@Nullable java.lang.Boolean IsFromFullHistory) {
        this.mIsFromFullHistory = IsFromFullHistory;
        synchronized(this) {
            // Bit 0x1 only reaches the spacer, through the 0x5 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHistory(@Nullable com.nordevia.profile.bookings.model.History History) {
        this.mHistory = History;
        synchronized(this) {
            // Bit 0x2 only reaches the text views, through the 0x6 mask, so changing the history
            // leaves the spacer untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFromFullHistory = mIsFromFullHistory;
        History history = mHistory;
        int spaceBottomVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns null into false, so an unset flag hides the spacer just as false
                // does.
                boolean fromFullHistory = ViewDataBinding.safeUnbox(isFromFullHistory);
                if((dirtyFlags & 0x5L) != 0) {
                    if(fromFullHistory) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // 0 = visible, 8 = gone
                spaceBottomVisibility = fromFullHistory ? 0 : 8;
        }

        String paymentRequestSubText = null;
        String historyDescription = null;
        int titleVisibility = 0;
        int subTitleVisibility = 0;
        int subInfoVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                PaymentRequest paymentRequest = null;
                String historyCreated = null;
                // A null history leaves all three strings null, so every text view it controls is
                // hidden.
                if (history != null) {
                    paymentRequest = history.getPaymentRequest();
                    historyDescription = history.getDescription();
                    historyCreated = history.getCreated();
                }
                // With no payment request, the sub-info text stays null and its view is hidden.
                if (paymentRequest != null) {
                    paymentRequestSubText = paymentRequest.getSub_text();
                }

                // A text counts as present only when it is non-null and non-empty. For example,
                // description "" has length 0, so hasDescription is false and the title gets
                // visibility 8.
                boolean hasDescription = (historyDescription != null ? historyDescription.length() : 0) > 0;
                boolean hasCreated = (historyCreated != null ? historyCreated.length() : 0) > 0;
                boolean hasSubText = (paymentRequestSubText != null ? paymentRequestSubText.length() : 0) > 0;

                if((dirtyFlags & 0x6L) != 0) {
                    if(hasDescription) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(hasCreated) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }

                titleVisibility = hasDescription ? 0 : 8;
                subTitleVisibility = hasCreated ? 0 : 8;

                if((dirtyFlags & 0x6L) != 0) {
                    if(hasSubText) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                subInfoVisibility = hasSubText ? 0 : 8;
        }

        // Views are written only when their own input bits are dirty, so a flag change does not
        // rewrite texts bound for the current history.
        if ((dirtyFlags & 0x5L) != 0) {
            this.spaceBoottom.setVisibility(spaceBottomVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Null text is still passed to the adapter for hidden views, clearing any text left
            // from an earlier history.
            TextViewBindingAdapter.setText(this.textSubInfo, paymentRequestSubText);
            this.textSubInfo.setVisibility(subInfoVisibility);
            this.textSubTitle.setVisibility(subTitleVisibility);
            TextViewBindingAdapter.setText(this.textTitle, historyDescription);
            this.textTitle.setVisibility(titleVisibility);
        }
    }
    // dirty flags: 0x1 = isFromFullHistory, 0x2 = history, 0x4 = invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
