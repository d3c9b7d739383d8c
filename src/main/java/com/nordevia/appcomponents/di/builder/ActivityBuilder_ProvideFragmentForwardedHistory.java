package com.nordevia.appcomponents.di.builder;

import com.nordevia.business.leads.details.FragmentForwardedHistory;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects FragmentForwardedHistory and puts its factory into the
 * injector map under the fragment's class, which is the key DispatchingAndroidInjector looks up.
 */
@dagger.Module(subcomponents = ActivityBuilder_ProvideFragmentForwardedHistory.FragmentForwardedHistorySubcomponent.class)
public abstract class ActivityBuilder_ProvideFragmentForwardedHistory {
    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private ActivityBuilder_ProvideFragmentForwardedHistory() {
    }

    @Binds
    @IntoMap
    @ClassKey(FragmentForwardedHistory.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FragmentForwardedHistorySubcomponent.Factory builder);

    @Subcomponent
    public interface FragmentForwardedHistorySubcomponent extends AndroidInjector<FragmentForwardedHistory> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FragmentForwardedHistory> {
        }
    }
}
