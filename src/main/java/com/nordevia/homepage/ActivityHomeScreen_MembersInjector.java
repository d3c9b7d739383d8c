/*
 * Dagger members injector that fills the factory and pref fields of an existing
 * ActivityHomeScreen. injectMembers resolves each provider once and writes the results through the
 * static injectFactory and injectPref helpers, which assign the fields directly.
 */
package com.nordevia.homepage;

import com.library.base.ViewModelProviderFactory;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActivityHomeScreen_MembersInjector implements MembersInjector<ActivityHomeScreen> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  public ActivityHomeScreen_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<ActivityHomeScreen> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    return new ActivityHomeScreen_MembersInjector(factoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(ActivityHomeScreen instance) {
    // factory is assigned before pref, and each field receives whatever its provider returns at
    // the moment of this call.
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  /**
   * The annotation records which field of ActivityHomeScreen this helper fills.
   */
  @InjectedFieldSignature("com.nordevia.homepage.ActivityHomeScreen.factory")
  public static void injectFactory(ActivityHomeScreen instance, ViewModelProviderFactory factory) {
    // A plain field write from another class, so the target fields cannot be private.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.homepage.ActivityHomeScreen.pref")
  public static void injectPref(ActivityHomeScreen instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
