/*
 * Fills the factory and pref fields of an ActivityNotification through Dagger's MembersInjector.
 * Each Provider is held from construction, and injectMembers pulls one value from each and assigns
 * it directly, factory first and then pref. The static inject methods let the same assignment be
 * done one field at a time.
 */
package com.nordevia.profile.notification;

import com.library.base.ViewModelProviderFactory;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActivityNotification_MembersInjector implements MembersInjector<ActivityNotification> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  public ActivityNotification_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * Only wraps the two providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<ActivityNotification> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    return new ActivityNotification_MembersInjector(factoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(ActivityNotification instance) {
    // Each call asks the providers again, so the binding's scope decides whether a shared or a new
    // object is assigned.
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.profile.notification.ActivityNotification.factory")
  public static void injectFactory(ActivityNotification instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.profile.notification.ActivityNotification.pref")
  public static void injectPref(ActivityNotification instance,
      AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
