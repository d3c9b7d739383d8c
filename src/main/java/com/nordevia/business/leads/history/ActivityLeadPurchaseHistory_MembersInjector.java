/*
 * Fills the injectable fields of ActivityLeadPurchaseHistory: injectMembers takes one value from
 * each of three providers (analytics tracker, view model provider factory and preferences helper)
 * and writes them into the activity through static setters. The setters assign the fields
 * directly, so those fields must be reachable from this package and non-final. The static form
 * also lets a caller set a single field without the providers.
 */
package com.nordevia.business.leads.history;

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
public final class ActivityLeadPurchaseHistory_MembersInjector implements MembersInjector<ActivityLeadPurchaseHistory> {
  private final Provider<GoogleAnalyticsTraking> gaProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  public ActivityLeadPurchaseHistory_MembersInjector(Provider<GoogleAnalyticsTraking> gaProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    this.gaProvider = gaProvider;
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<ActivityLeadPurchaseHistory> create(
      Provider<GoogleAnalyticsTraking> gaProvider, Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    return new ActivityLeadPurchaseHistory_MembersInjector(gaProvider, factoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(ActivityLeadPurchaseHistory instance) {
    // Order is analytics, factory, then preferences; each provider is queried once per
    // injectMembers call, so injecting the same activity twice replaces all three fields.
    injectGa(instance, gaProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  // The annotation records the fully qualified field this setter writes, so it must stay in step
  // with the field's name in the activity.
  @InjectedFieldSignature("com.nordevia.business.leads.history.ActivityLeadPurchaseHistory.ga")
  public static void injectGa(ActivityLeadPurchaseHistory instance, GoogleAnalyticsTraking ga) {
    instance.ga = ga;
  }

  @InjectedFieldSignature("com.nordevia.business.leads.history.ActivityLeadPurchaseHistory.factory")
  public static void injectFactory(ActivityLeadPurchaseHistory instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.business.leads.history.ActivityLeadPurchaseHistory.pref")
  public static void injectPref(ActivityLeadPurchaseHistory instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
