/*
 * Declares a Dagger subcomponent that member-injects ActivityHomeScreen, with a factory that
 * builds one injector per activity instance.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.homepage.ActivityHomeScreen;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ProvideActivityHomeScreen.ActivityHomeScreenSubcomponent.class)
public abstract class ActivityBuilder_ProvideActivityHomeScreen {

    @Subcomponent
    public interface ActivityHomeScreenSubcomponent extends AndroidInjector<ActivityHomeScreen> {

        /**
         * No methods are needed here, because create comes from AndroidInjector.Factory and binds
         * the activity into the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityHomeScreen> {

        }
    }
}
