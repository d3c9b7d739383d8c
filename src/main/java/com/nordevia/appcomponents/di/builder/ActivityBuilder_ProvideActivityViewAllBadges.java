package com.nordevia.appcomponents.di.builder;

import com.nordevia.profile.earnbadge.ActivityViewAllBadges;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects ActivityViewAllBadges and puts its factory into the
 * injector map under the activity's class, which is the key DispatchingAndroidInjector looks up.
 */
@dagger.Module(subcomponents = ActivityBuilder_ProvideActivityViewAllBadges.ActivityViewAllBadgesSubcomponent.class)
public abstract class ActivityBuilder_ProvideActivityViewAllBadges {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_ProvideActivityViewAllBadges() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivityViewAllBadges.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityViewAllBadgesSubcomponent.Factory builder);

    @Subcomponent
    public interface ActivityViewAllBadgesSubcomponent extends AndroidInjector<ActivityViewAllBadges> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityViewAllBadges> {
        }
    }
}
