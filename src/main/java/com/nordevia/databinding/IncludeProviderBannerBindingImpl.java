/*
 * Binds the provider banner layout by resolving the nine id-bearing views and the root card into a
 * ten-slot array and handing them to the parent's typed fields. The layout binds no variables, so
 * the dirty-flag cycle only ever records one full-rebind bit. executeBindings has nothing to push
 * to the views beyond clearing that bit.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public class IncludeProviderBannerBindingImpl extends IncludeProviderBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so ids
        // start at 1 and the size 10 given to mapBindings covers slots 0 through 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_noreview, 1);
        sViewsWithIds.put(R.id.linear_rating, 2);
        sViewsWithIds.put(R.id.text_rating, 3);
        sViewsWithIds.put(R.id.ratingbar, 4);
        sViewsWithIds.put(R.id.text_total_review, 5);
        sViewsWithIds.put(R.id.img_rating_arrow, 6);
        sViewsWithIds.put(R.id.liner_banner_cta, 7);
        sViewsWithIds.put(R.id.btn_banner_cta, 8);
        sViewsWithIds.put(R.id.img_cta_arrow, 9);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    /**
     * Starts at -1 (all bits set), so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to the single rebind bit.
     */
    private long mDirtyFlags = -1L;

    public IncludeProviderBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the slot numbers in sViewsWithIds, e.g. slot 8 is btnBannerCta and
     * slot 1 is textNoreview; a wrong index throws ClassCastException at construction.
     */
    private IncludeProviderBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (AppCompatRatingBar) bindings[4]
            , (RobotoMedium) bindings[1]
            , (RobotoRegular) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clearing the root's tag and then setting the root tag lets the library find this binding
        // again from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
