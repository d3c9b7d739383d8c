/*
 * Registers a subcomponent for FragmentCreditsHome with the including component, so the parent can
 * use the Factory to create, for each fragment instance, an injector that sets its injected
 * members.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.profile.credit.FragmentCreditsHome;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ProvideFragmentFragmentCreditsHome.FragmentCreditsHomeSubcomponent.class)
public abstract class ActivityBuilder_ProvideFragmentFragmentCreditsHome {
    @Subcomponent
    public interface FragmentCreditsHomeSubcomponent extends AndroidInjector<FragmentCreditsHome> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FragmentCreditsHome> {
        }
    }
}
