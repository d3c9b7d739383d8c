/*
 * Gives ActivitySettings its own subcomponent, so each create call on the factory yields an
 * injector for one activity instance.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.settings.ActivitySettings;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindActivitySettings.ActivitySettingsSubcomponent.class)
public abstract class ActivityBuilder_BindActivitySettings {

    /**
     * inject is inherited from AndroidInjector, so this interface needs no methods of its own.
     */
    @Subcomponent
    public interface ActivitySettingsSubcomponent extends AndroidInjector<ActivitySettings> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivitySettings> {}
    }
}
