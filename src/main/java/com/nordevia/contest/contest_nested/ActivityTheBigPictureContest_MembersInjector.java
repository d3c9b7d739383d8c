/*
 * Fills the four injectable fields of an ActivityTheBigPictureContest from the providers it is
 * built with. The constructor, or the static create method, keeps one provider per dependency.
 * injectMembers then takes one value from each provider and hands it to the matching static
 * setter, which assigns the field directly. The setters are static, so one field can also be set
 * on its own without an injector instance.
 */
package com.nordevia.contest.contest_nested;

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
public final class ActivityTheBigPictureContest_MembersInjector implements MembersInjector<ActivityTheBigPictureContest> {
  /**
   * Providers are stored instead of values, so every injectMembers call asks them again. Whether
   * that returns a new object or a shared one depends on how each provider is bound.
   */
  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  private final Provider<Gson> gsonProvider;

  public ActivityTheBigPictureContest_MembersInjector(
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<ViewModelProviderFactory> factoryProvider, Provider<AppPreferencesHelper> prefProvider,
      Provider<Gson> gsonProvider) {
    this.googleAnalyticsTrakingProvider = googleAnalyticsTrakingProvider;
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ActivityTheBigPictureContest> create(
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<ViewModelProviderFactory> factoryProvider, Provider<AppPreferencesHelper> prefProvider,
      Provider<Gson> gsonProvider) {
    return new ActivityTheBigPictureContest_MembersInjector(googleAnalyticsTrakingProvider, factoryProvider, prefProvider, gsonProvider);
  }

  /**
   * Fields are filled in a fixed order: analytics, factory, pref, gson. Each get happens just
   * before its assignment, so if a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(ActivityTheBigPictureContest instance) {
    injectGoogleAnalyticsTraking(instance, googleAnalyticsTrakingProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The setter assigns the
   * field directly from this package, so the field cannot be private.
   */
  @InjectedFieldSignature("com.nordevia.contest.contest_nested.ActivityTheBigPictureContest.googleAnalyticsTraking")
  public static void injectGoogleAnalyticsTraking(ActivityTheBigPictureContest instance,
      GoogleAnalyticsTraking googleAnalyticsTraking) {
    instance.googleAnalyticsTraking = googleAnalyticsTraking;
  }

  @InjectedFieldSignature("com.nordevia.contest.contest_nested.ActivityTheBigPictureContest.factory")
  public static void injectFactory(ActivityTheBigPictureContest instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.contest.contest_nested.ActivityTheBigPictureContest.pref")
  public static void injectPref(ActivityTheBigPictureContest instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.nordevia.contest.contest_nested.ActivityTheBigPictureContest.gson")
  public static void injectGson(ActivityTheBigPictureContest instance, Gson gson) {
    instance.gson = gson;
  }
}
