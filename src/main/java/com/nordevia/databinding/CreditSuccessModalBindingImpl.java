/*
 * Binds a credit-success modal to a FeedbackResponse. The title, description, button text and the
 * visibility of an icon all come from the response's data. Setting the response marks a dirty bit
 * and requests a rebind. executeBindings later copies and clears the bits under the instance lock,
 * derives the display values and pushes them into the views. The constructor ends with
 * invalidateAll, so the first binding pass runs even if no variable is ever set.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CreditSuccessModalBindingImpl extends CreditSuccessModalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIdMap = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public CreditSuccessModalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No view-id map is given, so all five slots are filled from the layout's binding tags,
        // with slot 0 as the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewIdMap));
    }
    private CreditSuccessModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.library.commonlib.RobotoRegular) bindings[2]
            , (com.library.commonlib.RobotoBold) bindings[1]
            );
        // Tags are cleared once the views are captured, so they are not read as binding tags
        // again.
        this.btnStartSharing.setTag(null);
        this.halfModalDescription.setTag(null);
        this.halfModalTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. Assigning it rather than OR-ing replaces any
                // pending bits, which the full pass covers anyway.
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
        // Only ids 44 and 12 are accepted. Any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (44 == variableId) {
            setViewModel((com.nordevia.profile.bookings.feedback.FeedbackViewModel) variable);
        }
        else if (12 == variableId) {
            setFeedbackResponse((com.nordevia.profile.bookings.feedback.model.FeedbackResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordevia.profile.bookings.feedback.FeedbackViewModel ViewModel) {
        // Stores the view model without touching the dirty flags or requesting a rebind, so
        // setting it alone refreshes no view.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setFeedbackResponse(@Nullable com.nordevia.profile.bookings.feedback.model.FeedbackResponse FeedbackResponse) {
        this.mFeedbackResponse = FeedbackResponse;
        synchronized(this) {
            // Bit 0x2 marks the response as changed. The mask 0x6 in executeBindings matches
            // either this bit or a full invalidation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting in one locked step means a bit set after this point stays in
        // mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevia.profile.bookings.feedback.model.FeedbackResponse feedbackResponse = mFeedbackResponse;
        java.lang.String ctaText = null;
        java.lang.String subtext = null;
        android.text.Spanned displayTextHtml = null;
        boolean hasCtaText = false;
        int creditsIconVisibility = 0;
        java.lang.String buttonText = null;

        if ((dirtyFlags & 0x6L) != 0) {
            com.nordevia.profile.bookings.feedback.model.FeedbackResponse.Data feedbackResponseData = null;
            java.lang.String displayText = null;
            java.lang.String theme = null;

            // A missing response or data object leaves every string null, and the button then
            // falls back to its default label.
            if (feedbackResponse != null) {
                feedbackResponseData = feedbackResponse.getData();
            }

            if (feedbackResponseData != null) {
                displayText = feedbackResponseData.getDisplayText();
                ctaText = feedbackResponseData.getCtaText();
                theme = feedbackResponseData.getTheme();
                subtext = feedbackResponseData.getSubtext();
            }

            displayTextHtml = android.text.Html.fromHtml(displayText);

            // A null CTA text counts as length 0, the same as an empty string.
            int ctaTextLength = ((ctaText != null) ? (ctaText.length()) : 0);
            // The match is exact and case-sensitive. A null theme or any other value hides the
            // icon.
            boolean isCreditsTheme = ((theme != null) ? (theme.equals("credits")) : false);
            if((dirtyFlags & 0x6L) != 0) {
                if(isCreditsTheme) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            hasCtaText = ctaTextLength > 0;
            creditsIconVisibility = ((isCreditsTheme) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x6L) != 0) {
                if(hasCtaText) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: ctaText "" gives length 0, so hasCtaText is false and the button reads
            // "Exit". ctaText "Share now" is shown as is.
            buttonText = ((hasCtaText) ? (ctaText) : ("Exit"));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All four views are written together, and only when the response changed or
            // everything was invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnStartSharing, buttonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.halfModalDescription, subtext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.halfModalTitle, displayTextHtml);
            this.mboundView4.setVisibility(creditsIconVisibility);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
