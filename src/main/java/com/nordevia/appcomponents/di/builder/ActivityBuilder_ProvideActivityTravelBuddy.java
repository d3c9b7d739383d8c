package com.nordevia.appcomponents.di.builder;

import com.nordevia.socialdiscovery.ActivitySocialDiscovery;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects ActivitySocialDiscovery and puts its factory into the
 * injector map under the activity's class, which is the key DispatchingAndroidInjector looks up.
 */
@dagger.Module(subcomponents = ActivityBuilder_ProvideActivityTravelBuddy.ActivitySocialDiscoverySubcomponent.class)
public abstract class ActivityBuilder_ProvideActivityTravelBuddy {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_ProvideActivityTravelBuddy() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivitySocialDiscovery.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivitySocialDiscoverySubcomponent.Factory builder);

    @Subcomponent
    public interface ActivitySocialDiscoverySubcomponent extends AndroidInjector<ActivitySocialDiscovery> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivitySocialDiscovery> {
        }
    }
}
