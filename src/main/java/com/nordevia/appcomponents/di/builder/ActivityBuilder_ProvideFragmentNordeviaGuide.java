package com.nordevia.appcomponents.di.builder;

import com.nordevia.loginsignup.FragmentNordeviaGuide;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent below so a parent component can create an injector for
 * FragmentNordeviaGuide.
 */
@dagger.Module(subcomponents = ActivityBuilder_ProvideFragmentNordeviaGuide.FragmentNordeviaGuideSubcomponent.class)
public abstract class ActivityBuilder_ProvideFragmentNordeviaGuide {
    @Subcomponent
    public interface FragmentNordeviaGuideSubcomponent extends AndroidInjector<FragmentNordeviaGuide> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FragmentNordeviaGuide> {
        }
    }
}
