/*
 * Injects three dependencies into an ActivityPostAndEditAnswers. The constructor, or create,
 * stores a provider for each. injectMembers reads them in the order factory,
 * googleAnalyticsTracking, pref and hands each value to a static inject method that assigns the
 * field. The static setters can be called on their own to set a single field, and nothing here
 * rejects a null value.
 */
package com.nordevia.forum;

import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ActivityPostAndEditAnswers_MembersInjector implements MembersInjector<ActivityPostAndEditAnswers> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  public ActivityPostAndEditAnswers_MembersInjector(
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
  public static MembersInjector<ActivityPostAndEditAnswers> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    return new ActivityPostAndEditAnswers_MembersInjector(factoryProvider, googleAnalyticsTrackingProvider, prefProvider);
  }

  @Override
  public void injectMembers(ActivityPostAndEditAnswers instance) {
    // Provider values are fetched when injection happens, not when the injector is built. The
    // providers must therefore be able to supply values by the time injectMembers runs.
    injectFactory(instance, factoryProvider.get());
    injectGoogleAnalyticsTracking(instance, googleAnalyticsTrackingProvider.get());
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.forum.ActivityPostAndEditAnswers.factory")
  public static void injectFactory(ActivityPostAndEditAnswers instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  /**
   * The annotation ties this setter to the activity's field by its full class-qualified name, so
   * the string must stay equal to that field's name.
   */
  @InjectedFieldSignature("com.nordevia.forum.ActivityPostAndEditAnswers.googleAnalyticsTracking")
  public static void injectGoogleAnalyticsTracking(ActivityPostAndEditAnswers instance,
      GoogleAnalyticsTraking googleAnalyticsTracking) {
    instance.googleAnalyticsTracking = googleAnalyticsTracking;
  }

  @InjectedFieldSignature("com.nordevia.forum.ActivityPostAndEditAnswers.pref")
  public static void injectPref(ActivityPostAndEditAnswers instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
