package com.nordevia.appcomponents.di.builder;

import com.nordevia.contest.ActivityContestLandingPage;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects ActivityContestLandingPage and puts its factory into the
 * injector map under the activity's class, which is the key DispatchingAndroidInjector looks up.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindContestLandingPage.ActivityContestLandingPageSubcomponent.class)
public abstract class ActivityBuilder_BindContestLandingPage {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_BindContestLandingPage() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivityContestLandingPage.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityContestLandingPageSubcomponent.Factory builder);

    @Subcomponent
    public interface ActivityContestLandingPageSubcomponent extends AndroidInjector<ActivityContestLandingPage> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityContestLandingPage> {
        }
    }
}
