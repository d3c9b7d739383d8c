/*
 * Gives the installing component a factory for FragmentUserNotification injectors; each
 * Factory.create call binds the given fragment instance into a new subcomponent that then injects
 * it.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.profile.notification.FragmentUserNotification;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ProvideFragmentUserNotification.FragmentUserNotificationSubcomponent.class)
public abstract class ActivityBuilder_ProvideFragmentUserNotification {
    @Subcomponent
    public interface FragmentUserNotificationSubcomponent extends AndroidInjector<FragmentUserNotification> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FragmentUserNotification> {
        }
    }
}
