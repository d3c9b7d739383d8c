/*
 * Binds the cta_in_box layout: the label text decides whether the text label or the icon is shown,
 * and clicks on the icon are routed to a navigator. The setters record bits in mDirtyFlags (0x1
 * text, 0x2 leads data, 0x4 CTA type, 0x10 navigator) and request a rebind, and invalidateAll sets
 * 0x20. executeBindings acts only on the text bit and the full-invalidation bit. Leads data, CTA
 * type and navigator are instead read by _internalCallbackOnClick when the icon is clicked.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevia.R;

public class CtaInBoxBindingImpl extends CtaInBoxBinding implements com.nordevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {
        // Only the badge is found by id. The root, label and icon come from binding tags in slots
        // 0, 1 and 2.
        sViewIdMap.put(R.id.badge_view, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mTypeIconClickCallback;

    public CtaInBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewIdMap));
    }
    private CtaInBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.library.commonlib.RobotoRegular) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.library.commonlib.RobotoRegular) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.ctaParent.setTag(null);
        this.textType.setTag(null);
        this.typeIcon.setTag(null);
        setRootTag(root);
        // Created once with this binding as its listener. executeBindings attaches it to the icon.
        mTypeIconClickCallback = new com.nordevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20, so the next pass rebinds the text and attaches the
                // click listener.
                mDirtyFlags = 0x20L;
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
        // Accepts ids 39, 18, 8, 44 and 24. Any other id returns false.
        if (39 == variableId) {
            setTextToSet((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setLeadsData((com.nordevia.business.leads.model.LeadsData) variable);
        }
        else if (8 == variableId) {
            setCtaType((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.nordevia.business.leads.home.MyLeadsViewModel) variable);
        }
        else if (24 == variableId) {
            setNavigator((com.nordevia.business.leads.home.MyLeadsNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextToSet(@Nullable java.lang.String TextToSet) {
        this.mTextToSet = TextToSet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setLeadsData(@Nullable com.nordevia.business.leads.model.LeadsData LeadsData) {
        this.mLeadsData = LeadsData;
        // The bit is set, but no view reads leads data. The value only matters when the icon is
        // clicked.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCtaType(@Nullable java.lang.String CtaType) {
        this.mCtaType = CtaType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.nordevia.business.leads.home.MyLeadsViewModel ViewModel) {
        // Stores the view model without a dirty bit or rebind.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setNavigator(@Nullable com.nordevia.business.leads.home.MyLeadsNavigator Navigator) {
        this.mNavigator = Navigator;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textToSet = mTextToSet;
        boolean hasTextToSet = false;
        int textTypeVisibility = 0;
        int typeIconVisibility = 0;

        // 0x21 matches a text change (0x1) or a full invalidation (0x20). A change to only leads
        // data, CTA type or navigator skips all view updates.
        if ((dirtyFlags & 0x21L) != 0) {
                    // Example: null or "" gives length 0, so hasTextToSet is false. "Call" gives
                    // true.
                    hasTextToSet = (((textToSet != null) ? (textToSet.length()) : 0) > 0);
                if((dirtyFlags & 0x21L) != 0) {
                    if(hasTextToSet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // the label is shown when there is text, otherwise the icon is shown
                    textTypeVisibility = ((hasTextToSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    typeIconVisibility = ((hasTextToSet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textType, textToSet);
            this.textType.setVisibility(textTypeVisibility);
            this.typeIcon.setVisibility(typeIconVisibility);
        }
        // The listener is attached only on a full invalidation, which the constructor triggers for
        // the first pass.
        if ((dirtyFlags & 0x20L) != 0) {
            this.typeIcon.setOnClickListener(mTypeIconClickCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.nordevia.business.leads.model.LeadsData leadsData = mLeadsData;
        java.lang.String ctaType = mCtaType;
        com.nordevia.business.leads.home.MyLeadsNavigator navigator = mNavigator;

        // A null CTA type does nothing. Exactly "chat" (case-sensitive) calls chatCtaClicked, and
        // any other value calls callCtaClicked. sourceId is not consulted, since this class
        // creates only one callback.
        if ((ctaType) != (null)) {
            if (((ctaType).equals("chat"))) {
                // navigator != null
                boolean navigatorNotNull = false;

                navigatorNotNull = (navigator) != (null);
                // With no navigator set, the click has no effect; the same holds in the branch
                // below.
                if (navigatorNotNull) {
                    navigator.chatCtaClicked(leadsData);
                }
            }
            else {
                // navigator != null
                boolean navigatorNotNull_1 = false;

                navigatorNotNull_1 = (navigator) != (null);
                if (navigatorNotNull_1) {
                    navigator.callCtaClicked(leadsData);
                }
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
