/*
 * Sets the factory and pref fields of a FragmentForwardedHistory from two Providers stored at
 * construction. injectMembers fetches one value from each provider, factory first, and hands it to
 * the static setter that writes the field. Either setter can be called on its own with a ready
 * value.
 */
package com.nordevia.business.leads.details;

import com.library.base.ViewModelProviderFactory;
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
public final class FragmentForwardedHistory_MembersInjector implements MembersInjector<FragmentForwardedHistory> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  public FragmentForwardedHistory_MembersInjector(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
  }

  // Same as calling the constructor; a static entry point beside the per-field setters.
  public static MembersInjector<FragmentForwardedHistory> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    return new FragmentForwardedHistory_MembersInjector(factoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(FragmentForwardedHistory instance) {
    // Providers are queried on every call, so nothing is cached in this object between injections.
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.business.leads.details.FragmentForwardedHistory.factory")
  public static void injectFactory(FragmentForwardedHistory instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  // The field is written directly, so FragmentForwardedHistory.pref cannot be private.
  @InjectedFieldSignature("com.nordevia.business.leads.details.FragmentForwardedHistory.pref")
  public static void injectPref(FragmentForwardedHistory instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
