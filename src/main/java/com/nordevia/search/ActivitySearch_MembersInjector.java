/*
 * Dagger members injector that fills three fields of an ActivitySearch: its view-model factory,
 * its analytics tracker and its preferences helper. The three providers are fixed when the
 * injector is made through create or the constructor. injectMembers asks each provider for a value
 * and writes it through the static inject methods, in the order factory, analytics, preferences.
 * Each static method sets one field and can also be called on its own.
 */
package com.nordevia.search;

import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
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
public final class ActivitySearch_MembersInjector implements MembersInjector<ActivitySearch> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  public ActivitySearch_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    this.factoryProvider = factoryProvider;
    this.googleAnalyticsTrackingProvider = googleAnalyticsTrackingProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<ActivitySearch> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    return new ActivitySearch_MembersInjector(factoryProvider, googleAnalyticsTrackingProvider, prefProvider);
  }

  @Override
  public void injectMembers(ActivitySearch instance) {
    // Each provider is read once per injectMembers call, so an unscoped provider gives every
    // activity instance its own object.
    injectFactory(instance, factoryProvider.get());
    injectGoogleAnalyticsTracking(instance, googleAnalyticsTrackingProvider.get());
    injectPref(instance, prefProvider.get());
  }

  // The annotation names the target field; because the field is assigned directly, it must stay
  // accessible from this package for this code to compile.
  @InjectedFieldSignature("com.nordevia.search.ActivitySearch.factory")
  public static void injectFactory(ActivitySearch instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.search.ActivitySearch.googleAnalyticsTracking")
  public static void injectGoogleAnalyticsTracking(ActivitySearch instance,
      GoogleAnalyticsTraking googleAnalyticsTracking) {
    instance.googleAnalyticsTracking = googleAnalyticsTracking;
  }

  @InjectedFieldSignature("com.nordevia.search.ActivitySearch.pref")
  public static void injectPref(ActivitySearch instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
