package com.nordevia.appcomponents.di.builder;

import com.nordevia.publishtrip.photomovie.ActivityPhotoMovieCreator;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects ActivityPhotoMovieCreator and puts its factory into the
 * injector map under the activity's class, which is the key DispatchingAndroidInjector looks up.
 */
@dagger.Module(subcomponents = ActivityBuilder_ProvideActivityThemeVideoCreator.ActivityPhotoMovieCreatorSubcomponent.class)
public abstract class ActivityBuilder_ProvideActivityThemeVideoCreator {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_ProvideActivityThemeVideoCreator() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivityPhotoMovieCreator.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityPhotoMovieCreatorSubcomponent.Factory builder);

    @Subcomponent
    public interface ActivityPhotoMovieCreatorSubcomponent extends AndroidInjector<ActivityPhotoMovieCreator> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityPhotoMovieCreator> {
        }
    }
}
