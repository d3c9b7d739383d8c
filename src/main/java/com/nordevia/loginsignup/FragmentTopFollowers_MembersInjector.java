/*
 * Dagger member injector for FragmentTopFollowers. injectMembers takes a ViewModelProviderFactory
 * and an AppPreferencesHelper from their Providers. It assigns them to the fragment's factory and
 * pref fields through the two static inject methods, factory first.
 */
package com.nordevia.loginsignup;

import com.library.base.ViewModelProviderFactory;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FragmentTopFollowers_MembersInjector implements MembersInjector<FragmentTopFollowers> {
  /**
   * Providers are queried on each injection, so whether fragments share an instance depends on how
   * the bindings are scoped.
   */
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  public FragmentTopFollowers_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * Gives the same result as calling the constructor with both Providers.
   */
  public static MembersInjector<FragmentTopFollowers> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    return new FragmentTopFollowers_MembersInjector(factoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(FragmentTopFollowers instance) {
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  /**
   * Static so that the single assignment can be done without an injector instance, and the
   * fragment field must be accessible from this package.
   */
  @InjectedFieldSignature("com.nordevia.loginsignup.FragmentTopFollowers.factory")
  public static void injectFactory(FragmentTopFollowers instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.loginsignup.FragmentTopFollowers.pref")
  public static void injectPref(FragmentTopFollowers instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
