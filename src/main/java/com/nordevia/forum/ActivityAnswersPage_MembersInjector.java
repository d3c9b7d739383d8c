/*
 * Fills the three injectable fields of an ActivityAnswersPage from Dagger providers. One Provider
 * per field is stored at construction. injectMembers then draws a value from each provider in turn
 * and passes it to the matching static inject method, which assigns the field directly, so those
 * fields must be reachable from this package.
 */
package com.nordevia.forum;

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
public final class ActivityAnswersPage_MembersInjector implements MembersInjector<ActivityAnswersPage> {
  /**
   * This provider is asked for a value on every injectMembers call, so whether pages share an
   * instance depends on how the provider is scoped.
   */
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  private final Provider<GoogleAnalyticsTraking> gaTrackingProvider;

  public ActivityAnswersPage_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider,
      Provider<GoogleAnalyticsTraking> gaTrackingProvider) {
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
    this.gaTrackingProvider = gaTrackingProvider;
  }

  public static MembersInjector<ActivityAnswersPage> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider,
      Provider<GoogleAnalyticsTraking> gaTrackingProvider) {
    return new ActivityAnswersPage_MembersInjector(factoryProvider, prefProvider, gaTrackingProvider);
  }

  @Override
  public void injectMembers(ActivityAnswersPage instance) {
    // Fields are set in the order factory, pref, gaTracking. If a provider throws, the fields
    // after it are left unset.
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectGaTracking(instance, gaTrackingProvider.get());
  }

  /**
   * The annotation string names the field this method writes. Because the method is static, a
   * caller can set that one field without an injector instance.
   */
  @InjectedFieldSignature("com.nordevia.forum.ActivityAnswersPage.factory")
  public static void injectFactory(ActivityAnswersPage instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.forum.ActivityAnswersPage.pref")
  public static void injectPref(ActivityAnswersPage instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.nordevia.forum.ActivityAnswersPage.gaTracking")
  public static void injectGaTracking(ActivityAnswersPage instance,
      GoogleAnalyticsTraking gaTracking) {
    instance.gaTracking = gaTracking;
  }
}
