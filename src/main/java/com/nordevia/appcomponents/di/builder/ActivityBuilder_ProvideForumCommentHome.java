/*
 * Registers the ForumCommentHome injector subcomponent with this Dagger module so the including
 * component can ask for its Factory.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.forum.comment.ForumCommentHome;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ProvideForumCommentHome.ForumCommentHomeSubcomponent.class)
public abstract class ActivityBuilder_ProvideForumCommentHome {
    private ActivityBuilder_ProvideForumCommentHome() {
    }

    @Subcomponent
    public interface ForumCommentHomeSubcomponent extends AndroidInjector<ForumCommentHome> {
        /**
         * Generated by Dagger; create takes a ForumCommentHome and returns its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ForumCommentHome> {
        }
    }
}
