/*
 * Declares a Dagger subcomponent that performs member injection on an ActivityEditProfile
 * instance, which is created through its factory.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.profile.ActivityEditProfile;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ActivityEditProfile.ActivityEditProfileSubcomponent.class)
public abstract class ActivityBuilder_ActivityEditProfile {

    @Subcomponent
    public interface ActivityEditProfileSubcomponent extends AndroidInjector<ActivityEditProfile> {

        /**
         * Dagger generates this factory; its create call takes the activity and returns the
         * injector for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityEditProfile> {}
    }
}
