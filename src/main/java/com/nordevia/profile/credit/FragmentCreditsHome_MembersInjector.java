/*
 * Fills three fields of a FragmentCreditsHome (analytics tracker, preferences helper and
 * view-model factory) with values from Dagger providers. injectMembers asks each provider once per
 * call and hands the result to a static setter that assigns one field directly, so these fields
 * must be accessible from this package. As in the credit-history fragment, the tracker goes into a
 * field named ga.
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
public final class FragmentCreditsHome_MembersInjector implements MembersInjector<FragmentCreditsHome> {
  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  public FragmentCreditsHome_MembersInjector(
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<AppPreferencesHelper> prefProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.googleAnalyticsTrakingProvider = googleAnalyticsTrakingProvider;
    this.prefProvider = prefProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Providers are read in the order analytics, preferences, factory; any existing field values are
   * replaced, and a null from a provider is stored as null.
   */
  @Override
  public void injectMembers(FragmentCreditsHome instance) {
    injectGa(instance, googleAnalyticsTrakingProvider.get());
    injectPref(instance, prefProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<FragmentCreditsHome> create(
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<AppPreferencesHelper> prefProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new FragmentCreditsHome_MembersInjector(googleAnalyticsTrakingProvider, prefProvider, factoryProvider);
  }

  @InjectedFieldSignature("com.nordevia.profile.credit.FragmentCreditsHome.factory")
  public static void injectFactory(FragmentCreditsHome instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  /**
   * The tracker from googleAnalyticsTrakingProvider is written to FragmentCreditsHome.ga, the
   * field this annotation names.
   */
  @InjectedFieldSignature("com.nordevia.profile.credit.FragmentCreditsHome.ga")
  public static void injectGa(FragmentCreditsHome instance, GoogleAnalyticsTraking ga) {
    instance.ga = ga;
  }

  @InjectedFieldSignature("com.nordevia.profile.credit.FragmentCreditsHome.pref")
  public static void injectPref(FragmentCreditsHome instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
