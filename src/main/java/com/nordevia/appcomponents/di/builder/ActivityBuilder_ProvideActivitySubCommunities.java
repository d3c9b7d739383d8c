package com.nordevia.appcomponents.di.builder;

import com.nordevia.subcommunities.ActivityMySubCommunities;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects ActivityMySubCommunities and puts its factory into the
 * injector map under the activity's class, which is the key DispatchingAndroidInjector looks up.
 */
@dagger.Module(subcomponents = ActivityBuilder_ProvideActivitySubCommunities.ActivityMySubCommunitiesSubcomponent.class)
public abstract class ActivityBuilder_ProvideActivitySubCommunities {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_ProvideActivitySubCommunities() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivityMySubCommunities.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityMySubCommunitiesSubcomponent.Factory builder);

    @Subcomponent
    public interface ActivityMySubCommunitiesSubcomponent extends AndroidInjector<ActivityMySubCommunities> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityMySubCommunities> {
        }
    }
}
