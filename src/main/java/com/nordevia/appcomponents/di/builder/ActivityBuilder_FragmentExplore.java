/*
 * Declares a subcomponent whose injector sets the injected fields of a FragmentExplore instance.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.explore.FragmentExplore;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_FragmentExplore.FragmentExploreSubcomponent.class)
public abstract class ActivityBuilder_FragmentExplore {

    /**
     * It has no modules of its own, so it can use only bindings from the parent component and the
     * instance given to create.
     */
    @Subcomponent
    public interface FragmentExploreSubcomponent extends AndroidInjector<FragmentExplore> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FragmentExplore> {

        }
    }
}
