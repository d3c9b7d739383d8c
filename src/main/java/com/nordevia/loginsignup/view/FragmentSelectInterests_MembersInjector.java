/*
 * Fills the factory and pref fields of a FragmentSelectInterests from two providers. The providers
 * are stored at construction, and injectMembers pulls one value from each and passes it to a
 * static setter. The setters assign the fragment's fields directly, so those fields must be
 * reachable from this package.
 */
package com.nordevia.loginsignup.view;

import com.nordevia.appcomponents.ViewModelProviderFactory;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FragmentSelectInterests_MembersInjector implements MembersInjector<FragmentSelectInterests> {
  /**
   * These providers are only read inside injectMembers, so the values are resolved when injection
   * runs, not when the injector is built.
   */
  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public FragmentSelectInterests_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  public static MembersInjector<FragmentSelectInterests> create(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new FragmentSelectInterests_MembersInjector(viewModelProviderFactoryProvider, appPreferencesHelperProvider);
  }

  /**
   * The annotation records the target field. The assignment has no null check, so a null factory
   * is stored unchanged.
   */
  @InjectedFieldSignature("com.nordevia.loginsignup.view.FragmentSelectInterests.factory")
  public static void injectFactory(FragmentSelectInterests instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.loginsignup.view.FragmentSelectInterests.pref")
  public static void injectPref(FragmentSelectInterests instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  /**
   * Sets factory first, then pref. Each call fetches fresh values from both providers and
   * overwrites whatever the fields held.
   */
  @Override
  public void injectMembers(FragmentSelectInterests instance) {
    injectFactory(instance, viewModelProviderFactoryProvider.get());
    injectPref(instance, appPreferencesHelperProvider.get());
  }
}
