/*
 * Fills four fields of an ActivityCustomPage from held providers. injectMembers takes one value
 * from each provider and passes it to the matching static setter, in the order factory, analytics
 * tracker, preferences helper, database. The static setters can also be called directly with
 * objects already built. The target fields must be visible in this package, because the setters
 * assign them directly.
 */
package com.library.commonlib.cms;

import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActivityCustomPage_MembersInjector implements MembersInjector<ActivityCustomPage> {
  /**
   * Each provider is asked once per injectMembers call, so whether two activities share an object
   * depends on how that provider was built.
   */
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  private final Provider<DB> dbProvider;

  public ActivityCustomPage_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider, Provider<DB> dbProvider) {
    this.factoryProvider = factoryProvider;
    this.googleAnalyticsTrackingProvider = googleAnalyticsTrackingProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dbProvider = dbProvider;
  }

  /**
   * Only stores the providers and calls get on none of them, so nothing is built until
   * injectMembers runs.
   */
  public static MembersInjector<ActivityCustomPage> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider, Provider<DB> dbProvider) {
    return new ActivityCustomPage_MembersInjector(factoryProvider, googleAnalyticsTrackingProvider, preferencesHelperProvider, dbProvider);
  }

  @Override
  public void injectMembers(ActivityCustomPage instance) {
    // Calling injectMembers again on the same activity replaces all four fields with fresh
    // provider results.
    injectFactory(instance, factoryProvider.get());
    injectGoogleAnalyticsTracking(instance, googleAnalyticsTrackingProvider.get());
    injectPref(instance, preferencesHelperProvider.get());
    injectDb(instance, dbProvider.get());
  }

  /**
   * The annotation names the target field, so renaming the field in ActivityCustomPage means
   * changing this string and the assignment together.
   */
  @InjectedFieldSignature("com.library.commonlib.cms.ActivityCustomPage.factory")
  public static void injectFactory(ActivityCustomPage instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.library.commonlib.cms.ActivityCustomPage.googleAnalyticsTracking")
  public static void injectGoogleAnalyticsTracking(ActivityCustomPage instance,
      GoogleAnalyticsTraking googleAnalyticsTracking) {
    instance.googleAnalyticsTracking = googleAnalyticsTracking;
  }

  @InjectedFieldSignature("com.library.commonlib.cms.ActivityCustomPage.pref")
  public static void injectPref(ActivityCustomPage instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.library.commonlib.cms.ActivityCustomPage.db")
  public static void injectDb(ActivityCustomPage instance, DB db) {
    instance.db = db;
  }
}
