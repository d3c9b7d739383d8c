/*
 * Declares a Dagger subcomponent whose injector fills the injected fields of an ActivityOnboarding
 * passed to its factory.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.loginsignup.ActivityOnboarding;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BinActivityOnboarding.ActivityOnboardingSubcomponent.class)
public abstract class ActivityBuilder_BinActivityOnboarding {

    @Subcomponent
    public interface ActivityOnboardingSubcomponent extends AndroidInjector<ActivityOnboarding> {

        /**
         * The empty body is enough, because create(instance) is inherited from
         * AndroidInjector.Factory and Dagger generates the implementation.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityOnboarding> {

        }
    }
}
