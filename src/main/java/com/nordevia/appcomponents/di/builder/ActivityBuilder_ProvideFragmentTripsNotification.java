/*
 * Declares the FragmentTripsNotification subcomponent as a child of whatever component installs
 * this module, so the child can use the parent's bindings when its injector fills the fragment.
 */
package com.nordevia.appcomponents.di.builder;

import com.nordevia.profile.notification.FragmentTripsNotification;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ProvideFragmentTripsNotification.FragmentTripsNotificationSubcomponent.class)
public abstract class ActivityBuilder_ProvideFragmentTripsNotification {
    @Subcomponent
    public interface FragmentTripsNotificationSubcomponent extends AndroidInjector<FragmentTripsNotification> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FragmentTripsNotification> {
        }
    }
}
