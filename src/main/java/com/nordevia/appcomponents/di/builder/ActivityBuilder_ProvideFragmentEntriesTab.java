/*
 * Makes the FragmentEntriesTab injector subcomponent, and its Factory, available to whichever
 * component includes this Dagger module.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.contest.contest_tabview.FragmentEntriesTab;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ProvideFragmentEntriesTab.FragmentEntriesTabSubcomponent.class)
public abstract class ActivityBuilder_ProvideFragmentEntriesTab {
    /**
     * Private constructor on an abstract class: code cannot create an instance of this module.
     */
    private ActivityBuilder_ProvideFragmentEntriesTab() {
    }

    @Subcomponent
    public interface FragmentEntriesTabSubcomponent extends AndroidInjector<FragmentEntriesTab> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FragmentEntriesTab> {
        }
    }

}
