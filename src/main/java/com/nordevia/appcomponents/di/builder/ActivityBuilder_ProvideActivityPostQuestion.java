/*
 * Makes the Factory of the ActivityPostQuestion injector subcomponent available to any component
 * that installs this Dagger module.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.forum.ActivityPostQuestion;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ProvideActivityPostQuestion.ActivityPostQuestionSubcomponent.class)
public abstract class ActivityBuilder_ProvideActivityPostQuestion {
    private ActivityBuilder_ProvideActivityPostQuestion() {
    }

    @Subcomponent
    public interface ActivityPostQuestionSubcomponent extends AndroidInjector<ActivityPostQuestion> {
        /**
         * Dagger supplies the implementation; create receives the activity instance the resulting
         * injector will fill.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityPostQuestion> {
        }
    }

}
