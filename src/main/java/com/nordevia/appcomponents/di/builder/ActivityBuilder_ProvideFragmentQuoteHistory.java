package com.nordevia.appcomponents.di.builder;

import com.nordevia.business.leads.details.FragmentQuoteHistory;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects FragmentQuoteHistory and puts its factory into the
 * injector map under the fragment's class, which is the key DispatchingAndroidInjector looks up.
 */
@dagger.Module(subcomponents = ActivityBuilder_ProvideFragmentQuoteHistory.FragmentQuoteHistorySubcomponent.class)
public abstract class ActivityBuilder_ProvideFragmentQuoteHistory {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_ProvideFragmentQuoteHistory() {
    }

    @Binds
    @IntoMap
    @ClassKey(FragmentQuoteHistory.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FragmentQuoteHistorySubcomponent.Factory builder);

    @Subcomponent
    public interface FragmentQuoteHistorySubcomponent extends AndroidInjector<FragmentQuoteHistory> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FragmentQuoteHistory> {
        }
    }
}
