/*
 * Declares the Dagger subcomponent that injects FragmentSelectInterests, exposing its Factory to
 * the component this module is installed in.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.loginsignup.FragmentSelectInterests;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ProvideFragmenSelectInterests.FragmentSelectInterestsSubcomponent.class)
public abstract class ActivityBuilder_ProvideFragmenSelectInterests {
    private ActivityBuilder_ProvideFragmenSelectInterests() {
    }

    @Subcomponent
    public interface FragmentSelectInterestsSubcomponent extends AndroidInjector<FragmentSelectInterests> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FragmentSelectInterests> {
        }
    }

}
