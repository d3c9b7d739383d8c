/*
 * Declares a Dagger subcomponent that injects ActivitySearchAndPostQuestion, whose Factory becomes
 * usable in the component including this module.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.forum.ActivitySearchAndPostQuestion;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ProvideActivitySearchAndPostQuestion.ActivitySearchAndPostQuestionSubcomponent.class)
public abstract class ActivityBuilder_ProvideActivitySearchAndPostQuestion {
    /**
     * The private constructor, together with the abstract modifier, keeps this module from being
     * instantiated.
     */
    private ActivityBuilder_ProvideActivitySearchAndPostQuestion() {
    }

    @Subcomponent
    public interface ActivitySearchAndPostQuestionSubcomponent extends AndroidInjector<ActivitySearchAndPostQuestion> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivitySearchAndPostQuestion> {
        }
    }

}
