/*
 * Dagger members injector that fills FragmentSelectInterests' two injectable fields, the
 * view-model factory and the preferences helper, from providers given at construction.
 * injectMembers asks each provider for a value when it runs and writes it through static per-field
 * setters, which can also be called directly.
 */
package com.nordevia.loginsignup;

import com.library.base.ViewModelProviderFactory;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FragmentSelectInterests_MembersInjector implements MembersInjector<FragmentSelectInterests> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  public FragmentSelectInterests_MembersInjector(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<FragmentSelectInterests> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    return new FragmentSelectInterests_MembersInjector(factoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(FragmentSelectInterests instance) {
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.loginsignup.FragmentSelectInterests.factory")
  public static void injectFactory(FragmentSelectInterests instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.loginsignup.FragmentSelectInterests.pref")
  public static void injectPref(FragmentSelectInterests instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
