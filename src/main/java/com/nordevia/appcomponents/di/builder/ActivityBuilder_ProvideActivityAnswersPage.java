/*
 * Declares a subcomponent that fills the injected fields of an ActivityAnswersPage handed to its
 * factory.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.forum.ActivityAnswersPage;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ProvideActivityAnswersPage.ActivityAnswersPageSubcomponent.class)
public abstract class ActivityBuilder_ProvideActivityAnswersPage {

    @Subcomponent
    public interface ActivityAnswersPageSubcomponent extends AndroidInjector<ActivityAnswersPage> {

        /**
         * Dagger writes the implementation of this factory, and calling create returns an injector
         * tied to that single instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityAnswersPage> {}
    }
}
