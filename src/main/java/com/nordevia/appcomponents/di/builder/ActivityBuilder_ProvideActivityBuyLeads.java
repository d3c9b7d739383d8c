package com.nordevia.appcomponents.di.builder;

import com.nordevia.business.leads.buylead.ActivityBuyLeads;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects ActivityBuyLeads and puts its factory into the injector
 * map under the activity's class, which is the key DispatchingAndroidInjector looks up.
 */
@dagger.Module(subcomponents = ActivityBuilder_ProvideActivityBuyLeads.ActivityBuyLeadsSubcomponent.class)
public abstract class ActivityBuilder_ProvideActivityBuyLeads {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_ProvideActivityBuyLeads() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivityBuyLeads.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityBuyLeadsSubcomponent.Factory builder);

    @Subcomponent
    public interface ActivityBuyLeadsSubcomponent extends AndroidInjector<ActivityBuyLeads> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityBuyLeads> {
        }
    }
}
