/*
 * Fills four fields of an ActivityEditProfile (analytics tracker, view-model factory, preferences
 * helper and Gson) by assigning values taken from Dagger providers. injectMembers reads each
 * provider once per call and passes the value to a static setter for that one field; the setters
 * can also be called on their own. The target fields must be visible from this package, since each
 * setter writes straight to the field on the instance rather than calling a method.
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
public final class ActivityEditProfile_MembersInjector implements MembersInjector<ActivityEditProfile> {
  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  private final Provider<Gson> gsonProvider;

  public ActivityEditProfile_MembersInjector(
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider, Provider<Gson> gsonProvider) {
    this.googleAnalyticsTrakingProvider = googleAnalyticsTrakingProvider;
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Assignment order is analytics, factory, preferences, Gson; no field is read here, so the order
   * only decides when each provider is asked. Any value already in these fields is overwritten,
   * and a provider that returns null leaves that field null.
   */
  @Override
  public void injectMembers(ActivityEditProfile instance) {
    injectGoogleAnalyticsTraking(instance, googleAnalyticsTrakingProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static MembersInjector<ActivityEditProfile> create(
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider, Provider<Gson> gsonProvider) {
    return new ActivityEditProfile_MembersInjector(googleAnalyticsTrakingProvider, factoryProvider, prefProvider, gsonProvider);
  }

  /**
   * The annotation names the exact field this setter writes, so the setter can be matched to
   * ActivityEditProfile.factory.
   */
  @InjectedFieldSignature("com.nordevia.profile.ActivityEditProfile.factory")
  public static void injectFactory(ActivityEditProfile instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.profile.ActivityEditProfile.googleAnalyticsTraking")
  public static void injectGoogleAnalyticsTraking(ActivityEditProfile instance,
      GoogleAnalyticsTraking googleAnalyticsTraking) {
    instance.googleAnalyticsTraking = googleAnalyticsTraking;
  }

  @InjectedFieldSignature("com.nordevia.profile.ActivityEditProfile.gson")
  public static void injectGson(ActivityEditProfile instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.nordevia.profile.ActivityEditProfile.pref")
  public static void injectPref(ActivityEditProfile instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
