/*
 * Binds a header layout whose two LinearLayout rows each hold four included lead_cta_view layouts,
 * eight LeadCtaViewBinding children in all, and gives each child a fixed text label. The static
 * tables tell mapBindings where the includes sit. The constructor casts the resulting array into
 * the superclass fields and calls invalidateAll, which sets bit 0x1000 and cascades to every
 * child. executeBindings takes mDirtyFlags under a lock, writes the labels only when 0x1000 is
 * set, and then runs each child's own bindings. onFieldChange turns a change reported for local
 * field 0–7 into dirty bit 0x1–0x80, while setLifecycleOwner and hasPendingBindings forward to all
 * eight children.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevia.R;

public class LeadDetailsHeaderBindingImpl extends LeadDetailsHeaderBinding {

    /**
     * Describes where include tags sit: the table is sized for binding indices 0–10, and each
     * setIncludes call gives the parent's index, the indices its includes fill and the layout
     * inflated for each.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Index 1, later cast to LinearLayout and kept as firstLineView, holds four includes that
        // fill indices 3–6.
        sIncludes.setIncludes(1, 
            new String[] {"lead_cta_view", "lead_cta_view", "lead_cta_view", "lead_cta_view"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.lead_cta_view,
                R.layout.lead_cta_view,
                R.layout.lead_cta_view,
                R.layout.lead_cta_view});
        // Index 2, kept as mboundView2, holds the other four includes at indices 7–10, so slots
        // 3–10 are all LeadCtaViewBinding objects.
        sIncludes.setIncludes(2, 
            new String[] {"lead_cta_view", "lead_cta_view", "lead_cta_view", "lead_cta_view"},
            new int[] {7, 8, 9, 10},
            new int[] {R.layout.lead_cta_view,
                R.layout.lead_cta_view,
                R.layout.lead_cta_view,
                R.layout.lead_cta_view});
        // Null means mapBindings locates nothing by view id alone; every slot is filled from
        // layout tags or the include table above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks root and returns an 11-element array: index 0 is the ConstraintLayout, 1
     * and 2 are the rows, and 3–10 are the included bindings.
     */
    public LeadDetailsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LeadDetailsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, matching onFieldChange cases 0–7. The
        // include indices are passed out of numeric order (3, 4, 5, 6, 10, 8, 7, 9), so reordering
        // them would hand a different child to each superclass parameter.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[1]
            , (com.nordevia.databinding.LeadCtaViewBinding) bindings[3]
            , (com.nordevia.databinding.LeadCtaViewBinding) bindings[4]
            , (com.nordevia.databinding.LeadCtaViewBinding) bindings[5]
            , (com.nordevia.databinding.LeadCtaViewBinding) bindings[6]
            , (com.nordevia.databinding.LeadCtaViewBinding) bindings[10]
            , (com.nordevia.databinding.LeadCtaViewBinding) bindings[8]
            , (com.nordevia.databinding.LeadCtaViewBinding) bindings[7]
            , (com.nordevia.databinding.LeadCtaViewBinding) bindings[9]
            );
        // The tags were needed only so mapBindings could locate these views; they are cleared once
        // the references are held.
        this.firstLineView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1000 and schedules the first
        // pass, so the labels are written on the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than ORing drops any pending child bits 0x1–0x80. 0x1000 alone is
        // enough, because every child is invalidated just after.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Each child is invalidated too, so its own views rebind when executeBindingsOn reaches
        // it.
        includeCallIcon.invalidateAll();
        includeChatIcon.invalidateAll();
        includeCommentIcon.invalidateAll();
        includeFollowUpIcon.invalidateAll();
        includeSendQuoteIcon.invalidateAll();
        includePaymentLinkIcon.invalidateAll();
        includeSubStage.invalidateAll();
        includeMore.invalidateAll();
        // Schedules executeBindings; the flags must already be set so that pass sees them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then each child in turn. It
        // returns at the first one with work pending, and returns false only when all nine are
        // idle.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCallIcon.hasPendingBindings()) {
            return true;
        }
        if (includeChatIcon.hasPendingBindings()) {
            return true;
        }
        if (includeCommentIcon.hasPendingBindings()) {
            return true;
        }
        if (includeFollowUpIcon.hasPendingBindings()) {
            return true;
        }
        if (includeSendQuoteIcon.hasPendingBindings()) {
            return true;
        }
        if (includePaymentLinkIcon.hasPendingBindings()) {
            return true;
        }
        if (includeSubStage.hasPendingBindings()) {
            return true;
        }
        if (includeMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the four listed return false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (18 == variableId) {
            setLeadsData((com.nordevia.business.leads.model.LeadsData) variable);
        }
        else if (28 == variableId) {
            setPref((com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper) variable);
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
    public void setLeadsData(@Nullable com.nordevia.business.leads.model.LeadsData LeadsData) {
        // Only stores the reference. None of the four setters sets a dirty bit or calls
        // requestRebind.
        this.mLeadsData = LeadsData;
    }
    @Override
    public void setPref(@Nullable com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper Pref) {
        this.mPref = Pref;
    }
    @Override
    public void setViewModel(@Nullable com.nordevia.business.leads.home.MyLeadsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setNavigator(@Nullable com.nordevia.business.leads.home.MyLeadsNavigator Navigator) {
        this.mNavigator = Navigator;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot 0–7 a child binding is tracked under; any other slot returns
        // false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCta0((com.nordevia.databinding.LeadCtaViewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeCta1((com.nordevia.databinding.LeadCtaViewBinding) object, fieldId);
            case 2 :
                return onChangeIncludeCta2((com.nordevia.databinding.LeadCtaViewBinding) object, fieldId);
            case 3 :
                return onChangeIncludeCta3((com.nordevia.databinding.LeadCtaViewBinding) object, fieldId);
            case 4 :
                return onChangeIncludeCta4((com.nordevia.databinding.LeadCtaViewBinding) object, fieldId);
            case 5 :
                return onChangeIncludeCta5((com.nordevia.databinding.LeadCtaViewBinding) object, fieldId);
            case 6 :
                return onChangeIncludeCta6((com.nordevia.databinding.LeadCtaViewBinding) object, fieldId);
            case 7 :
                return onChangeIncludeCta7((com.nordevia.databinding.LeadCtaViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the data binding library's id for all properties changing. Only that id sets
     * bit 0x1 and returns true to ask for a rebind; other field ids are ignored. The seven
     * handlers below follow the same rule with bits 0x2 through 0x80, so slot 3 sets 0x8.
     */
    private boolean onChangeIncludeCta0(com.nordevia.databinding.LeadCtaViewBinding IncludeCta0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCta1(com.nordevia.databinding.LeadCtaViewBinding IncludeCta1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCta2(com.nordevia.databinding.LeadCtaViewBinding IncludeCta2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCta3(com.nordevia.databinding.LeadCtaViewBinding IncludeCta3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCta4(com.nordevia.databinding.LeadCtaViewBinding IncludeCta4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCta5(com.nordevia.databinding.LeadCtaViewBinding IncludeCta5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCta6(com.nordevia.databinding.LeadCtaViewBinding IncludeCta6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCta7(com.nordevia.databinding.LeadCtaViewBinding IncludeCta7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit writes the labels. After onChangeIncludeCta2 the flags
        // are 0x4, so this block is skipped but the children still execute below. After
        // invalidateAll they are 0x1000, and all eight labels are set.
        if ((dirtyFlags & 0x1000L) != 0) {
                // static labels, set only after a full invalidation
                this.includeCallIcon.setText("Call");
                this.includeChatIcon.setText("Chat");
                this.includeCommentIcon.setText("Comment");
                this.includeFollowUpIcon.setText("Follow up");
                this.includeMore.setText("More");
                this.includePaymentLinkIcon.setText("Payment Link");
                this.includeSendQuoteIcon.setText("Quote");
                this.includeSubStage.setText("Sub Stage");
        }
        // Children are executed on every pass, whatever bits were set here.
        executeBindingsOn(includeCallIcon);
        executeBindingsOn(includeChatIcon);
        executeBindingsOn(includeCommentIcon);
        executeBindingsOn(includeFollowUpIcon);
        executeBindingsOn(includeSendQuoteIcon);
        executeBindingsOn(includePaymentLinkIcon);
        executeBindingsOn(includeSubStage);
        executeBindingsOn(includeMore);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to every child so observers inside the includes use the same lifecycle owner
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeCallIcon.setLifecycleOwner(lifecycleOwner);
        includeChatIcon.setLifecycleOwner(lifecycleOwner);
        includeCommentIcon.setLifecycleOwner(lifecycleOwner);
        includeFollowUpIcon.setLifecycleOwner(lifecycleOwner);
        includeSendQuoteIcon.setLifecycleOwner(lifecycleOwner);
        includePaymentLinkIcon.setLifecycleOwner(lifecycleOwner);
        includeSubStage.setLifecycleOwner(lifecycleOwner);
        includeMore.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag: bits 0x1..0x80 mark the included CTA views, 0x1000 marks a full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
