/*
 * Binds eight nullable variables of a profile edit-item layout to its views: a title, a container
 * title, an edit-text hint, an icon drawable and four Boolean visibility switches. Each setter
 * stores its value, sets one bit in mDirtyFlags, notifies the property id and asks for a rebind.
 * executeBindings later copies and clears the flags under the object lock, and applies only the
 * view updates whose bits were set. The constructor maps the inflated layout into an 11-slot array
 * and clears the tags of the bound views. It then calls invalidateAll, so the first pass sets
 * every bound view.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

public class ProfileIncludeEdititemBindingImpl extends ProfileIncludeEdititemBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have an id but no binding expression to slots 8 to 10. The views
     * whose tags the constructor clears fill slots 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.space, 8);
        sViewsWithIds.put(R.id.text_char_limit, 9);
        sViewsWithIds.put(R.id.text_info, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProfileIncludeEdititemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array: slots 0 through 10, the highest index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProfileIncludeEdititemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked. The casts must follow the parameter order
        // of the superclass constructor, for example the button from slot 5 and the edit text from
        // slot 3. A slot that does not match the layout would throw ClassCastException or pass
        // null.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.Space) bindings[8]
            , (com.library.commonlib.RobotoRegular) bindings[9]
            , (com.library.commonlib.RobotoRegular) bindings[10]
            , (com.library.commonlib.RobotoRegular) bindings[1]
            , (com.library.commonlib.RobotoRegular) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        // The tags were only needed by mapBindings to find these views, and they are cleared once
        // the views are held in fields.
        this.buttonVerify.setTag(null);
        this.edittext.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textItemTitle.setTag(null);
        this.textTitle.setTag(null);
        this.viewEdittext.setTag(null);
        this.viewItem.setTag(null);
        // Links the root view to this binding so that a later lookup from the root finds this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view instead of
        // leaving layout defaults.
        invalidateAll();
    }

    /**
     * 0x100 is the bit above the eight variable bits 0x1 to 0x80, and every mask in
     * executeBindings includes it (0x101, 0x180 and so on). Plain assignment is enough because
     * 0x100 alone already selects every update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, covering both a pending full refresh and a single changed
     * variable.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter and returns false for an unknown id. A
     * value of the wrong type throws ClassCastException at the cast, while null passes through.
     * Example: setVariable(40, "Bio") calls setTitle and sets bit 0x40.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setContainerTitle((String) variable);
        }
        else if (32 == variableId) {
            setShouldLogoVisiable((Boolean) variable);
        }
        else if (30 == variableId) {
            setShouldCtaVisiable((Boolean) variable);
        }
        else if (33 == variableId) {
            setShouldSectionDeviderVisiable((Boolean) variable);
        }
        else if (31 == variableId) {
            setShouldHideEditTextDevider((Boolean) variable);
        }
        else if (15 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (40 == variableId) {
            setTitle((String) variable);
        }
        else if (10 == variableId) {
            setEdittextHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All eight setters share one pattern: store the field, OR in their own bit under the lock,
     * then notify the same id that setVariable uses. The bits are container title 0x1, logo 0x2,
     * cta 0x4, section divider 0x8, edit-text divider 0x10, icon 0x20, title 0x40 and hint 0x80.
     */
    @Override
    public void setContainerTitle(@Nullable String ContainerTitle) {
        this.mContainerTitle = ContainerTitle;
        // The bit is set under the same lock that executeBindings uses to copy and clear, so a
        // change is not lost mid-pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setShouldLogoVisiable(@Nullable Boolean ShouldLogoVisiable) {
        this.mShouldLogoVisiable = ShouldLogoVisiable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setShouldCtaVisiable(@Nullable Boolean ShouldCtaVisiable) {
        this.mShouldCtaVisiable = ShouldCtaVisiable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setShouldSectionDeviderVisiable(@Nullable Boolean ShouldSectionDeviderVisiable) {
        this.mShouldSectionDeviderVisiable = ShouldSectionDeviderVisiable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setShouldHideEditTextDevider(@Nullable Boolean ShouldHideEditTextDevider) {
        this.mShouldHideEditTextDevider = ShouldHideEditTextDevider;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setEdittextHint(@Nullable String EdittextHint) {
        this.mEdittextHint = EdittextHint;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * With zero local fields nothing is observed, so no field change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Recomputes derived values only for the groups whose bit, or the 0x100 full-refresh bit, is
     * in the copied flags, then writes only those views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means a setter that runs during the pass sets its bit
            // for the next pass rather than having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view in this pass sees the same values.
        java.lang.String containerTitle = mContainerTitle;
        java.lang.Boolean shouldLogoVisiable = mShouldLogoVisiable;
        java.lang.Boolean shouldCtaVisiable = mShouldCtaVisiable;
        java.lang.Boolean shouldSectionDeviderVisiable = mShouldSectionDeviderVisiable;
        boolean androidxDataBindingViewDataBindingSafeUnboxShouldSectionDeviderVisiable = false;
        java.lang.Boolean shouldHideEditTextDevider = mShouldHideEditTextDevider;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String title = mTitle;
        java.lang.String edittextHint = mEdittextHint;
        boolean androidxDataBindingViewDataBindingSafeUnboxShouldCtaVisiable = false;
        boolean androidxDataBindingViewDataBindingSafeUnboxShouldLogoVisiable = false;
        int ctaVisibleGone = 0;
        boolean containerTitleNotNullTrueFalse = false;
        boolean containerTitleLengthGt0 = false;
        int containerTitleNotNullContainerTitleLengthGt0VisibleGone = 0;
        int logotVisiableVisibleGone = 0;
        int shouldSectionDeviderVisiableVisibleGone = 0;
        boolean androidxDataBindingViewDataBindingSafeUnboxShouldHideEditTextDevider = false;
        int shouldHideEditTextDeviderInvisibleVisible = 0;

        // Mask 0x101 means the container title changed or a full refresh is due.
        if ((dirtyFlags & 0x101L) != 0) {



                // A null title leaves containerTitleLengthGt0 false, so null and "" both end up
                // GONE, while "About" gives VISIBLE.
                if (containerTitle != null) {
                    // read containerTitle.length()
                    containerTitleLengthGt0 = (containerTitle.length()) > (0);
                }
            if((dirtyFlags & 0x101L) != 0) {
                if(containerTitleLengthGt0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read containerTitle != null
                containerTitleNotNullTrueFalse = (containerTitle) != (null);
                // read containerTitle != null ? containerTitle.length() > 0 : false
                containerTitleNotNullContainerTitleLengthGt0VisibleGone = ((containerTitleNotNullTrueFalse) ? (containerTitleLengthGt0) : (false)) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x102L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(shouldLogoVisiable)
                androidxDataBindingViewDataBindingSafeUnboxShouldLogoVisiable = androidx.databinding.ViewDataBinding.safeUnbox(shouldLogoVisiable);
            if((dirtyFlags & 0x102L) != 0) {
                if(androidxDataBindingViewDataBindingSafeUnboxShouldLogoVisiable) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(shouldLogoVisiable) ? View.VISIBLE : View.GONE
                logotVisiableVisibleGone = (androidxDataBindingViewDataBindingSafeUnboxShouldLogoVisiable) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x104L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(shouldCtaVisiable)
                androidxDataBindingViewDataBindingSafeUnboxShouldCtaVisiable = androidx.databinding.ViewDataBinding.safeUnbox(shouldCtaVisiable);
            if((dirtyFlags & 0x104L) != 0) {
                if(androidxDataBindingViewDataBindingSafeUnboxShouldCtaVisiable) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(shouldCtaVisiable) ? View.VISIBLE : View.GONE
                ctaVisibleGone = (androidxDataBindingViewDataBindingSafeUnboxShouldCtaVisiable) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x108L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(shouldSectionDeviderVisiable)
                androidxDataBindingViewDataBindingSafeUnboxShouldSectionDeviderVisiable = androidx.databinding.ViewDataBinding.safeUnbox(shouldSectionDeviderVisiable);
            if((dirtyFlags & 0x108L) != 0) {
                if(androidxDataBindingViewDataBindingSafeUnboxShouldSectionDeviderVisiable) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(shouldSectionDeviderVisiable) ? View.VISIBLE : View.GONE
                shouldSectionDeviderVisiableVisibleGone = (androidxDataBindingViewDataBindingSafeUnboxShouldSectionDeviderVisiable) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(shouldHideEditTextDevider)
                androidxDataBindingViewDataBindingSafeUnboxShouldHideEditTextDevider = androidx.databinding.ViewDataBinding.safeUnbox(shouldHideEditTextDevider);
            if((dirtyFlags & 0x110L) != 0) {
                if(androidxDataBindingViewDataBindingSafeUnboxShouldHideEditTextDevider) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(shouldHideEditTextDevider) ? View.INVISIBLE : View.VISIBLE
                shouldHideEditTextDeviderInvisibleVisible = (androidxDataBindingViewDataBindingSafeUnboxShouldHideEditTextDevider) ? (View.INVISIBLE) : (View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x104L) != 0) {

            // The verify button's visibility follows the cta flag alone.
            this.buttonVerify.setVisibility(ctaVisibleGone);
        }
        // 0x180 is the hint bit 0x80 or a full refresh.
        if ((dirtyFlags & 0x180L) != 0) {

            this.edittext.setHint(edittextHint);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The icon drawable (bit 0x20) and its visibility (logo bit 0x2) are separate updates,
            // so changing one does not touch the other.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, icon);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.icon.setVisibility(logotVisiableVisibleGone);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // The text and its visibility change together because both come from the container
            // title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textItemTitle, containerTitle);
            this.textItemTitle.setVisibility(containerTitleNotNullContainerTitleLengthGt0VisibleGone);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The title text has no visibility rule and is written as given, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, title);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // Applies the inverted edit-text divider mapping worked out above.
            this.viewEdittext.setVisibility(shouldHideEditTextDeviderInvisibleVisible);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // The section divider follows shouldSectionDeviderVisiable, with null treated as
            // hidden.
            this.viewItem.setVisibility(shouldSectionDeviderVisiableVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
