/*
 * Declares a Dagger subcomponent whose injector sets the injected fields of an
 * ActivityForumAnswerComment passed to its factory.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.comment.ActivityForumAnswerComment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ProvideActivityForumAnswerComment.ActivityForumAnswerCommentSubcomponent.class)
public abstract class ActivityBuilder_ProvideActivityForumAnswerComment {

    /**
     * It extends AndroidInjector, so its one inject method takes the activity and fills the fields
     * that its class marks for injection.
     */
    @Subcomponent
    public interface ActivityForumAnswerCommentSubcomponent extends AndroidInjector<ActivityForumAnswerComment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityForumAnswerComment> {}
    }
}
