package com.nordevia.appcomponents.di.builder;

import com.nordevia.bookings.ActivityVideoSession;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects ActivityVideoSession and puts its factory into the
 * injector map under the activity's class, which is the key DispatchingAndroidInjector looks up.
 */
@dagger.Module(subcomponents = ActivityBuilder_ProvideActivityVideoSessions.ActivityVideoSessionSubcomponent.class)
public abstract class ActivityBuilder_ProvideActivityVideoSessions {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_ProvideActivityVideoSessions() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivityVideoSession.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityVideoSessionSubcomponent.Factory builder);

    @Subcomponent
    public interface ActivityVideoSessionSubcomponent extends AndroidInjector<ActivityVideoSession> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityVideoSession> {
        }
    }
}
