/*
 * Declares the ActivityCredits injector subcomponent in this Dagger module, making its Factory
 * available to the including component.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.profile.credit.ActivityCredits;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ProvideActivityCredits.ActivityCreditsSubcomponent.class)
public abstract class ActivityBuilder_ProvideActivityCredits {
    private ActivityBuilder_ProvideActivityCredits() {
    }

    /**
     * Extends AndroidInjector, so its inject call fills an ActivityCredits instance's injected
     * members.
     */
    @Subcomponent
    public interface ActivityCreditsSubcomponent extends AndroidInjector<ActivityCredits> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityCredits> {
        }
    }

}
