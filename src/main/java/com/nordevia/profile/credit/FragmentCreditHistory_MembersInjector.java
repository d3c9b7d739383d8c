/*
 * Fills three fields of a FragmentCreditHistory (analytics tracker, preferences helper and
 * view-model factory) from Dagger providers. injectMembers reads each provider once and passes the
 * value to a static setter that writes one field directly, so the fields must be visible from this
 * package. The analytics tracker lands in a field named ga, not in a field named after its
 * provider.
 */
package com.nordevia.profile.credit;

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
public final class FragmentCreditHistory_MembersInjector implements MembersInjector<FragmentCreditHistory> {
  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  public FragmentCreditHistory_MembersInjector(
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<AppPreferencesHelper> prefProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.googleAnalyticsTrakingProvider = googleAnalyticsTrakingProvider;
    this.prefProvider = prefProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Order is analytics, preferences, factory; each call overwrites any earlier values, and a
   * provider returning null leaves its field null.
   */
  @Override
  public void injectMembers(FragmentCreditHistory instance) {
    injectGa(instance, googleAnalyticsTrakingProvider.get());
    injectPref(instance, prefProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<FragmentCreditHistory> create(
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<AppPreferencesHelper> prefProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new FragmentCreditHistory_MembersInjector(googleAnalyticsTrakingProvider, prefProvider, factoryProvider);
  }

  @InjectedFieldSignature("com.nordevia.profile.credit.FragmentCreditHistory.factory")
  public static void injectFactory(FragmentCreditHistory instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  /**
   * The value from googleAnalyticsTrakingProvider is stored in FragmentCreditHistory.ga, the field
   * named in this annotation.
   */
  @InjectedFieldSignature("com.nordevia.profile.credit.FragmentCreditHistory.ga")
  public static void injectGa(FragmentCreditHistory instance, GoogleAnalyticsTraking ga) {
    instance.ga = ga;
  }

  @InjectedFieldSignature("com.nordevia.profile.credit.FragmentCreditHistory.pref")
  public static void injectPref(FragmentCreditHistory instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
