/*
 * Binds one navigation drawer entry to a NavDrawerItem. Setting the item sets bit 0x1 in
 * mDirtyFlags, and invalidateAll sets 0x2; either one asks for a rebind. The later executeBindings
 * pass copies and clears the flags under a lock and reads each item property once. It then pushes
 * visibility, bottom padding, text and the title colour to the seven views that mapBindings
 * located. A null item leaves false, null and zero defaults, so every optional view is hidden. No
 * observable fields are watched, so a change inside the item shows only after the item is set
 * again or invalidateAll runs.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NavigationdrawerItemGroupitemBindingImpl extends NavigationdrawerItemGroupitemBinding  {

    /**
     * Both are null because this layout declares no included layouts and no extra views looked up
     * by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NavigationdrawerItemGroupitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, one slot per bound view, and the private
        // constructor casts each slot into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NavigationdrawerItemGroupitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: the barrier comes from slot 5, the images from
        // slots 1 and 4, and the three text views from 3, 6 and 2, so these indices must match the
        // layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.library.commonlib.RobotoRegular) bindings[3]
            , (com.library.commonlib.RobotoRegular) bindings[6]
            , (com.library.commonlib.RobotoRegular) bindings[2]
            );
        // Each bound view's tag is reset to null once the lookup is done, and setRootTag then
        // associates this binding with the root view.
        this.barrier.setTag(null);
        this.constraintParent.setTag(null);
        this.imgItem.setTag(null);
        this.imgNext.setTag(null);
        this.textNewLable.setTag(null);
        this.textSubtitle.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting flag value with 0x2, so the first executeBindings
        // pass runs every setter even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row collapse into one pass.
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
        if (23 == variableId) {
            setNavigationDrawerModal((com.nordevia.homepage.models.NavDrawerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationDrawerModal(@Nullable com.nordevia.homepage.models.NavDrawerItem NavigationDrawerModal) {
        this.mNavigationDrawerModal = NavigationDrawerModal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shouidShowRedirectIcon = false;
        com.nordevia.homepage.models.NavDrawerItem navigationDrawerModal = mNavigationDrawerModal;
        float constraintParentPaddingBottom = 0f;
        boolean isNewFeature = false;
        java.lang.String navigationDrawerModalSubtitle = null;
        int navigationDrawerModalIcon = 0;
        boolean navigationDrawerModalItemTypeHeader = false;
        java.lang.String navigationDrawerModalTitle = null;
        int navigationDrawerModalDrawerItemType = 0;
        boolean iconNotZero = false;
        int subtitleLength = 0;
        boolean subtitleNotEmpty = false;
        int redirectIconVisibility = 0;
        int newFeatureVisibility = 0;
        int iconVisibility = 0;
        int subtitleVisibility = 0;

        // A pass started by a setter (0x1) or by invalidateAll (0x2) recomputes everything; with
        // neither bit set, the views keep their current values.
        if ((dirtyFlags & 0x3L) != 0) {

                if (navigationDrawerModal != null) {
                    // read NavigationDrawerModal.shouidShowRedirectIcon
                    shouidShowRedirectIcon = navigationDrawerModal.isShouidShowRedirectIcon();
                    // read NavigationDrawerModal.newFeature
                    isNewFeature = navigationDrawerModal.isNewFeature();
                    // read NavigationDrawerModal.subtitle
                    navigationDrawerModalSubtitle = navigationDrawerModal.getSubtitle();
                    // read NavigationDrawerModal.itemTypeHeader
                    navigationDrawerModalItemTypeHeader = navigationDrawerModal.isItemTypeHeader();
                    // read NavigationDrawerModal.icon
                    navigationDrawerModalIcon = navigationDrawerModal.getIcon();
                    // read NavigationDrawerModal.drawerItemType
                    navigationDrawerModalDrawerItemType = navigationDrawerModal.getDrawerItemType();
                    // read NavigationDrawerModal.title
                    navigationDrawerModalTitle = navigationDrawerModal.getTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(shouidShowRedirectIcon) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isNewFeature) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(navigationDrawerModalItemTypeHeader) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // GONE removes a hidden view from layout. For example, shouidShowRedirectIcon true
            // with newFeature false shows imgNext and removes textNewLable.
            redirectIconVisibility = shouidShowRedirectIcon ? View.VISIBLE : View.GONE;
            newFeatureVisibility = isNewFeature ? View.VISIBLE : View.GONE;
            // getDimension returns pixels. Header items get padding_4 at the bottom, and every
            // other item, including a null one, gets padding_7.
            constraintParentPaddingBottom = constraintParent.getResources().getDimension(navigationDrawerModalItemTypeHeader ? com.nordevia.R.dimen.padding_4 : com.nordevia.R.dimen.padding_7);
            // A zero icon id hides imgItem, and any non-zero id shows it.
            iconNotZero = navigationDrawerModalIcon != 0;

            if((dirtyFlags & 0x3L) != 0) {
                if(iconNotZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // A null subtitle counts as length 0, so a null or empty subtitle hides it, while a
            // four-character subtitle gives length 4 and shows it.
            subtitleLength = (navigationDrawerModalSubtitle != null) ? navigationDrawerModalSubtitle.length() : 0;
            iconVisibility = iconNotZero ? View.VISIBLE : View.GONE;
            subtitleNotEmpty = subtitleLength > 0;

            if((dirtyFlags & 0x3L) != 0) {
                if(subtitleNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // One value drives both the barrier and textSubtitle, so the two always appear or
            // disappear together.
            subtitleVisibility = subtitleNotEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.barrier.setVisibility(subtitleVisibility);
            // Only the bottom padding is replaced; the other three keep their current values.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.constraintParent, constraintParentPaddingBottom);
            this.imgItem.setVisibility(iconVisibility);
            this.imgNext.setVisibility(redirectIconVisibility);
            this.textNewLable.setVisibility(newFeatureVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, navigationDrawerModalSubtitle);
            this.textSubtitle.setVisibility(subtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, navigationDrawerModalTitle);
            // The title colour is left to NavDrawerItem's static setTextColor, which receives the
            // title view, the resolved nordevia_header_black colour and the drawer item type (0
            // for a null item).
            com.nordevia.homepage.models.NavDrawerItem.setTextColor(this.textTitle, androidx.databinding.ViewDataBinding.getColorFromResource(this.textTitle, com.nordevia.R.color.nordevia_header_black), navigationDrawerModalDrawerItemType);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
