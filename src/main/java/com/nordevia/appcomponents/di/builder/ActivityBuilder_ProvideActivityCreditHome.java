/*
 * Declares a Dagger subcomponent that performs member injection on ActivityCreditHome instances.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.profile.credit.ActivityCreditHome;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ProvideActivityCreditHome.ActivityCreditHomeSubcomponent.class)
public abstract class ActivityBuilder_ProvideActivityCreditHome {

    /**
     * Each create call on the factory builds a new subcomponent, so two activities get separate
     * injectors.
     */
    @Subcomponent
    public interface ActivityCreditHomeSubcomponent extends AndroidInjector<ActivityCreditHome> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityCreditHome> {}
    }
}
