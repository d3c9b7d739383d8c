/*
 * Sets the factory, googleAnalyticsTracking and pref fields of an ActivityPostQuestion from three
 * stored providers. injectMembers calls each provider's get() once, in that order, and routes the
 * value through a static inject method that writes the field. Those methods can also be called
 * alone. Values are stored without null checks.
 */
package com.nordevia.forum;

import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ActivityPostQuestion_MembersInjector implements MembersInjector<ActivityPostQuestion> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  public ActivityPostQuestion_MembersInjector(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    this.factoryProvider = factoryProvider;
    this.googleAnalyticsTrackingProvider = googleAnalyticsTrackingProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * Only wraps the constructor and returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<ActivityPostQuestion> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    return new ActivityPostQuestion_MembersInjector(factoryProvider, googleAnalyticsTrackingProvider, prefProvider);
  }

  @Override
  public void injectMembers(ActivityPostQuestion instance) {
    // A second injectMembers call asks each provider again and overwrites the fields with whatever
    // it returns.
    injectFactory(instance, factoryProvider.get());
    injectGoogleAnalyticsTracking(instance, googleAnalyticsTrackingProvider.get());
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.forum.ActivityPostQuestion.factory")
  public static void injectFactory(ActivityPostQuestion instance, ViewModelProviderFactory factory) {
    // A plain field write from a class in the same package, so the activity field cannot be
    // private.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.forum.ActivityPostQuestion.googleAnalyticsTracking")
  public static void injectGoogleAnalyticsTracking(ActivityPostQuestion instance,
      GoogleAnalyticsTraking googleAnalyticsTracking) {
    instance.googleAnalyticsTracking = googleAnalyticsTracking;
  }

  @InjectedFieldSignature("com.nordevia.forum.ActivityPostQuestion.pref")
  public static void injectPref(ActivityPostQuestion instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
