/*
 * Ties the contest points layout to a ContestModel.Points value. The bind and inflate factories
 * return the binding, whose final view fields expose the image and three text views.
 * ContestIncludePointsBindingImpl implements setPoints by storing the value in mPoints, marking it
 * dirty and requesting a rebind. executeBindings then copies the image and the total, unit and
 * count labels into those views.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.contest.data.model.ContestModel;

public abstract class ContestIncludePointsBinding extends ViewDataBinding {

    /**
     * Stays null until setPoints runs; getPoints and the subclass's rebind both read this field.
     */
    @Bindable
    protected ContestModel.Points mPoints;

    public static ContestIncludePointsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContestIncludePointsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContestIncludePointsBinding) bind(component, view, R.layout.contest_include_points);
    }

    @NonNull
    public static ContestIncludePointsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContestIncludePointsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back detached and without parent
        // layout parameters, so the caller must add it to a container.
        return (ContestIncludePointsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.contest_include_points, null, false, component);
    }

    @NonNull
    public static ContestIncludePointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContestIncludePointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContestIncludePointsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.contest_include_points, root, attachToRoot, component);
    }

    /**
     * Binding null is allowed: the subclass then shows null labels and passes image id 0 to
     * ContestModel.setImage.
     */
    public abstract void setPoints(@Nullable ContestModel.Points points);

    @Nullable
    public ContestModel.Points getPoints() {
        return mPoints;
    }

    @NonNull
    public final ImageView img;
    @NonNull
    public final RobotoBold textPoints;
    @NonNull
    public final RobotoRegular textPointsInfo;
    @NonNull
    public final RobotoRegular textPointsType;

    /**
     * The subclass passes the views it located in the inflated layout, and a field count of 0
     * because it observes no fields.
     */
    protected ContestIncludePointsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, RobotoBold textPoints, RobotoRegular textPointsInfo, RobotoRegular textPointsType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.textPoints = textPoints;
        this.textPointsInfo = textPointsInfo;
        this.textPointsType = textPointsType;
    }
}
