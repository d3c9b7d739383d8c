package com.nordevia.appcomponents.di.builder;

import com.nordevia.business.leads.details.FragmentPaymentHistory;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects FragmentPaymentHistory and puts its factory into the
 * injector map under the fragment's class, which is the key DispatchingAndroidInjector looks up.
 */
@dagger.Module(subcomponents = ActivityBuilder_ProvideFragmentPaymentHistory.FragmentPaymentHistorySubcomponent.class)
public abstract class ActivityBuilder_ProvideFragmentPaymentHistory {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_ProvideFragmentPaymentHistory() {
    }

    @Binds
    @IntoMap
    @ClassKey(FragmentPaymentHistory.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FragmentPaymentHistorySubcomponent.Factory builder);

    @Subcomponent
    public interface FragmentPaymentHistorySubcomponent extends AndroidInjector<FragmentPaymentHistory> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FragmentPaymentHistory> {
        }
    }
}
