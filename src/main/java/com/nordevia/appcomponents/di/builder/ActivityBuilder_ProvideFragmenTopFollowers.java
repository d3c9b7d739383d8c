/*
 * Declares a module whose subcomponent lets the parent component build an AndroidInjector for
 * FragmentTopFollowers; its Factory takes the fragment instance and returns the injector that
 * fills its fields.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.loginsignup.FragmentTopFollowers;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ProvideFragmenTopFollowers.FragmentTopFollowersSubcomponent.class)
public abstract class ActivityBuilder_ProvideFragmenTopFollowers {
    @Subcomponent
    public interface FragmentTopFollowersSubcomponent extends AndroidInjector<FragmentTopFollowers> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FragmentTopFollowers> {
        }
    }
}
