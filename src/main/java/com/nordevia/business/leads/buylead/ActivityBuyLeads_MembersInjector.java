/*
 * Fills the ga, factory and pref fields of an ActivityBuyLeads with values taken from three
 * Providers held since construction. injectMembers pulls one value from each provider and passes
 * it to the matching static setter, which writes the field directly. The setters can also be
 * called alone with a ready value, bypassing the providers. Fields are set in the order ga,
 * factory, pref, and each provider is queried once per injectMembers call.
 */
package com.nordevia.business.leads.buylead;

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
public final class ActivityBuyLeads_MembersInjector implements MembersInjector<ActivityBuyLeads> {
  private final Provider<GoogleAnalyticsTraking> gaProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  // Only stores the providers; no value is fetched until injectMembers runs.
  public ActivityBuyLeads_MembersInjector(Provider<GoogleAnalyticsTraking> gaProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    this.gaProvider = gaProvider;
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
  }

  // Static factory that just calls the constructor with the same three providers.
  public static MembersInjector<ActivityBuyLeads> create(
      Provider<GoogleAnalyticsTraking> gaProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    return new ActivityBuyLeads_MembersInjector(gaProvider, factoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(ActivityBuyLeads instance) {
    injectGa(instance, gaProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.business.leads.buylead.ActivityBuyLeads.ga")
  public static void injectGa(ActivityBuyLeads instance, GoogleAnalyticsTraking ga) {
    instance.ga = ga;
  }

  @InjectedFieldSignature("com.nordevia.business.leads.buylead.ActivityBuyLeads.factory")
  public static void injectFactory(ActivityBuyLeads instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.business.leads.buylead.ActivityBuyLeads.pref")
  public static void injectPref(ActivityBuyLeads instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
