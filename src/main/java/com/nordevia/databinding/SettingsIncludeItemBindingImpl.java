/*
 * Binds five settings-row values (a logo drawable, a switch-visibility flag, CTA text, a title and
 * title info) onto the six views of a settings item layout, and redraws only the views whose
 * values changed. Each setter stores its value, ORs its own bit (0x1 to 0x10) into mDirtyFlags,
 * notifies the property id and asks for a rebind. setVariable sends the same ids to those setters.
 * executeBindings then copies and clears the mask under the lock, works out VISIBLE or GONE for
 * each view from its value, and updates only the views whose bit, or the all-views bit 0x20, is
 * set.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SettingsIncludeItemBindingImpl extends SettingsIncludeItemBinding {

    /**
     * Both values are null, so the layout has no included layouts and no extra id-mapped views,
     * and mapBindings finds all six views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks the root's hierarchy and returns an array of 6 views indexed by binding
     * tag, which the private constructor then unpacks into fields.
     */
    public SettingsIncludeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingsIncludeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array index decides which view lands in which field: 0 is the root ConstraintLayout,
        // 1 the image, 2 textTitle, 3 textSubtitle, 4 the switch and 5 textInfo. The 0 passed as
        // the local field count means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Switch) bindings[4]
            , (com.library.commonlib.RobotoMedium) bindings[5]
            , (com.library.commonlib.RobotoRegular) bindings[3]
            , (com.library.commonlib.RobotoRegular) bindings[2]
            );
        // Clearing each view's tag removes the marker mapBindings used to find it, and setRootTag
        // then ties the root view back to this binding.
        this.img.setTag(null);
        this.relativeLogout.setTag(null);
        this.switchCta.setTag(null);
        this.textInfo.setTag(null);
        this.textSubtitle.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Starting from the all-views bit makes the first executeBindings push every value, nulls
        // included, onto the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask that executeBindings tests (0x21 through 0x30), so
                // assigning it instead of OR-ing it still covers every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true whenever any bit is set, including the gap between a setter call
            // and the rebind it scheduled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id goes to its typed setter, and a value of the wrong type throws
        // ClassCastException at the cast. An unknown id changes nothing and returns false. For
        // example, id 40 with "Account" calls setTitle and returns true.
        boolean variableSet = true;
        if (19 == variableId) {
            setLogo((android.graphics.drawable.Drawable) variable);
        }
        else if (34 == variableId) {
            setShouldSwitchVisiable((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setTextCta((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setTitleInfo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogo(@Nullable android.graphics.drawable.Drawable Logo) {
        // Every setter keeps the same order: store the field, set its bit under the lock, notify
        // its id (19 here), then request a rebind, so the scheduled pass finds the bit already
        // set.
        this.mLogo = Logo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setShouldSwitchVisiable(@Nullable java.lang.Boolean ShouldSwitchVisiable) {
        // Bit 0x2 covers the switch; a null Boolean is accepted and is later treated as false.
        this.mShouldSwitchVisiable = ShouldSwitchVisiable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setTextCta(@Nullable java.lang.String TextCta) {
        // Bit 0x4 drives both the text and the visibility of textInfo.
        this.mTextCta = TextCta;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x8 drives the text and visibility of textTitle.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setTitleInfo(@Nullable java.lang.String TitleInfo) {
        // Bit 0x10 drives the text and visibility of textSubtitle.
        this.mTitleInfo = TitleInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change ever arrives to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed inside one lock, so a setter running during this pass
        // marks its bit for the next pass and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a single pass works from one consistent set of
        // values.
        android.graphics.drawable.Drawable logo = mLogo;
        java.lang.Boolean shouldSwitchVisiable = mShouldSwitchVisiable;
        java.lang.String textCta = mTextCta;
        java.lang.String title = mTitle;
        java.lang.String titleInfo = mTitleInfo;
        boolean textCtaJavaLangStringNull = false;
        int textCtaJavaLangStringLength = 0;
        boolean titleInfoJavaLangStringNull = false;
        boolean titleJavaLangStringNull = false;
        int shouldSwitchVisiableViewVISIBLEViewGONE = 0;
        int titleJavaLangStringLength = 0;
        int textCtaVisibilityAndroidXViewVISIBLEViewGONE = 0;
        int titleInfoJavaLangStringLength = 0;
        int titleInfoVisibilityAndroidXViewVISIBLEViewGONE = 0;
        int titleVisibilityAndroidXViewVISIBLEViewGONE = 0;

        // safeUnbox turns a null Boolean into false, so an unset flag hides the switch. For
        // example, mask 0x22 with true gives VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {



                // read ShouldSwitchVisiable
                boolean shouldSwitchVisiableBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(shouldSwitchVisiable);
                if((dirtyFlags & 0x22L) != 0) {
                    if(shouldSwitchVisiableBooleanValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read ShouldSwitchVisiable ? View.VISIBLE : View.GONE
                shouldSwitchVisiableViewVISIBLEViewGONE = ((shouldSwitchVisiableBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null textCta leaves the length at 0, so both null and "" hide textInfo. Despite its
        // name, textCtaJavaLangStringNull holds length > 0. For example, "Edit" has length 4 and
        // gives VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {



                if (textCta != null) {
                    // read textCta.length()
                    textCtaJavaLangStringLength = textCta.length();
                }


                // read textCta.length() > 0
                textCtaJavaLangStringNull = (textCtaJavaLangStringLength) > (0);
                if((dirtyFlags & 0x24L) != 0) {
                    if(textCtaJavaLangStringNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read textCta.length() > 0 ? View.VISIBLE : View.GONE
                textCtaVisibilityAndroidXViewVISIBLEViewGONE = ((textCtaJavaLangStringNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The title follows the same rule: null or empty sets textTitle to GONE, so no blank row
        // is left behind.
        if ((dirtyFlags & 0x28L) != 0) {



                if (title != null) {
                    // read title.length()
                    titleJavaLangStringLength = title.length();
                }


                // read title.length() > 0
                titleJavaLangStringNull = (titleJavaLangStringLength) > (0);
                if((dirtyFlags & 0x28L) != 0) {
                    if(titleJavaLangStringNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read title.length() > 0 ? View.VISIBLE : View.GONE
                titleVisibilityAndroidXViewVISIBLEViewGONE = ((titleJavaLangStringNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // titleInfo feeds textSubtitle under the same rule, while textCta feeds textInfo.
        if ((dirtyFlags & 0x30L) != 0) {



                if (titleInfo != null) {
                    // read titleInfo.length()
                    titleInfoJavaLangStringLength = titleInfo.length();
                }


                // read titleInfo.length() > 0
                titleInfoJavaLangStringNull = (titleInfoJavaLangStringLength) > (0);
                if((dirtyFlags & 0x30L) != 0) {
                    if(titleInfoJavaLangStringNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read titleInfo.length() > 0 ? View.VISIBLE : View.GONE
                titleInfoVisibilityAndroidXViewVISIBLEViewGONE = ((titleInfoJavaLangStringNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The logo is applied when its own bit or the all-views bit is set, and a null drawable is
        // passed on unchanged.
        if ((dirtyFlags & 0x21L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.img, logo);
        }
        // Only the switch's visibility is bound here; its checked state is left alone.
        if ((dirtyFlags & 0x22L) != 0) {

            this.switchCta.setVisibility(shouldSwitchVisiableViewVISIBLEViewGONE);
        }
        // Each text view gets its visibility and its text under the same mask, so both always come
        // from the same string.
        if ((dirtyFlags & 0x24L) != 0) {

            this.textInfo.setVisibility(textCtaVisibilityAndroidXViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textInfo, textCta);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.textSubtitle, titleInfo);
            this.textSubtitle.setVisibility(titleInfoVisibilityAndroidXViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.textTitle, title);
            this.textTitle.setVisibility(titleVisibilityAndroidXViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
