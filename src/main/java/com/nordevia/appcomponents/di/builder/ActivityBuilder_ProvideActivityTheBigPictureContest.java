package com.nordevia.appcomponents.di.builder;

import com.nordevia.contest.contest_nested.ActivityTheBigPictureContest;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects ActivityTheBigPictureContest and puts its factory into
 * the injector map under the activity's class, which is the key DispatchingAndroidInjector looks
 * up.
 */
@dagger.Module(subcomponents = ActivityBuilder_ProvideActivityTheBigPictureContest.ActivityTheBigPictureContestSubcomponent.class)
public abstract class ActivityBuilder_ProvideActivityTheBigPictureContest {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_ProvideActivityTheBigPictureContest() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivityTheBigPictureContest.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityTheBigPictureContestSubcomponent.Factory builder);

    @Subcomponent
    public interface ActivityTheBigPictureContestSubcomponent extends AndroidInjector<ActivityTheBigPictureContest> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityTheBigPictureContest> {
        }
    }
}
