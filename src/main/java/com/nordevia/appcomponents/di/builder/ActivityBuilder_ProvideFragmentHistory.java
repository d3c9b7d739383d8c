/*
 * Lets a component that includes this module create injectors for FragmentHistory: the Factory
 * accepts the fragment, and the resulting subcomponent inherits bindings from its parent
 * component.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.business.leads.details.FragmentHistory;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ProvideFragmentHistory.FragmentHistorySubcomponent.class)
public abstract class ActivityBuilder_ProvideFragmentHistory {
    @Subcomponent
    public interface FragmentHistorySubcomponent extends AndroidInjector<FragmentHistory> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FragmentHistory> {
        }
    }
}
