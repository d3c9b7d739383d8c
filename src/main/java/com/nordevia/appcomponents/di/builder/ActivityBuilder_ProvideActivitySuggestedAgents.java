package com.nordevia.appcomponents.di.builder;

import com.nordevia.bookings.agents.ActivityBookingSuggestedAgents;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects ActivityBookingSuggestedAgents and puts its factory into
 * the injector map under the activity's class, which is the key DispatchingAndroidInjector looks
 * up.
 */
@dagger.Module(subcomponents = ActivityBuilder_ProvideActivitySuggestedAgents.ActivityBookingSuggestedAgentsSubcomponent.class)
public abstract class ActivityBuilder_ProvideActivitySuggestedAgents {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_ProvideActivitySuggestedAgents() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivityBookingSuggestedAgents.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityBookingSuggestedAgentsSubcomponent.Factory builder);

    @Subcomponent
    public interface ActivityBookingSuggestedAgentsSubcomponent extends AndroidInjector<ActivityBookingSuggestedAgents> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityBookingSuggestedAgents> {
        }
    }
}
