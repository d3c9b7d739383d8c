/*
 * Binds the social discovery screen's views and keeps three included layouts (toolbar header,
 * card-limit panel and intro step) in step with it. The constructor fills 12 view slots from the
 * layout using sIncludes and sViewsWithIds, passes them to the superclass, then calls
 * invalidateAll so a first binding pass is scheduled. mDirtyFlags holds one bit per included
 * binding (0x1 card limit, 0x2 intro, 0x4 toolbar) and 0x8 for a full refresh. onFieldChange sets
 * these bits, hasPendingBindings reads them, and executeBindings clears them and runs the pass on
 * each of the three children.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.RobotoBold;
import com.nordevia.R;

public class SocialDiscoveryActivityBindingImpl extends SocialDiscoveryActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: index 0 is the root, 1 to 3 are the included layouts, and 4 to 11 are the
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Attaches the includes under slot 0: toolbarheader at slot 1, card limit at slot 2 and
        // intro step at slot 3. The three arrays are read in parallel, so their orders must match.
        sIncludes.setIncludes(0, 
            new String[] {"toolbarheader", "social_discovery_include_cardlimit", "microblog_include_intostep"},
            new int[] {1, 2, 3},
            new int[] {R.layout.toolbarheader, R.layout.social_discovery_include_cardlimit, R.layout.microblog_include_intostep});
        sViewsWithIds = new SparseIntArray();
        // Each id-to-index pair decides where mapBindings places that view. The constructor casts
        // by these same indexes, so changing one index means changing the matching cast.
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.text_arrow, 5);
        sViewsWithIds.put(R.id.constraint_footer, 6);
        sViewsWithIds.put(R.id.img_dislike, 7);
        sViewsWithIds.put(R.id.img_superconnect, 8);
        sViewsWithIds.put(R.id.img_credit_coin, 9);
        sViewsWithIds.put(R.id.img_connect, 10);
        sViewsWithIds.put(R.id.progressbar, 11);
    }

    public SocialDiscoveryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array of 12 slots, the same size
        // declared for the includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SocialDiscoveryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per included binding, matching cases 0 to
        // 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (SocialDiscoveryIncludeCardlimitBinding) bindings[2]
            , (MicroblogIncludeIntostepBinding) bindings[3]
            , (RecyclerView) bindings[4]
            , (ProgressBar) bindings[11]
            , (RobotoBold) bindings[5]
            , (ToolbarheaderBinding) bindings[1]
            );
        // Clears the tag the layout placed on the root view, then setRootTag records this binding
        // on root in its place.
        this.constraintParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three child bits and stands for a full refresh.
                // hasPendingBindings reports true until the next executeBindings clears it.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so a single pass rebinds the whole tree.
        toolbar.invalidateAll();
        includeCardLimit.invalidateAll();
        includeIntro.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each included binding, so all four share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        includeCardLimit.setLifecycleOwner(lifecycleOwner);
        includeIntro.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first, then asks each child outside the lock.
            // Any child with pending work makes the whole binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (includeCardLimit.hasPendingBindings()) {
            return true;
        }
        if (includeIntro.hasPendingBindings()) {
            return true;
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
        // localFieldId is the index of the observed include: 0 card limit, 1 intro, 2 toolbar. Any
        // other id returns false and sets no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeCardLimit((SocialDiscoveryIncludeCardlimitBinding) object, fieldId);
            case 1 :
                return onChangeIntro((MicroblogIncludeIntostepBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((ToolbarheaderBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeCardLimit(SocialDiscoveryIncludeCardlimitBinding CardLimit, int fieldId) {
        // Any other fieldId returns false without marking this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntro(MicroblogIncludeIntostepBinding Intro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarheaderBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags are cleared before the children run, so a change arriving during the pass
            // sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(includeCardLimit);
        executeBindingsOn(includeIntro);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
