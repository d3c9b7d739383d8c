/*
 * Abstract data binding for the onboarding home screen layout, exposing its ten views that have
 * IDs as final fields. Every static bind and inflate method ends in ViewDataBinding.bind or
 * inflateInternal with the onboarding_activity_home layout ID, and the library uses that ID to
 * choose the concrete binding class. The shorter overloads pass DataBindingUtil's default
 * component. A subclass supplies the views through the protected constructor, which takes them in
 * the same order as the fields.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.DeactiveViewPager;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class OnboardingActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final Button btnFooterBack;

    @NonNull
    public final LinearLayout linearFooterNext;

    @NonNull
    public final RelativeLayout linearMain;

    @NonNull
    public final DeactiveViewPager pager;

    @NonNull
    public final ProgressBar progressFooterCta;

    @NonNull
    public final RelativeLayout relativeFooter;

    @NonNull
    public final RobotoBold textFooterNext;

    @NonNull
    public final RobotoBold textTitle;

    @NonNull
    public final RobotoRegular textTitleInfo;

    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views must
     * already be found, because this constructor only stores them and forwards the rest to
     * ViewDataBinding.
     */
    protected OnboardingActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            Button btnFooterBack, LinearLayout linearFooterNext, RelativeLayout linearMain, DeactiveViewPager pager,
                                            ProgressBar progressFooterCta, RelativeLayout relativeFooter, RobotoBold textFooterNext,
                                            RobotoBold textTitle, RobotoRegular textTitleInfo, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFooterBack = btnFooterBack;
        this.linearFooterNext = linearFooterNext;
        this.linearMain = linearMain;
        this.pager = pager;
        this.progressFooterCta = progressFooterCta;
        this.relativeFooter = relativeFooter;
        this.textFooterNext = textFooterNext;
        this.textTitle = textTitle;
        this.textTitleInfo = textTitleInfo;
        this.toolbar = toolbar;
    }

    /**
     * Binds a view already inflated from this layout, using the default binding component.
     */
    public static OnboardingActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OnboardingActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells ViewDataBinding which binding class to create. The generic return
        // type lets the result be assigned without a cast.
        return ViewDataBinding.bind(component, view, R.layout.onboarding_activity_home);
    }

    @NonNull
    @Deprecated
    public static OnboardingActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated view. The view is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_activity_home, root, attachToRoot, component);
    }

    @NonNull
    public static OnboardingActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view receives no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OnboardingActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the inflated tree is detached, and the caller must add
        // getRoot() to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_activity_home, null, false, component);
    }
}
