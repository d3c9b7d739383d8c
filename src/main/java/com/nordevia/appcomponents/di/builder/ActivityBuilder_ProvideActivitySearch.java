/*
 * Declares a Dagger subcomponent that performs member injection on an ActivitySearch passed to its
 * factory.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.search.ActivitySearch;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ProvideActivitySearch.ActivitySearchSubcomponent.class)
public abstract class ActivityBuilder_ProvideActivitySearch {

    @Subcomponent
    public interface ActivitySearchSubcomponent extends AndroidInjector<ActivitySearch> {

        /**
         * Dagger generates this factory's implementation from the inherited create method.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivitySearch> {}
    }
}
