package com.nordevia.appcomponents.di.builder;

import com.nordevia.business.leads.details.ActivityLeadDetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects ActivityLeadDetails and puts its factory into the
 * injector map under the activity's class, which is the key DispatchingAndroidInjector looks up.
 */
@dagger.Module(subcomponents = ActivityBuilder_ProvideActivityLeadDetails.ActivityLeadDetailsSubcomponent.class)
public abstract class ActivityBuilder_ProvideActivityLeadDetails {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_ProvideActivityLeadDetails() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivityLeadDetails.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityLeadDetailsSubcomponent.Factory builder);

    @Subcomponent
    public interface ActivityLeadDetailsSubcomponent extends AndroidInjector<ActivityLeadDetails> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityLeadDetails> {
        }
    }
}
