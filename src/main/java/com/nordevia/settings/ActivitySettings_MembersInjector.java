/*
 * Fills the four injected fields of an ActivitySettings instance: the analytics tracker, the
 * preferences helper, the view-model factory and the database. injectMembers takes one value from
 * each provider and assigns them in that order through the static inject methods. Those methods
 * write directly to the activity's fields, so the fields must not be private.
 */
package com.nordevia.settings;

import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.db.AppDatabase;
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
public final class ActivitySettings_MembersInjector implements MembersInjector<ActivitySettings> {
  // Each provider is asked for a value once per injectMembers call.
  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ActivitySettings_MembersInjector(
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<AppPreferencesHelper> prefProvider, Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.googleAnalyticsTrakingProvider = googleAnalyticsTrakingProvider;
    this.prefProvider = prefProvider;
    this.factoryProvider = factoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  // Builds an injector from the four providers, passed in the same order as the constructor's
  // parameters.
  public static MembersInjector<ActivitySettings> create(
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<AppPreferencesHelper> prefProvider, Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ActivitySettings_MembersInjector(googleAnalyticsTrakingProvider, prefProvider, factoryProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(ActivitySettings instance) {
    // The activity's four fields stay unset until this runs, so it must run before the activity
    // reads any of them.
    injectGoogleAnalyticsTraking(instance, googleAnalyticsTrakingProvider.get());
    injectPref(instance, prefProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  // Static, so a tracker can be assigned to an activity without building the whole injector.
  @InjectedFieldSignature("com.nordevia.settings.ActivitySettings.googleAnalyticsTraking")
  public static void injectGoogleAnalyticsTraking(ActivitySettings instance,
      GoogleAnalyticsTraking googleAnalyticsTraking) {
    instance.googleAnalyticsTraking = googleAnalyticsTraking;
  }

  @InjectedFieldSignature("com.nordevia.settings.ActivitySettings.pref")
  public static void injectPref(ActivitySettings instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.nordevia.settings.ActivitySettings.factory")
  public static void injectFactory(ActivitySettings instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.settings.ActivitySettings.appDatabase")
  public static void injectAppDatabase(ActivitySettings instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
