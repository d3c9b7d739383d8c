package com.nordevia.appcomponents.di.builder;

import com.nordevia.business.leads.intro.ActivityCrmIntro;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects ActivityCrmIntro and puts its factory into the injector
 * map under the activity's class, which is the key DispatchingAndroidInjector looks up.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindActivityCrmIntro.ActivityCrmIntroSubcomponent.class)
public abstract class ActivityBuilder_BindActivityCrmIntro {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_BindActivityCrmIntro() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivityCrmIntro.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityCrmIntroSubcomponent.Factory builder);

    @Subcomponent
    public interface ActivityCrmIntroSubcomponent extends AndroidInjector<ActivityCrmIntro> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityCrmIntro> {
        }
    }
}
