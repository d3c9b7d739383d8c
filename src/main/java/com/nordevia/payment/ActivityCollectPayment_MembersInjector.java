/*
 * Fills three fields of an ActivityCollectPayment: the analytics tracker, the view-model factory
 * and the preferences helper. Their providers are fixed when the injector is built through create
 * or the constructor. Each injectMembers call asks every provider for a value and hands it to that
 * field's static setter. The setters assign fields directly, so those fields cannot be private to
 * the activity.
 */
package com.nordevia.payment;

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
public final class ActivityCollectPayment_MembersInjector implements MembersInjector<ActivityCollectPayment> {
  /**
   * Providers are held instead of values, so each value is resolved when injection runs; whether
   * repeated calls share one object depends on how the provider is bound.
   */
  private final Provider<GoogleAnalyticsTraking> gaTrackingProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  public ActivityCollectPayment_MembersInjector(Provider<GoogleAnalyticsTraking> gaTrackingProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    this.gaTrackingProvider = gaTrackingProvider;
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<ActivityCollectPayment> create(
      Provider<GoogleAnalyticsTraking> gaTrackingProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    return new ActivityCollectPayment_MembersInjector(gaTrackingProvider, factoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(ActivityCollectPayment instance) {
    // Each provider's get is called exactly once per injection, in this order: tracker, then
    // factory, then preferences; a provider that throws leaves the later fields unset.
    injectGaTracking(instance, gaTrackingProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified name, and the setter can be
   * called on its own to replace just that field.
   */
  @InjectedFieldSignature("com.nordevia.payment.ActivityCollectPayment.gaTracking")
  public static void injectGaTracking(ActivityCollectPayment instance,
      GoogleAnalyticsTraking gaTracking) {
    instance.gaTracking = gaTracking;
  }

  @InjectedFieldSignature("com.nordevia.payment.ActivityCollectPayment.factory")
  public static void injectFactory(ActivityCollectPayment instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.payment.ActivityCollectPayment.pref")
  public static void injectPref(ActivityCollectPayment instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
