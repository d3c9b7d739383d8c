/*
 * Declares a subcomponent that injects ActivityCustomPage, a type from another package, so this
 * app's graph can fill its fields.
 */
package com.nordevia.appcomponents.di.builder;

import com.library.commonlib.cms.ActivityCustomPage;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ProvideActivityCustomPage.ActivityCustomPageSubcomponent.class)
public abstract class ActivityBuilder_ProvideActivityCustomPage {

    @Subcomponent
    public interface ActivityCustomPageSubcomponent extends AndroidInjector<ActivityCustomPage> {

        /**
         * create is inherited and takes the page instance to inject.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityCustomPage> {}
    }
}
