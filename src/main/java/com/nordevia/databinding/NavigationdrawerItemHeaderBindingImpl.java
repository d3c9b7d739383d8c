/*
 * Binds the drawer header to an AppPreferencesHelper and switches between a logged-in and a
 * logged-out look. Setting the helper sets bit 0x1 and invalidateAll sets 0x2. The queued
 * executeBindings pass copies and clears the flags under a lock and asks the helper whether a user
 * is logged in. From that one boolean it sets the visibility of the tag button and four header
 * images, plus the header text's line count, size and content. A null helper is treated as logged
 * out.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NavigationdrawerItemHeaderBindingImpl extends NavigationdrawerItemHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // img_next and linearLayout are looked up by id into slots 7 and 8 of the nine-slot array;
        // executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordevia.R.id.img_next, 7);
        sViewsWithIds.put(com.nordevia.R.id.linearLayout, 8);
    }

    public NavigationdrawerItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NavigationdrawerItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.library.commonlib.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.library.commonlib.RobotoBold) bindings[2]
            );
        // Tags are cleared only on the seven views that executeBindings drives; imgNext and
        // linearLayout are left as found.
        this.buttonTag.setTag(null);
        this.constraintLayout.setTag(null);
        this.imgHeader.setTag(null);
        this.imgMessage.setTag(null);
        this.imgNotification.setTag(null);
        this.imgShare.setTag(null);
        this.textHeader.setTag(null);
        setRootTag(root);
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
        // Only variable id 28 is accepted; other ids return false, and a value of another type
        // fails the cast.
        if (28 == variableId) {
            setPref((com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPref(@Nullable com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper Pref) {
        this.mPref = Pref;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
        // The helper is read once, so the whole pass works with a single helper even if setPref
        // replaces it meanwhile.
        com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper pref = mPref;
        boolean prefIsLoggedIn = false;
        int buttonTagVisibility = 0;
        int headerIconsVisibility = 0;
        int textHeaderMaxLines = 0;
        float textHeaderTextSize = 0f;
        java.lang.String prefCurrentUserFullName = null;
        java.lang.String textHeaderText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null helper, prefIsLoggedIn stays false, so the logged-out values below
                // apply and no user name is requested.
                if (pref != null) {
                    // read Pref.isLoggedIn()
                    prefIsLoggedIn = pref.isLoggedIn();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(prefIsLoggedIn) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

            // Logged in: the button is GONE, the four images are VISIBLE, and the text uses one
            // line at textsize_18. Logged out: the button is VISIBLE, the images are GONE, and the
            // text uses two lines at textsize_12.
            buttonTagVisibility = prefIsLoggedIn ? View.GONE : View.VISIBLE;
            textHeaderMaxLines = prefIsLoggedIn ? 1 : 2;
            headerIconsVisibility = prefIsLoggedIn ? View.VISIBLE : View.GONE;
            // getDimension returns pixels, and TextViewBindingAdapter.setTextSize below applies
            // the value as a pixel size.
            textHeaderTextSize = textHeader.getResources().getDimension(prefIsLoggedIn ? com.nordevia.R.dimen.textsize_18 : com.nordevia.R.dimen.textsize_12);
        }
        // the user's name is only read when the logged-in flag was set above
        if ((dirtyFlags & 0x800L) != 0 && pref != null) {
            // read Pref.getCurrentUserFullName()
            prefCurrentUserFullName = pref.getCurrentUserFullName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Logged in shows the full name, which stays null if the helper returns null. Logged
            // out shows the notlogin_info string, so the name is never used there.
            textHeaderText = prefIsLoggedIn ? prefCurrentUserFullName : textHeader.getResources().getString(com.nordevia.R.string.notlogin_info);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonTag.setVisibility(buttonTagVisibility);
            // imgHeader, imgMessage, imgNotification and imgShare share one visibility value, so
            // they always appear together.
            this.imgHeader.setVisibility(headerIconsVisibility);
            this.imgMessage.setVisibility(headerIconsVisibility);
            this.imgNotification.setVisibility(headerIconsVisibility);
            this.imgShare.setVisibility(headerIconsVisibility);
            this.textHeader.setMaxLines(textHeaderMaxLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHeader, textHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.textHeader, textHeaderTextSize);
        }
    }

    /**
     * Begins with all bits set; the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
