package com.nordevia.appcomponents.di.builder;

import com.nordevia.business.leads.home.FragmentMyLeads;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects FragmentMyLeads and puts its factory into the injector
 * map under the fragment's class, which is the key DispatchingAndroidInjector looks up.
 */
@dagger.Module(subcomponents = ActivityBuilder_ProvideFragmentFreshLeads.FragmentMyLeadsSubcomponent.class)
public abstract class ActivityBuilder_ProvideFragmentFreshLeads {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_ProvideFragmentFreshLeads() {
    }

    @Binds
    @IntoMap
    @ClassKey(FragmentMyLeads.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FragmentMyLeadsSubcomponent.Factory builder);

    @Subcomponent
    public interface FragmentMyLeadsSubcomponent extends AndroidInjector<FragmentMyLeads> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FragmentMyLeads> {
        }
    }
}
