/*
 * Registers a child subcomponent for FragmentWelcomeScreen; the Factory takes the fragment as its
 * seed instance and returns an injector that assigns the fragment's injected fields.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.loginsignup.FragmentWelcomeScreen;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ProvideFragmentWelcomeScreen.FragmentWelcomeScreenSubcomponent.class)
public abstract class ActivityBuilder_ProvideFragmentWelcomeScreen {
    @Subcomponent
    public interface FragmentWelcomeScreenSubcomponent extends AndroidInjector<FragmentWelcomeScreen> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FragmentWelcomeScreen> {
        }
    }
}
