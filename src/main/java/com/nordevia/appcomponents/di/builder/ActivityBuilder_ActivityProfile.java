/*
 * Registers a subcomponent with Dagger that injects the annotated fields of an ActivityProfile.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.profile.ActivityProfile;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ActivityProfile.ActivityProfileSubcomponent.class)
public abstract class ActivityBuilder_ActivityProfile {

    /**
     * It declares no modules, so its bindings come from the parent component plus the activity
     * handed to the factory.
     */
    @Subcomponent
    public interface ActivityProfileSubcomponent extends AndroidInjector<ActivityProfile> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityProfile> {}
    }
}
