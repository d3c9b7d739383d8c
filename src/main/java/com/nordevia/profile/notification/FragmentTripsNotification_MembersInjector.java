/*
 * Fills three fields of a FragmentTripsNotification through Dagger's MembersInjector: factory,
 * pref and googleAnalyticsTraking. The providers are stored when the injector is built.
 * injectMembers takes one value from each provider and assigns it straight to the matching field
 * through the static per-field methods, which can also be called alone to set a single field.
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
public final class FragmentTripsNotification_MembersInjector implements MembersInjector<FragmentTripsNotification> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider;

  public FragmentTripsNotification_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider) {
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
    this.googleAnalyticsTrakingProvider = googleAnalyticsTrakingProvider;
  }

  /**
   * Only stores the three providers; values are fetched later, in injectMembers.
   */
  public static MembersInjector<FragmentTripsNotification> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider) {
    return new FragmentTripsNotification_MembersInjector(factoryProvider, prefProvider, googleAnalyticsTrakingProvider);
  }

  @Override
  public void injectMembers(FragmentTripsNotification instance) {
    // Fields are set in a fixed order, factory, then pref, then analytics, so a provider that
    // throws leaves the later fields unset.
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectGoogleAnalyticsTraking(instance, googleAnalyticsTrakingProvider.get());
  }

  /**
   * The annotation names the target field, which must be visible from this package for the direct
   * assignment below to compile.
   */
  @InjectedFieldSignature("com.nordevia.profile.notification.FragmentTripsNotification.factory")
  public static void injectFactory(FragmentTripsNotification instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.profile.notification.FragmentTripsNotification.pref")
  public static void injectPref(FragmentTripsNotification instance,
      AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  /**
   * Assigns the analytics object straight to the fragment field, with no null check.
   */
  @InjectedFieldSignature("com.nordevia.profile.notification.FragmentTripsNotification.googleAnalyticsTraking")
  public static void injectGoogleAnalyticsTraking(FragmentTripsNotification instance,
      GoogleAnalyticsTraking googleAnalyticsTraking) {
    instance.googleAnalyticsTraking = googleAnalyticsTraking;
  }
}
