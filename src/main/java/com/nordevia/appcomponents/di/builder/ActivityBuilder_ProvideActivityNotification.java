/*
 * Declares a subcomponent that fills the injected fields of an ActivityNotification handed to its
 * factory.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.profile.notification.ActivityNotification;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ProvideActivityNotification.ActivityNotificationSubcomponent.class)
public abstract class ActivityBuilder_ProvideActivityNotification {

    /**
     * Its graph holds only the parent component's bindings plus the activity, since it lists no
     * modules.
     */
    @Subcomponent
    public interface ActivityNotificationSubcomponent extends AndroidInjector<ActivityNotification> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityNotification> {}
    }
}
