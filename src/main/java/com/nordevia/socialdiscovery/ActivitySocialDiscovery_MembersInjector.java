/*
 * Fills three dependencies into an ActivitySocialDiscovery through Dagger's members-injection
 * contract. The three Providers are kept from construction. On every call, injectMembers asks each
 * Provider for a value and hands it to a static setter that writes the matching field directly.
 * Those fields must therefore be reachable from this package. They are filled in a fixed order:
 * analytics tracker, view-model factory, then preferences helper.
 */
package com.nordevia.socialdiscovery;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivitySocialDiscovery_MembersInjector implements MembersInjector<ActivitySocialDiscovery> {
  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  public ActivitySocialDiscovery_MembersInjector(
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    this.googleAnalyticsTrakingProvider = googleAnalyticsTrakingProvider;
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
  }

  // Static factory that passes its three providers to the constructor in the same order.
  public static MembersInjector<ActivitySocialDiscovery> create(
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    return new ActivitySocialDiscovery_MembersInjector(googleAnalyticsTrakingProvider, factoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(ActivitySocialDiscovery instance) {
    // Provider.get() runs at each injection, so whether instances are shared across activities
    // depends on how each Provider is scoped, not on this class.
    injectGoogleAnalyticsTraking(instance, googleAnalyticsTrakingProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  // The static setters can also be called on their own, for example to place a test double in one
  // field without touching the other two.
  @InjectedFieldSignature("com.nordevia.socialdiscovery.ActivitySocialDiscovery.googleAnalyticsTraking")
  public static void injectGoogleAnalyticsTraking(ActivitySocialDiscovery instance,
      GoogleAnalyticsTraking googleAnalyticsTraking) {
    instance.googleAnalyticsTraking = googleAnalyticsTraking;
  }

  @InjectedFieldSignature("com.nordevia.socialdiscovery.ActivitySocialDiscovery.factory")
  public static void injectFactory(ActivitySocialDiscovery instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.socialdiscovery.ActivitySocialDiscovery.pref")
  public static void injectPref(ActivitySocialDiscovery instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
