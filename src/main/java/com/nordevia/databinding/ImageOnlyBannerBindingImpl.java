/*
 * Binds a Banner and a MyBookingsViewModel to the image-only banner views. Each setter stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later swaps the flags
 * to zero under the lock and updates only the views whose bits are set: the CTA text and
 * visibility, the title from the banner description and, after a full invalidation, the CTA click
 * listener. CTA clicks come back through _internalCallbackOnClick, which passes the banner's
 * associations to the view model. mDirtyFlags is shared between the setters and the rebind, so
 * each access takes the object's lock.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

public class ImageOnlyBannerBindingImpl extends ImageOnlyBannerBinding implements com.nordevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only img_banner is found by id, at slot 3. Slots 0 to 2 hold the root, the title and the
        // CTA button.
        sViewsWithIds.put(R.id.img_banner, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ImageOnlyBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root, title, button and image; the casts in the private constructor
        // depend on these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageOnlyBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.library.commonlib.RobotoRegular) bindings[1]
            );
        // The three views that carry expressions have their tags reset to null once mapped.
        // imgBanner was found by id and is left alone.
        this.btnCta.setTag(null);
        this.constraintLayoutBanner.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // This is the only click callback, with source id 1, so _internalCallbackOnClick never
        // needs to check sourceId.
        mCallback2 = new com.nordevia.generated.callback.OnClickListener(this, 1);
        // Without this first full rebind the click listener would never be attached, because only
        // flag 0x4 sets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full invalidation replaces pending bits with 0x4.
                // That bit falls inside both the 0x5 and 0x4 masks, so every view gets rewritten.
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
        // Ids 1 and 4 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable is not part of this layout.
        if (1 == variableId) {
            setBanner((com.nordevia.profile.bookings.model.Banner) variable);
        }
        else if (4 == variableId) {
            setBookingViewModel((com.nordevia.profile.bookings.MyBookingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable com.nordevia.profile.bookings.model.Banner Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            // Bit 0x1 selects the banner-driven views in executeBindings. The lock keeps this OR
            // from racing with the reset to zero there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBookingViewModel(@Nullable com.nordevia.profile.bookings.MyBookingsViewModel BookingViewModel) {
        this.mBookingViewModel = BookingViewModel;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, because the view model is read only at
            // click time; setting it updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step. A setter that runs during this pass sets
        // fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxBannerCtaLength = 0;
        com.nordevia.profile.bookings.model.Banner banner = mBanner;
        boolean banner_Cta_Length_Banner_CtaAndroidCha_boolean = false;
        java.lang.String banner_Cta = null;
        int banner_Cta_Length_Banner_CtaAndroidCha = 0;
        java.lang.String bannerTitleAndroidDatabindi = null;

        // Mask 0x5 covers a banner change (0x1) or a full invalidation (0x4), so both a new banner
        // and the first bind land here.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null banner both strings stay null, which clears both texts and hides the
                // button.
                if (banner != null) {
                    // read banner.cta
                    banner_Cta = banner.getCtaText();
                    // read banner.description
                    bannerTitleAndroidDatabindi = banner.getDescription();
                }


                // read banner.cta.length(), 0 when there is no cta
                banner_Cta_Length_Banner_CtaAndroidCha = banner_Cta != null ? banner_Cta.length() : 0;
                // read banner.cta.length() > 0
                banner_Cta_Length_Banner_CtaAndroidCha_boolean = (banner_Cta_Length_Banner_CtaAndroidCha) > (0);
            // The length check treats null and empty alike. A CTA of "Book" has length 4, so the
            // button is VISIBLE; null or "" gives 0, so it is GONE.
            if((dirtyFlags & 0x5L) != 0) {
                if(banner_Cta_Length_Banner_CtaAndroidCha_boolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read banner.cta.length() > 0 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxBannerCtaLength = ((banner_Cta_Length_Banner_CtaAndroidCha_boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback2 never changes, so the listener is set only on a full invalidation, not on
            // every banner change.
            this.btnCta.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCta, banner_Cta);
            this.btnCta.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBannerCtaLength);
            // The title view receives banner.getDescription(), not a title value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, bannerTitleAndroidDatabindi);
        }
    }
    /**
     * Reached when the CTA is clicked, through mCallback2.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bookingViewModel != null
        boolean bookingViewModelJavaLangObjectNull = false;
        // banner != null
        boolean bannerJavaLangObjectNull = false;
        // bookingViewModel
        com.nordevia.profile.bookings.MyBookingsViewModel bookingViewModel = mBookingViewModel;
        // banner
        com.nordevia.profile.bookings.model.Banner banner = mBanner;



        bookingViewModelJavaLangObjectNull = (bookingViewModel) != (null);
        bannerJavaLangObjectNull = (banner) != (null);
        // If either the view model or the banner is unset, the click is silently ignored.
        if (bookingViewModelJavaLangObjectNull && bannerJavaLangObjectNull) {


            // Passes the banner's associations, not the banner itself.
            bookingViewModel.onBannerCtaClick(banner.getAssociations());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): bookingViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): banner cta text empty
        flag 4 (0x10L): banner cta text not empty
    flag mapping end*/
}
