/*
 * Registers a Dagger subcomponent for ActivityExplorePhotoVideoBlogs, so the component that
 * installs this module can obtain its Factory.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.explore.ActivityExplorePhotoVideoBlogs;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindActivityExplorePhotoVideoBlogs.ActivityExplorePhotoVideoBlogsSubcomponent.class)
public abstract class ActivityBuilder_BindActivityExplorePhotoVideoBlogs {
    private ActivityBuilder_BindActivityExplorePhotoVideoBlogs() {
    }

    @Subcomponent
    public interface ActivityExplorePhotoVideoBlogsSubcomponent extends AndroidInjector<ActivityExplorePhotoVideoBlogs> {
        /**
         * Dagger implements this factory; create takes one activity and returns an injector for
         * that instance's injected members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityExplorePhotoVideoBlogs> {
        }
    }

}
