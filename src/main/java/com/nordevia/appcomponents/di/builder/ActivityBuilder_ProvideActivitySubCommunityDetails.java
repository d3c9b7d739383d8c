package com.nordevia.appcomponents.di.builder;

import com.nordevia.subcommunities.ActivitySubCommunityDetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects ActivitySubCommunityDetails and puts its factory into
 * the injector map under the activity's class, which is the key DispatchingAndroidInjector looks
 * up.
 */
@dagger.Module(subcomponents = ActivityBuilder_ProvideActivitySubCommunityDetails.ActivitySubCommunityDetailsSubcomponent.class)
public abstract class ActivityBuilder_ProvideActivitySubCommunityDetails {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_ProvideActivitySubCommunityDetails() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivitySubCommunityDetails.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivitySubCommunityDetailsSubcomponent.Factory builder);

    @Subcomponent
    public interface ActivitySubCommunityDetailsSubcomponent extends AndroidInjector<ActivitySubCommunityDetails> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivitySubCommunityDetails> {
        }
    }
}
