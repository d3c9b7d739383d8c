/*
 * Listing the subcomponent here lets whichever component includes this module get its Factory,
 * which creates an injector for one ActivityTravelWithNordeviaContest instance.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.contest.contest_tabview.ActivityTravelWithNordeviaContest;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Dagger module that registers the injector subcomponent for ActivityTravelWithNordeviaContest.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindTravelWithNordeviaContest.ActivityTravelWithNordeviaContestSubcomponent.class)
public abstract class ActivityBuilder_BindTravelWithNordeviaContest {
    /**
     * Private, and the class is abstract, so no code can create an instance of this module.
     */
    private ActivityBuilder_BindTravelWithNordeviaContest() {
    }

    @Subcomponent
    public interface ActivityTravelWithNordeviaContestSubcomponent extends AndroidInjector<ActivityTravelWithNordeviaContest> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityTravelWithNordeviaContest> {
        }
    }

}
