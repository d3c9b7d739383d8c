/*
 * Fills the two injectable fields of an ActivitySplash, an analytics tracker and a preferences
 * helper, from providers captured at construction. injectMembers calls get() on each provider and
 * passes the value to a static setter that assigns the field directly.
 */
package com.nordevia.splash;

import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ActivitySplash_MembersInjector implements MembersInjector<ActivitySplash> {
  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  public ActivitySplash_MembersInjector(
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    this.googleAnalyticsTrakingProvider = googleAnalyticsTrakingProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<ActivitySplash> create(
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    return new ActivitySplash_MembersInjector(googleAnalyticsTrakingProvider, prefProvider);
  }

  /**
   * Sets the tracker first and the preferences second, and must run before the activity reads
   * either field.
   */
  @Override
  public void injectMembers(ActivitySplash instance) {
    injectGoogleAnalyticsTraking(instance, googleAnalyticsTrakingProvider.get());
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.splash.ActivitySplash.googleAnalyticsTraking")
  public static void injectGoogleAnalyticsTraking(
      ActivitySplash instance, GoogleAnalyticsTraking googleAnalyticsTraking) {
    instance.googleAnalyticsTraking = googleAnalyticsTraking;
  }

  @InjectedFieldSignature("com.nordevia.splash.ActivitySplash.pref")
  public static void injectPref(ActivitySplash instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
