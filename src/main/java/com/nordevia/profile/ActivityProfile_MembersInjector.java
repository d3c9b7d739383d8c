/*
 * Fills four fields of an ActivityProfile (view-model factory, preferences helper, analytics
 * tracker and Gson) with values from Dagger providers. injectMembers reads each provider once per
 * call and hands the value to a static setter that assigns one field directly; these setters can
 * also be used without the injector instance. Because the fields are written straight through the
 * instance, they must be accessible from this package.
 */
package com.nordevia.profile;

import com.google.gson.Gson;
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
public final class ActivityProfile_MembersInjector implements MembersInjector<ActivityProfile> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider;

  private final Provider<Gson> gsonProvider;

  public ActivityProfile_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider, Provider<Gson> gsonProvider) {
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
    this.googleAnalyticsTrakingProvider = googleAnalyticsTrakingProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Here the order is factory, preferences, analytics, Gson, unlike the edit-profile injector;
   * since nothing here reads the fields, order only affects when each provider is called. Earlier
   * field values are overwritten, and a null from a provider is stored as null.
   */
  @Override
  public void injectMembers(ActivityProfile instance) {
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectGoogleAnalyticsTraking(instance, googleAnalyticsTrakingProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static MembersInjector<ActivityProfile> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider, Provider<Gson> gsonProvider) {
    return new ActivityProfile_MembersInjector(factoryProvider, prefProvider, googleAnalyticsTrakingProvider, gsonProvider);
  }

  @InjectedFieldSignature("com.nordevia.profile.ActivityProfile.factory")
  public static void injectFactory(ActivityProfile instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  /**
   * The annotation's string identifies the target field, ActivityProfile.googleAnalyticsTraking,
   * that this setter assigns.
   */
  @InjectedFieldSignature("com.nordevia.profile.ActivityProfile.googleAnalyticsTraking")
  public static void injectGoogleAnalyticsTraking(ActivityProfile instance,
      GoogleAnalyticsTraking googleAnalyticsTraking) {
    instance.googleAnalyticsTraking = googleAnalyticsTraking;
  }

  @InjectedFieldSignature("com.nordevia.profile.ActivityProfile.gson")
  public static void injectGson(ActivityProfile instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.nordevia.profile.ActivityProfile.pref")
  public static void injectPref(ActivityProfile instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
