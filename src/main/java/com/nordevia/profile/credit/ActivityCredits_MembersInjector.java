/*
 * Dagger members injector for ActivityCredits that supplies its view-model factory and analytics
 * tracker from two providers. On each call, injectMembers resolves both providers and passes the
 * values to static setters that assign the fields on the given instance.
 */
package com.nordevia.profile.credit;

import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ActivityCredits_MembersInjector implements MembersInjector<ActivityCredits> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider;

  public ActivityCredits_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider) {
    this.factoryProvider = factoryProvider;
    this.googleAnalyticsTrakingProvider = googleAnalyticsTrakingProvider;
  }

  /**
   * Returns a new injector over the same two providers; no values are fetched at this point.
   */
  public static MembersInjector<ActivityCredits> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider) {
    return new ActivityCredits_MembersInjector(factoryProvider, googleAnalyticsTrakingProvider);
  }

  @Override
  public void injectMembers(ActivityCredits instance) {
    injectFactory(instance, factoryProvider.get());
    // The value comes from googleAnalyticsTrakingProvider but lands in the field spelled
    // googleAnalyticsTracking, as the setter's annotation records.
    injectGoogleAnalyticsTracking(instance, googleAnalyticsTrakingProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.profile.credit.ActivityCredits.factory")
  public static void injectFactory(ActivityCredits instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.profile.credit.ActivityCredits.googleAnalyticsTracking")
  public static void injectGoogleAnalyticsTracking(ActivityCredits instance,
      GoogleAnalyticsTraking googleAnalyticsTracking) {
    instance.googleAnalyticsTracking = googleAnalyticsTracking;
  }
}
