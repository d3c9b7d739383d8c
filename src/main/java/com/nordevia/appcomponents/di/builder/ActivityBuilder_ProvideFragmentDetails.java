package com.nordevia.appcomponents.di.builder;

import com.nordevia.business.leads.details.FragmentDetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects FragmentDetails and puts its factory into the injector
 * map under the fragment's class, which is the key DispatchingAndroidInjector looks up.
 */
@dagger.Module(subcomponents = ActivityBuilder_ProvideFragmentDetails.FragmentDetailsSubcomponent.class)
public abstract class ActivityBuilder_ProvideFragmentDetails {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_ProvideFragmentDetails() {
    }

    @Binds
    @IntoMap
    @ClassKey(FragmentDetails.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FragmentDetailsSubcomponent.Factory builder);

    @Subcomponent
    public interface FragmentDetailsSubcomponent extends AndroidInjector<FragmentDetails> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FragmentDetails> {
        }
    }
}
