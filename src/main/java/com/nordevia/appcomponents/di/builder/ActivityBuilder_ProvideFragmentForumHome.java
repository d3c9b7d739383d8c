/*
 * Installs a subcomponent whose nested Factory takes a FragmentForumHome instance and produces the
 * AndroidInjector whose inject call supplies that fragment's dependencies from the parent graph.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.forum.FragmentForumHome;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ProvideFragmentForumHome.FragmentForumHomeSubcomponent.class)
public abstract class ActivityBuilder_ProvideFragmentForumHome {
    @Subcomponent
    public interface FragmentForumHomeSubcomponent extends AndroidInjector<FragmentForumHome> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FragmentForumHome> {
        }
    }
}
