package com.nordevia.appcomponents.di.builder;

import com.nordevia.business.leads.home.ActivityMyLeads;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects ActivityMyLeads and puts its factory into the injector
 * map under the activity's class, which is the key DispatchingAndroidInjector looks up.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindActivityMyLeads.ActivityMyLeadsSubcomponent.class)
public abstract class ActivityBuilder_BindActivityMyLeads {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_BindActivityMyLeads() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivityMyLeads.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityMyLeadsSubcomponent.Factory builder);

    @Subcomponent
    public interface ActivityMyLeadsSubcomponent extends AndroidInjector<ActivityMyLeads> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityMyLeads> {
        }
    }
}
