/*
 * Makes a subcomponent available to any component that installs this module, so an AndroidInjector
 * for FragmentCreditHistory can be created from the fragment instance through the nested Factory.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.profile.credit.FragmentCreditHistory;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ProvideFragmentCreditHistory.FragmentCreditHistorySubcomponent.class)
public abstract class ActivityBuilder_ProvideFragmentCreditHistory {
    @Subcomponent
    public interface FragmentCreditHistorySubcomponent extends AndroidInjector<FragmentCreditHistory> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FragmentCreditHistory> {
        }
    }
}
