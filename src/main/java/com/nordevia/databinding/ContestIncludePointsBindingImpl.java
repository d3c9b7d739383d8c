package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ContestIncludePointsBindingImpl extends ContestIncludePointsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view in this layout is looked up by id; every bound view is found by its binding tag
        // instead.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ContestIncludePointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 must match the number of tagged views in the layout: slot 0 is the root
        // and slots 1 to 4 are the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContestIncludePointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: slot 4 becomes textPointsInfo and slot 3 becomes
        // textPointsType, so they are passed crosswise.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (com.library.commonlib.RobotoBold) bindings[2], (com.library.commonlib.RobotoRegular) bindings[4], (com.library.commonlib.RobotoRegular) bindings[3]);
        // Binding tags are cleared once the views are resolved so they do not remain on the views
        // after setup.
        this.img.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPoints.setTag(null);
        this.textPointsInfo.setTag(null);
        this.textPointsType.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so the first executeBindings fills every view, even
        // if setPoints is never called.
        invalidateAll();
    }

    /**
     * Invalidates any flags that are currently set. This does not execute pending bindings.
     *
     * @see #hasPendingBindings()
     */
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x2 flag, which stands for everything; the 0x3 mask in executeBindings
            // still matches it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * @return true if the layout has pending bindings.
     * @see #invalidateAll()
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    /**
     * @param bindingVariable The variable's identifier in the layout file. This is sometimes necessary
     *                        to distinguish between multiple variables as the mini language does not include
     *                        namespaces. Generated Binding classes will have setter methods that provide
     *                        this information.
     * @param variable        The actual variable value to set, may be {@code null}.
     * @return true if the value was set and false if there is no variable in the layout with the given name.
     */
    public boolean setVariable(int bindingVariable, @Nullable Object variable) {
        boolean variableSet = true;
        // 26 is the id this layout uses for the points variable; any other id is rejected by
        // returning false.
        if (26 == bindingVariable) {
            setPoints((com.nordevia.contest.data.model.ContestModel.Points) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPoints(@Nullable com.nordevia.contest.data.model.ContestModel.Points Points) {
        this.mPoints = Points;
        synchronized (this) {
            // Flags are changed under the lock because executeBindings reads and clears them under
            // the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes pending data bindings. This is a low-level method among the various
     * binding framework methods. It is intended to be called automatically by
     * the data-binding framework. While there are use cases for directly
     * calling it, {@link #executePendingBindings()} exists as a more
     * canonical entry point for callers across the library.
     * <p>
     * This method requires that this binding and all descendant bindings be in the
     * Bound state. As a result, calling this method before the binding has reached
     * the Bound state can result in unnecessary view resolution and inflation of
     * layout variations.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared before the views are written, so a setter that runs during the
            // update marks the binding dirty again and gets its own pass.
            mDirtyFlags = 0;
        }
        com.nordevia.contest.data.model.ContestModel.Points points = mPoints;
        java.lang.String pointsCountLable = null;
        java.lang.String pointsUnitPointLable = null;
        java.lang.String pointsTotalPointsLable = null;
        // These defaults are what the views show when points is null: empty text and image id 0.
        int pointsImage = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            if (points != null) {
                // read points.countLable
                pointsCountLable = points.getCountLable();
                // read points.unitPointLable
                pointsUnitPointLable = points.getUnitPointLable();
                // read points.totalPointsLable
                pointsTotalPointsLable = points.getTotalPointsLable();
                // read points.image
                pointsImage = points.getImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image goes through ContestModel.setImage, not a standard adapter, so the
            // handling of id 0 is decided there.
            com.nordevia.contest.data.model.ContestModel.setImage(this.img, pointsImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPoints, pointsTotalPointsLable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPointsInfo, pointsUnitPointLable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPointsType, pointsCountLable);
        }
    }

    /* flag mapping
        flag 0 (0x1L): points
        flag 1 (0x2L): null
    flag mapping end*/
}
