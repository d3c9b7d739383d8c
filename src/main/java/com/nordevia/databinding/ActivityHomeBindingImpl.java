/*
 * Binds the home activity layout, whose root drawer, main container and footer container host six
 * included layouts. Each include has its own child binding. The static tables place the includes
 * in a nine-slot bindings array that the constructor reads. A 64-bit mask records which children
 * changed, and invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each apply
 * the same operation to all six children. There are no layout variables; state changes come only
 * from the children, through onFieldChange.
 */
package com.nordevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordevia.BR;
import com.nordevia.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: 0 to 2 are the drawer, the main RelativeLayout and the footer
        // LinearLayout, and 3 to 8 hold the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 0 hosts navigation_drawer_parent, which is stored in slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"navigation_drawer_parent"},
            new int[] {8},
            new int[] {R.layout.navigation_drawer_parent});
        // The main container in slot 1 hosts the pager in slot 3 and the floating menu in slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"home_include_pager", "home_include_floating_menu"},
            new int[] {3, 7},
            new int[] {R.layout.home_include_pager,
                R.layout.home_include_floating_menu});
        // The footer container in slot 2 hosts the two hint layouts in slots 4 and 5 and
        // home_footer in slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"include_nearmehint", "include_alert_hint", "home_footer"},
            new int[] {4, 5, 6},
            new int[] {R.layout.include_nearmehint,
                R.layout.include_alert_hint,
                R.layout.home_footer});
        // No other views are captured by id, so only the containers and includes receive fields.
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x40.
     */
    private long mDirtyFlags = -1L;
    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the nine-slot array described by
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches the six child bindings observed through
        // onFieldChange, cases 0 to 5.
        super(bindingComponent, root, 6
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.nordevia.databinding.HomeIncludeFloatingMenuBinding) bindings[7]
            , (com.nordevia.databinding.HomeIncludePagerBinding) bindings[3]
            , (com.nordevia.databinding.HomeFooterBinding) bindings[6]
            , (com.nordevia.databinding.IncludeNearmehintBinding) bindings[4]
            , (com.nordevia.databinding.NavigationDrawerParentBinding) bindings[8]
            , (com.nordevia.databinding.IncludeAlertHintBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Resets the tags on the three container views; setRootTag then records this binding on
        // the root view.
        this.drawerLayout.setTag(null);
        this.linearFooter.setTag(null);
        this.relativeMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending child bits with flag 6. That bit
                // has no variable in the flag mapping and only marks that a full rebind is due.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so their own bindings also run on the next pass.
        homeIncludePager.invalidateAll();
        includeHint.invalidateAll();
        includeUpdateAlertHint.invalidateAll();
        includeFooter.invalidateAll();
        homeIncludeFloatingMenu.invalidateAll();
        includeNavdrawerParent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked first, under the lock; after that, any child with pending
            // bindings makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeIncludePager.hasPendingBindings()) {
            return true;
        }
        if (includeHint.hasPendingBindings()) {
            return true;
        }
        if (includeUpdateAlertHint.hasPendingBindings()) {
            return true;
        }
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        if (homeIncludeFloatingMenu.hasPendingBindings()) {
            return true;
        }
        if (includeNavdrawerParent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so any id is reported as handled and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child that changed, from 0 for the footer to 5 for the floating
        // menu. For example, a footer change with BR._all ORs 0x1 into the mask and returns true,
        // which makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onFooterChanged((com.nordevia.databinding.HomeFooterBinding) object, fieldId);
            case 1 :
                return onDrawerParentChanged((com.nordevia.databinding.NavigationDrawerParentBinding) object, fieldId);
            case 2 :
                return onNearmeHintChanged((com.nordevia.databinding.IncludeNearmehintBinding) object, fieldId);
            case 3 :
                return onAlertHintChanged((com.nordevia.databinding.IncludeAlertHintBinding) object, fieldId);
            case 4 :
                return onPagerChanged((com.nordevia.databinding.HomeIncludePagerBinding) object, fieldId);
            case 5 :
                return onFloatingMenuChanged((com.nordevia.databinding.HomeIncludeFloatingMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFooterChanged(HomeFooterBinding ActivityHome, int fieldId) {
        // Only a whole-object change (BR._all) marks the mask; a single field change in the child
        // returns false and is left to the child itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDrawerParentChanged(NavigationDrawerParentBinding ActivityHome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNearmeHintChanged(IncludeNearmehintBinding ActivityHome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onAlertHintChanged(IncludeAlertHintBinding ActivityHome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPagerChanged(HomeIncludePagerBinding ActivityHome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFloatingMenuChanged(HomeIncludeFloatingMenuBinding ActivityHome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change raised during execution
            // sets a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(homeIncludePager);
        executeBindingsOn(includeHint);
        executeBindingsOn(includeUpdateAlertHint);
        executeBindingsOn(includeFooter);
        executeBindingsOn(homeIncludeFloatingMenu);
        executeBindingsOn(includeNavdrawerParent);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every child, so observable data inside the includes follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        homeIncludePager.setLifecycleOwner(lifecycleOwner);
        includeHint.setLifecycleOwner(lifecycleOwner);
        includeUpdateAlertHint.setLifecycleOwner(lifecycleOwner);
        includeFooter.setLifecycleOwner(lifecycleOwner);
        homeIncludeFloatingMenu.setLifecycleOwner(lifecycleOwner);
        includeNavdrawerParent.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): footer
        flag 1 (0x2L): navdrawerParent
        flag 2 (0x4L): nearmeHint
        flag 3 (0x8L): alertHint
        flag 4 (0x10L): pager
        flag 5 (0x20L): floatingMenu
        flag 6 (0x40L): null
    flag mapping end*/
}
