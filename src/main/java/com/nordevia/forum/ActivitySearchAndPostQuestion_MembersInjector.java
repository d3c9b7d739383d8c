/*
 * Gives an ActivitySearchAndPostQuestion its view model factory, analytics tracker and preferences
 * helper. Providers are captured at construction. injectMembers then resolves them one by one and
 * passes each result to a static inject method that assigns the matching field, which keeps every
 * field settable on its own. The order is factory, googleAnalyticsTracking, pref, and null values
 * pass through unchecked.
 */
package com.nordevia.forum;

import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ActivitySearchAndPostQuestion_MembersInjector implements MembersInjector<ActivitySearchAndPostQuestion> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  /**
   * The provider's type is spelled GoogleAnalyticsTraking, while the field it feeds is named
   * googleAnalyticsTracking.
   */
  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  public ActivitySearchAndPostQuestion_MembersInjector(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    this.factoryProvider = factoryProvider;
    this.googleAnalyticsTrackingProvider = googleAnalyticsTrackingProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<ActivitySearchAndPostQuestion> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    return new ActivitySearchAndPostQuestion_MembersInjector(factoryProvider, googleAnalyticsTrackingProvider, prefProvider);
  }

  @Override
  public void injectMembers(ActivitySearchAndPostQuestion instance) {
    // Each injectMembers call resolves all three providers, even if the fields were already set.
    injectFactory(instance, factoryProvider.get());
    injectGoogleAnalyticsTracking(instance, googleAnalyticsTrackingProvider.get());
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.forum.ActivitySearchAndPostQuestion.factory")
  public static void injectFactory(ActivitySearchAndPostQuestion instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.forum.ActivitySearchAndPostQuestion.googleAnalyticsTracking")
  public static void injectGoogleAnalyticsTracking(ActivitySearchAndPostQuestion instance,
      GoogleAnalyticsTraking googleAnalyticsTracking) {
    instance.googleAnalyticsTracking = googleAnalyticsTracking;
  }

  /**
   * The annotation records the target field by its full class-qualified name for the setter below.
   */
  @InjectedFieldSignature("com.nordevia.forum.ActivitySearchAndPostQuestion.pref")
  public static void injectPref(ActivitySearchAndPostQuestion instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
