package com.nordevia.appcomponents.di.builder;

import com.nordevia.lead.ActivityLeadgen;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects ActivityLeadgen and puts its factory into the injector
 * map under the activity's class, which is the key DispatchingAndroidInjector looks up.
 */
@dagger.Module(subcomponents = ActivityBuilder_ProvideActivityLeadgen.ActivityLeadgenSubcomponent.class)
public abstract class ActivityBuilder_ProvideActivityLeadgen {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_ProvideActivityLeadgen() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivityLeadgen.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityLeadgenSubcomponent.Factory builder);

    @Subcomponent
    public interface ActivityLeadgenSubcomponent extends AndroidInjector<ActivityLeadgen> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityLeadgen> {
        }
    }
}
