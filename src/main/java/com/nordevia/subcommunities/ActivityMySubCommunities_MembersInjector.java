/*
 * Fills the ga, factory and pref fields of an ActivityMySubCommunities under Dagger's
 * MembersInjector contract. The injector keeps one provider per field. injectMembers pulls a value
 * from each provider and hands it to the matching static method, which assigns the field directly.
 * That assignment means the activity's fields must be visible from this package, and they hold
 * null until injection has run.
 */
package com.nordevia.subcommunities;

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
public final class ActivityMySubCommunities_MembersInjector implements MembersInjector<ActivityMySubCommunities> {
  private final Provider<GoogleAnalyticsTraking> gaProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  public ActivityMySubCommunities_MembersInjector(Provider<GoogleAnalyticsTraking> gaProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    this.gaProvider = gaProvider;
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<ActivityMySubCommunities> create(
      Provider<GoogleAnalyticsTraking> gaProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    return new ActivityMySubCommunities_MembersInjector(gaProvider, factoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(ActivityMySubCommunities instance) {
    // Fields are set in the order ga, factory, pref, each from a fresh provider call, so a
    // provider that throws leaves the fields after it unset.
    injectGa(instance, gaProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  // The annotation records the fully qualified field this method writes, tying each static setter
  // to its target field.
  @InjectedFieldSignature("com.nordevia.subcommunities.ActivityMySubCommunities.ga")
  public static void injectGa(ActivityMySubCommunities instance, GoogleAnalyticsTraking ga) {
    instance.ga = ga;
  }

  @InjectedFieldSignature("com.nordevia.subcommunities.ActivityMySubCommunities.factory")
  public static void injectFactory(ActivityMySubCommunities instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.subcommunities.ActivityMySubCommunities.pref")
  public static void injectPref(ActivityMySubCommunities instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
