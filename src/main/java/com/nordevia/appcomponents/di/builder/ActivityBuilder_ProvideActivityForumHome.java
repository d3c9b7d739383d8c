/*
 * Declares a subcomponent that performs member injection on an ActivityForumHome.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.forum.ActivityForumHome;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ProvideActivityForumHome.ActivityForumHomeSubcomponent.class)
public abstract class ActivityBuilder_ProvideActivityForumHome {

    @Subcomponent
    public interface ActivityForumHomeSubcomponent extends AndroidInjector<ActivityForumHome> {

        /**
         * Dagger generates this factory; its inherited create takes the activity and returns the
         * injector whose inject call fills it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityForumHome> {}
    }
}
