/*
 * Declares a subcomponent that injects an ActivityTravelPreferences and puts its factory into the
 * class-keyed injector map, where a dispatching injector looks it up by the class of the object it
 * receives.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.profile.ActivityTravelPreferences;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_ActivityTravelPreferences.ActivityTravelPreferencesSubcomponent.class)
public abstract class ActivityBuilder_ActivityTravelPreferences {

    /**
     * Dagger implements this binding from its parameter, the generated subcomponent factory, so
     * the abstract method needs no body and is never called directly.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityTravelPreferences.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityTravelPreferencesSubcomponent.Factory factory);

    @Subcomponent
    public interface ActivityTravelPreferencesSubcomponent extends AndroidInjector<ActivityTravelPreferences> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityTravelPreferences> {}
    }
}
