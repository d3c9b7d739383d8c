/*
 * Adds a FragmentCMSTab injector subcomponent to this Dagger module, so the including component
 * can obtain the subcomponent's Factory.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.contest.contest_tabview.FragmentCMSTab;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ProvideFragmentCMSTab.FragmentCMSTabSubcomponent.class)
public abstract class ActivityBuilder_ProvideFragmentCMSTab {
    private ActivityBuilder_ProvideFragmentCMSTab() {
    }

    @Subcomponent
    public interface FragmentCMSTabSubcomponent extends AndroidInjector<FragmentCMSTab> {
        /**
         * Dagger implements create, which takes the fragment and returns an injector for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FragmentCMSTab> {
        }
    }

}
