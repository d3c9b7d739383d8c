/*
 * Sets the three dependencies an ActivityCollectionDetails needs, analytics tracking, a view model
 * factory and app preferences, by writing them straight into its fields. A caller builds the
 * injector once from three providers, through create or the constructor, and then calls
 * injectMembers on each instance. That call asks every provider for a value and hands it to the
 * matching static setter. The static setters can also be called alone to fill a single field.
 */
package com.nordevia.profile.collection;

import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActivityCollectionDetails_MembersInjector implements MembersInjector<ActivityCollectionDetails> {
  private final Provider<GoogleAnalyticsTraking> gaTrackingProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  public ActivityCollectionDetails_MembersInjector(
      Provider<GoogleAnalyticsTraking> gaTrackingProvider,
      Provider<ViewModelProviderFactory> factoryProvider, Provider<AppPreferencesHelper> prefProvider) {
    this.gaTrackingProvider = gaTrackingProvider;
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<ActivityCollectionDetails> create(
      Provider<GoogleAnalyticsTraking> gaTrackingProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    return new ActivityCollectionDetails_MembersInjector(gaTrackingProvider, factoryProvider, prefProvider);
  }

  /**
   * Each call asks the providers again, so whether two instances share a value depends on how each
   * provider is scoped; the order is tracking, then factory, then preferences.
   */
  @Override
  public void injectMembers(ActivityCollectionDetails instance) {
    injectGaTracking(instance, gaTrackingProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.profile.collection.ActivityCollectionDetails.factory")
  public static void injectFactory(ActivityCollectionDetails instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.profile.collection.ActivityCollectionDetails.gaTracking")
  public static void injectGaTracking(ActivityCollectionDetails instance, GoogleAnalyticsTraking gaTracking) {
    instance.gaTracking = gaTracking;
  }

  @InjectedFieldSignature("com.nordevia.profile.collection.ActivityCollectionDetails.pref")
  public static void injectPref(ActivityCollectionDetails instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
