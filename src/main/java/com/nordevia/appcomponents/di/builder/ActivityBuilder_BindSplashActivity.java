/*
 * Declares a Dagger subcomponent for ActivitySplash whose inject call sets the activity's injected
 * fields.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.splash.ActivitySplash;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Naming the subcomponent here makes it a child of whichever component installs this module.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindSplashActivity.ActivitySplashSubcomponent.class)
public abstract class ActivityBuilder_BindSplashActivity {

    @Subcomponent
    public interface ActivitySplashSubcomponent extends AndroidInjector<ActivitySplash> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivitySplash> {}
    }
}
