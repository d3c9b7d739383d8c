/*
 * Declares a subcomponent for ActivityForumEditor, whose injector sets that activity's injected
 * fields when inject is called.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.forum.ActivityForumEditor;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ProvideActivityPostAndEditAnswers.ActivityForumEditorSubcomponent.class)
public abstract class ActivityBuilder_ProvideActivityPostAndEditAnswers {

    /**
     * The generic type ActivityForumEditor decides which class inject accepts, whatever the module
     * itself is named.
     */
    @Subcomponent
    public interface ActivityForumEditorSubcomponent extends AndroidInjector<ActivityForumEditor> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityForumEditor> {

        }
    }
}
