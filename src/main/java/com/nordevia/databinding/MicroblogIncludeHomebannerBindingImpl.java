/*
 * Implements the banner binding. It maps the layout's views into slots, attaches one click
 * listener to linearBannerCta, and routes clicks to the view model's bannerCtaClick. Pending work
 * is tracked as bits in mDirtyFlags, guarded by synchronizing on this. Setting the view model sets
 * bit 0x1 and invalidateAll sets bit 0x2. executeBindings copies and clears the bits, and only the
 * 0x2 bit causes the listener to be attached.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevia.R;

public class MicroblogIncludeHomebannerBindingImpl extends MicroblogIncludeHomebannerBinding implements com.nordevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 (the root) and
        // slot 1 (linearBannerCta) are not listed because those views are located by their layout
        // tags, which the constructor then clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_banner, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.linear_banner, 4);
        sViewsWithIds.put(R.id.text_banner_title, 5);
        sViewsWithIds.put(R.id.text_banner_info, 6);
        sViewsWithIds.put(R.id.img_banner_cta, 7);
        sViewsWithIds.put(R.id.text_banner_cta, 8);
        sViewsWithIds.put(R.id.img_next_arrow, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MicroblogIncludeHomebannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: slot 0 plus slots 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MicroblogIncludeHomebannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example
        // imgBack is slot 3 but comes first. The 0 means no observable fields are tracked, which
        // matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.library.commonlib.RobotoRegular) bindings[8]
            , (com.library.commonlib.RobotoRegular) bindings[6]
            , (com.library.commonlib.RobotoBold) bindings[5]
            );
        this.linearBannerCta.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nordevia.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2, so the first executeBindings pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value; after
                // construction the flags are exactly 0x2.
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
        // 5 is the same id passed to notifyPropertyChanged in the setter. Any other id leaves the
        // binding unchanged and returns false, and an object of the wrong type throws
        // ClassCastException.
        if (5 == variableId) {
            setCollapsingHeader((com.nordevia.contest.viewmodal.ContestLandingPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollapsingHeader(@Nullable com.nordevia.contest.viewmodal.ContestLandingPageViewModel CollapsingHeader) {
        this.mCollapsingHeader = CollapsingHeader;
        synchronized(this) {
            // Bit 0x1 alone does not re-attach the listener. The click handler reads
            // mCollapsingHeader at click time, so a new model takes effect without any view
            // update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.linearBannerCta.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once so the null check and the call use the same object. If no model has
        // been set, a click does nothing.
        com.nordevia.contest.viewmodal.ContestLandingPageViewModel collapsingHeader = mCollapsingHeader;
        // collapsingHeader != null
        boolean collapsingHeaderJavaLangObjectNull = false;



        collapsingHeaderJavaLangObjectNull = (collapsingHeader) != (null);
        if (collapsingHeaderJavaLangObjectNull) {


            collapsingHeader.bannerCtaClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
