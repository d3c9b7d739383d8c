package com.nordevia.appcomponents.di.builder;

import com.nordevia.explore.ActivityExploreVideos;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects ActivityExploreVideos and puts its factory into the
 * injector map under the activity's class, which is the key DispatchingAndroidInjector looks up.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindActivityExploreVideos.ActivityExploreVideosSubcomponent.class)
public abstract class ActivityBuilder_BindActivityExploreVideos {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_BindActivityExploreVideos() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivityExploreVideos.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityExploreVideosSubcomponent.Factory builder);

    @Subcomponent
    public interface ActivityExploreVideosSubcomponent extends AndroidInjector<ActivityExploreVideos> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityExploreVideos> {
        }
    }
}
