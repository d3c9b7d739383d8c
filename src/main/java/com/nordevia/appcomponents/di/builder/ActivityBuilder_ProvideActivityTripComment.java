package com.nordevia.appcomponents.di.builder;

import com.nordevia.comment.ActivityTripComment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects ActivityTripComment and puts its factory into the
 * injector map under the activity's class, which is the key DispatchingAndroidInjector looks up.
 */
@dagger.Module(subcomponents = ActivityBuilder_ProvideActivityTripComment.ActivityTripCommentSubcomponent.class)
public abstract class ActivityBuilder_ProvideActivityTripComment {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_ProvideActivityTripComment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivityTripComment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityTripCommentSubcomponent.Factory builder);

    @Subcomponent
    public interface ActivityTripCommentSubcomponent extends AndroidInjector<ActivityTripComment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityTripComment> {
        }
    }
}
