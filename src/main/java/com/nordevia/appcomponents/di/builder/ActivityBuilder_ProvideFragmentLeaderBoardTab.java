/*
 * Declares the Dagger subcomponent that injects FragmentLeaderBoardTab; the component that
 * includes this module gains access to its Factory.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.contest.contest_tabview.FragmentLeaderBoardTab;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ProvideFragmentLeaderBoardTab.FragmentLeaderBoardTabSubcomponent.class)
public abstract class ActivityBuilder_ProvideFragmentLeaderBoardTab {
    private ActivityBuilder_ProvideFragmentLeaderBoardTab() {
    }

    /**
     * As an AndroidInjector, its inject call fills the injected members of one
     * FragmentLeaderBoardTab instance.
     */
    @Subcomponent
    public interface FragmentLeaderBoardTabSubcomponent extends AndroidInjector<FragmentLeaderBoardTab> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FragmentLeaderBoardTab> {
        }
    }

}
