/*
 * Fills three fields of an ActivityTravelPreferences (analytics tracker, view-model factory and
 * preferences helper) from Dagger providers; unlike the two other profile activities it receives
 * no Gson. injectMembers asks each provider once per call and passes the result to a static setter
 * that writes one field directly, so those fields must be visible from this package. The static
 * setters can also be called on their own.
 */
package com.nordevia.profile;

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
public final class ActivityTravelPreferences_MembersInjector implements MembersInjector<ActivityTravelPreferences> {
  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  public ActivityTravelPreferences_MembersInjector(
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    this.googleAnalyticsTrakingProvider = googleAnalyticsTrakingProvider;
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * Providers are read in the order analytics, factory, preferences; each call overwrites whatever
   * the fields held, and a null from a provider is stored unchanged.
   */
  @Override
  public void injectMembers(ActivityTravelPreferences instance) {
    injectGoogleAnalyticsTraking(instance, googleAnalyticsTrakingProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  public static MembersInjector<ActivityTravelPreferences> create(
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    return new ActivityTravelPreferences_MembersInjector(googleAnalyticsTrakingProvider, factoryProvider, prefProvider);
  }

  /**
   * The annotation records the exact field, ActivityTravelPreferences.factory, that this setter
   * writes.
   */
  @InjectedFieldSignature("com.nordevia.profile.ActivityTravelPreferences.factory")
  public static void injectFactory(ActivityTravelPreferences instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.profile.ActivityTravelPreferences.googleAnalyticsTraking")
  public static void injectGoogleAnalyticsTraking(ActivityTravelPreferences instance,
      GoogleAnalyticsTraking googleAnalyticsTraking) {
    instance.googleAnalyticsTraking = googleAnalyticsTraking;
  }

  @InjectedFieldSignature("com.nordevia.profile.ActivityTravelPreferences.pref")
  public static void injectPref(ActivityTravelPreferences instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
