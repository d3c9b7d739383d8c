/*
 * Sets the factory, pref and googleAnalyticsTracking fields of a FragmentUserNotification through
 * Dagger's MembersInjector. The three providers are captured by the constructor or by create.
 * injectMembers then takes one fresh value from each in turn and hands it to a static per-field
 * method that writes the field directly, and callers may also use those methods alone.
 */
package com.nordevia.profile.notification;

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
public final class FragmentUserNotification_MembersInjector implements MembersInjector<FragmentUserNotification> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider;

  public FragmentUserNotification_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider) {
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
    this.googleAnalyticsTrackingProvider = googleAnalyticsTrackingProvider;
  }

  /**
   * Builds the injector from the three providers without calling any of them yet.
   */
  public static MembersInjector<FragmentUserNotification> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider) {
    return new FragmentUserNotification_MembersInjector(factoryProvider, prefProvider, googleAnalyticsTrackingProvider);
  }

  @Override
  public void injectMembers(FragmentUserNotification instance) {
    // Order is factory, pref, then analytics; if an earlier provider throws, the later fields stay
    // unset.
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectGoogleAnalyticsTracking(instance, googleAnalyticsTrackingProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.profile.notification.FragmentUserNotification.factory")
  public static void injectFactory(FragmentUserNotification instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  /**
   * Direct field write, so the target field must be visible from this package and nothing checks
   * the value for null.
   */
  @InjectedFieldSignature("com.nordevia.profile.notification.FragmentUserNotification.pref")
  public static void injectPref(FragmentUserNotification instance,
      AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  /**
   * The target field is named googleAnalyticsTracking, and the annotation records that exact name.
   */
  @InjectedFieldSignature("com.nordevia.profile.notification.FragmentUserNotification.googleAnalyticsTracking")
  public static void injectGoogleAnalyticsTracking(FragmentUserNotification instance,
      GoogleAnalyticsTraking googleAnalyticsTracking) {
    instance.googleAnalyticsTracking = googleAnalyticsTracking;
  }
}
