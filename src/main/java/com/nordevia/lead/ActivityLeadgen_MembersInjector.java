/*
 * Fills the three injected fields of an existing ActivityLeadgen: the view model factory, the
 * analytics tracker and the preferences helper. injectMembers asks each stored provider for a
 * value and hands it to a static setter that writes the field directly. Those fields must
 * therefore be reachable from this package, and they stay unset until injectMembers has run on the
 * instance.
 */
package com.nordevia.lead;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityLeadgen_MembersInjector implements MembersInjector<ActivityLeadgen> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<GoogleAnalyticsTraking> gaTrackingProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  public ActivityLeadgen_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> gaTrackingProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    this.factoryProvider = factoryProvider;
    this.gaTrackingProvider = gaTrackingProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<ActivityLeadgen> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> gaTrackingProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    return new ActivityLeadgen_MembersInjector(factoryProvider, gaTrackingProvider, prefProvider);
  }

  // Fields are set in a fixed order: factory, then tracker, then preferences. If a provider
  // throws, the fields after it are left unset.
  @Override
  public void injectMembers(ActivityLeadgen instance) {
    injectFactory(instance, factoryProvider.get());
    injectGaTracking(instance, gaTrackingProvider.get());
    injectPref(instance, prefProvider.get());
  }

  // Static, so it can set this one field without the other providers. The annotation names the
  // ActivityLeadgen field it writes.
  @InjectedFieldSignature("com.nordevia.lead.ActivityLeadgen.factory")
  public static void injectFactory(ActivityLeadgen instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.lead.ActivityLeadgen.gaTracking")
  public static void injectGaTracking(ActivityLeadgen instance,
      GoogleAnalyticsTraking gaTracking) {
    instance.gaTracking = gaTracking;
  }

  @InjectedFieldSignature("com.nordevia.lead.ActivityLeadgen.pref")
  public static void injectPref(ActivityLeadgen instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
