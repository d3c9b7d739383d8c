/*
 * Sets the pref and factory fields of an ActivityVideoSession from two providers captured at
 * construction. injectMembers reads each provider once per call and writes the value through a
 * static setter, pref first and then factory. The setters can also be used alone to assign one
 * field directly.
 */
package com.nordevia.bookings;

import com.library.base.ViewModelProviderFactory;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityVideoSession_MembersInjector implements MembersInjector<ActivityVideoSession> {
  // Provider get is called on every injectMembers call, not here, so construction does not create
  // the dependencies.
  private final Provider<AppPreferencesHelper> prefProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  public ActivityVideoSession_MembersInjector(Provider<AppPreferencesHelper> prefProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.prefProvider = prefProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ActivityVideoSession> create(
      Provider<AppPreferencesHelper> prefProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new ActivityVideoSession_MembersInjector(prefProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ActivityVideoSession instance) {
    // If prefProvider.get throws, factory is never injected.
    injectPref(instance, prefProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Assigns directly with no null check. The annotation records which field of
  // ActivityVideoSession this setter targets.
  @InjectedFieldSignature("com.nordevia.bookings.ActivityVideoSession.pref")
  public static void injectPref(ActivityVideoSession instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.nordevia.bookings.ActivityVideoSession.factory")
  public static void injectFactory(ActivityVideoSession instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
