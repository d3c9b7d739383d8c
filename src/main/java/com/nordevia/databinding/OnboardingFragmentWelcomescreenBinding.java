/*
 * Abstract data binding for the welcome screen layout. It holds six views and a nested binding for
 * the included referral-code layout. The constructor registers that nested binding with
 * setContainedBinding, which links the two bindings before any rebind happens. All static bind and
 * inflate methods go through ViewDataBinding with the onboarding_fragment_welcomescreen layout ID
 * and cast the result to this type. The shorter overloads pass DataBindingUtil's default
 * component.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.CircleImageView;
import com.nordevia.R;

public abstract class OnboardingFragmentWelcomescreenBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView imgUser;

    @NonNull
    public final ImageView imgUserGif;

    @NonNull
    public final InvitefriendsIncludeReferalEntercodeBinding includeReferalEntercode;

    @NonNull
    public final LinearLayout linearChange;

    @NonNull
    public final LinearLayout linearUpload;

    @NonNull
    public final LinearLayout linearUserProfile;

    @NonNull
    public final RelativeLayout relativeUser;

    /**
     * _localFieldCount comes from the subclass and counts the fields it observes.
     * includeReferalEntercode must already be a constructed binding, because it is registered
     * immediately.
     */
    protected OnboardingFragmentWelcomescreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     CircleImageView imgUser, ImageView imgUserGif, InvitefriendsIncludeReferalEntercodeBinding includeReferalEntercode,
                                                     LinearLayout linearChange, LinearLayout linearUpload, LinearLayout linearUserProfile, RelativeLayout relativeUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgUser = imgUser;
        this.imgUserGif = imgUserGif;
        this.includeReferalEntercode = includeReferalEntercode;
        // Marks this binding as the container of the included binding, so rebind requests from the
        // included binding are routed through this one. This must follow the assignment above,
        // because it reads the field.
        setContainedBinding(this.includeReferalEntercode);
        this.linearChange = linearChange;
        this.linearUpload = linearUpload;
        this.linearUserProfile = linearUserProfile;
        this.relativeUser = relativeUser;
    }

    public static OnboardingFragmentWelcomescreenBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingFragmentWelcomescreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OnboardingFragmentWelcomescreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID selects which binding class is created, and the cast narrows the generic
        // result to this type.
        return (OnboardingFragmentWelcomescreenBinding)ViewDataBinding.bind(component, view, R.layout.onboarding_fragment_welcomescreen);
    }

    @NonNull
    @Deprecated
    public static OnboardingFragmentWelcomescreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout params, and the view is added to it only when attachToRoot is true.
        return (OnboardingFragmentWelcomescreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_fragment_welcomescreen, root, attachToRoot, component);
    }

    @NonNull
    public static OnboardingFragmentWelcomescreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OnboardingFragmentWelcomescreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned tree is detached, so the caller must attach getRoot() itself.
        return (OnboardingFragmentWelcomescreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_fragment_welcomescreen, null, false, component);
    }
}
