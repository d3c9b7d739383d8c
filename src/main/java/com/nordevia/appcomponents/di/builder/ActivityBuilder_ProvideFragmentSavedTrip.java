/*
 * Adds a FragmentSavedTrip subcomponent to the including component's graph; calling the Factory
 * with a fragment yields an AndroidInjector whose inject method fills in that fragment's
 * dependencies.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.profile.collection.FragmentSavedTrip;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ProvideFragmentSavedTrip.FragmentSavedTripSubcomponent.class)
public abstract class ActivityBuilder_ProvideFragmentSavedTrip {
    @Subcomponent
    public interface FragmentSavedTripSubcomponent extends AndroidInjector<FragmentSavedTrip> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FragmentSavedTrip> {
        }
    }
}
