/*
 * Connects the toolbar views to a ContestLandingPageViewModel by attaching one click listener to
 * the header call-to-action and forwarding its clicks to the model's faqClick. State lives in
 * mDirtyFlags, guarded by synchronized(this): invalidateAll sets bit 0x2, the setter sets bit 0x1,
 * and executeBindings snapshots and clears both bits. Only bit 0x2 changes views, so the listener
 * is installed on the first binding pass. A later model change needs no view update because the
 * click handler reads the current model at click time.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.nordevia.R;
import com.nordevia.contest.viewmodal.ContestLandingPageViewModel;
import com.nordevia.generated.callback.OnClickListener;

public class ViewtripIncludeToolbarBindingImpl extends ViewtripIncludeToolbarBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.linear_toolbarheader, 4);
        sViewsWithIds.put(R.id.img_header_cta, 5);
        sViewsWithIds.put(R.id.text_header_cta, 6);
        sViewsWithIds.put(R.id.img_header_option, 7);
        sViewsWithIds.put(R.id.img_header_share, 8);
        sViewsWithIds.put(R.id.view_shadow, 9);
    }
    @Nullable
    private final View.OnClickListener mCallback1;

    public ViewtripIncludeToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9, matching the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewtripIncludeToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (RobotoMedium) bindings[6]
            , (RobotoBold) bindings[3]
            , (View) bindings[9]
            );
        // Clears the tags on the two views not listed in sViewsWithIds; setRootTag then links the
        // root view to this binding.
        this.linearHeaderCta.setTag(null);
        this.relativeToolbarParent.setTag(null);
        setRootTag(root);
        // Source ID 1 is the value _internalCallbackOnClick receives when the header
        // call-to-action is tapped.
        mCallback1 = new OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with exactly 0x2, so the first executeBindings
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 42 is the only variable ID this binding accepts; any other ID returns false so the
        // caller knows the variable was not set.
        if (42 == variableId) {
            setToolBarIncludeView((ContestLandingPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolBarIncludeView(@Nullable ContestLandingPageViewModel ToolBarIncludeView) {
        this.mToolBarIncludeView = ToolBarIncludeView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same ID 42 is used for the property notification, then a rebind is scheduled. That
        // pass sees only bit 0x1 and leaves the views as they are.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the local field count of 0 passed to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter call made during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.linearHeaderCta.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // toolBarIncludeView != null
        boolean toolBarIncludeViewJavaLangObjectNull = false;
        // toolBarIncludeView
        ContestLandingPageViewModel toolBarIncludeView = mToolBarIncludeView;

        toolBarIncludeViewJavaLangObjectNull = (toolBarIncludeView) != (null);
        if (toolBarIncludeViewJavaLangObjectNull) {
            toolBarIncludeView.faqClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarIncludeView
        flag 1 (0x2L): null
    flag mapping end*/
}
