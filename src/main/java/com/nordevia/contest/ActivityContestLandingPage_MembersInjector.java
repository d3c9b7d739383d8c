/*
 * Fills the four injectable fields of ActivityContestLandingPage: the analytics tracker, the
 * preferences helper, the view-model factory and Gson. injectMembers pulls one value from each
 * provider and hands it to the matching static setter. The setters assign straight to the
 * activity's fields, so those fields cannot be private and must keep the names recorded in each
 * InjectedFieldSignature.
 */
package com.nordevia.contest;

import com.google.gson.Gson;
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
public final class ActivityContestLandingPage_MembersInjector implements MembersInjector<ActivityContestLandingPage> {
  private final Provider<GoogleAnalyticsTraking> googleAnalyticProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<Gson> gsonProvider;

  public ActivityContestLandingPage_MembersInjector(
      Provider<GoogleAnalyticsTraking> googleAnalyticProvider,
      Provider<AppPreferencesHelper> prefProvider, Provider<ViewModelProviderFactory> factoryProvider,
      Provider<Gson> gsonProvider) {
    this.googleAnalyticProvider = googleAnalyticProvider;
    this.prefProvider = prefProvider;
    this.factoryProvider = factoryProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<ActivityContestLandingPage> create(
      Provider<GoogleAnalyticsTraking> googleAnalyticProvider,
      Provider<AppPreferencesHelper> prefProvider, Provider<ViewModelProviderFactory> factoryProvider,
      Provider<Gson> gsonProvider) {
    return new ActivityContestLandingPage_MembersInjector(googleAnalyticProvider, prefProvider, factoryProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ActivityContestLandingPage instance) {
    // Fields are written in a fixed sequence: tracker, preferences, factory, Gson. Each provider's
    // get() runs just before its own field is written, once per injectMembers call.
    injectGoogleAnalytic(instance, googleAnalyticProvider.get());
    injectPref(instance, prefProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Each static injector can be called on its own to set a single field without touching the other
   * three.
   */
  @InjectedFieldSignature("com.nordevia.contest.ActivityContestLandingPage.googleAnalytic")
  public static void injectGoogleAnalytic(ActivityContestLandingPage instance,
      GoogleAnalyticsTraking googleAnalytic) {
    // There is no null check, so a null from the provider is stored in the field as is.
    instance.googleAnalytic = googleAnalytic;
  }

  @InjectedFieldSignature("com.nordevia.contest.ActivityContestLandingPage.pref")
  public static void injectPref(ActivityContestLandingPage instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.nordevia.contest.ActivityContestLandingPage.factory")
  public static void injectFactory(ActivityContestLandingPage instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.contest.ActivityContestLandingPage.gson")
  public static void injectGson(ActivityContestLandingPage instance, Gson gson) {
    instance.gson = gson;
  }
}
