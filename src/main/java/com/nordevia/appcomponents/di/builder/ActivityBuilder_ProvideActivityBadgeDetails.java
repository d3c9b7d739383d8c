package com.nordevia.appcomponents.di.builder;

import com.nordevia.profile.earnbadge.ActivityBadgeDetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects ActivityBadgeDetails and puts its factory into the
 * injector map under the activity's class, which is the key DispatchingAndroidInjector looks up.
 */
@dagger.Module(subcomponents = ActivityBuilder_ProvideActivityBadgeDetails.ActivityBadgeDetailsSubcomponent.class)
public abstract class ActivityBuilder_ProvideActivityBadgeDetails {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_ProvideActivityBadgeDetails() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivityBadgeDetails.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityBadgeDetailsSubcomponent.Factory builder);

    @Subcomponent
    public interface ActivityBadgeDetailsSubcomponent extends AndroidInjector<ActivityBadgeDetails> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityBadgeDetails> {
        }
    }
}
