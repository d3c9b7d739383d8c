/*
 * Declares the six views of the activity_main_footer layout (five image views and a title) for a
 * data-binding class. The concrete implementation is chosen by the data binding library from the
 * layout id. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for R.layout.activity_main_footer. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class ActivityMainFooterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgFacebook;
    @NonNull
    public final ImageView imgInstagram;
    @NonNull
    public final ImageView imgPinterest;
    @NonNull
    public final ImageView imgTwitter;
    @NonNull
    public final ImageView imgYoutube;
    @NonNull
    public final RobotoRegular textTitle;

    protected ActivityMainFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView imgFacebook, ImageView imgInstagram, ImageView imgPinterest, ImageView imgTwitter,
                                        ImageView imgYoutube, RobotoRegular textTitle) {
        // The local field count is passed on to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFacebook = imgFacebook;
        this.imgInstagram = imgInstagram;
        this.imgPinterest = imgPinterest;
        this.imgTwitter = imgTwitter;
        this.imgYoutube = imgYoutube;
        this.textTitle = textTitle;
    }

    @NonNull
    public static ActivityMainFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, the same as the deprecated overload below
        // with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMainFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_footer, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMainFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMainFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_footer, root, attachToRoot, component);
    }

    public static ActivityMainFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainFooterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_main_footer layout, and the result is cast to
        // this abstract type.
        return (ActivityMainFooterBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_main_footer);
    }
}
