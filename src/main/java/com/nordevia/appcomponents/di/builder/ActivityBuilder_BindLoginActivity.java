/*
 * Declares a subcomponent that member-injects ActivityLoginSignUp; its factory is available in the
 * component that installs this module.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.loginsignup.ActivityLoginSignUp;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindLoginActivity.ActivityLoginSignUpSubcomponent.class)
public abstract class ActivityBuilder_BindLoginActivity {

    @Subcomponent
    public interface ActivityLoginSignUpSubcomponent extends AndroidInjector<ActivityLoginSignUp> {

        /**
         * Inherits create from AndroidInjector.Factory, which binds the passed activity as an
         * instance inside the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityLoginSignUp> {

        }
    }
}
