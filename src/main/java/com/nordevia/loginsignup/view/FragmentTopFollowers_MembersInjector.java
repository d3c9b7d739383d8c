/*
 * Fills the factory and pref fields of a FragmentTopFollowers from two stored providers.
 * injectMembers resolves each provider once per call and hands the value to a static setter. The
 * setters can also set one field on their own. The fields are assigned directly and so must be
 * reachable from this package.
 */
package com.nordevia.loginsignup.view;

import com.nordevia.appcomponents.ViewModelProviderFactory;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FragmentTopFollowers_MembersInjector implements MembersInjector<FragmentTopFollowers> {
  /**
   * These providers are not read until injectMembers runs. Which instance ends up in a field is
   * therefore decided by the provider at injection time.
   */
  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public FragmentTopFollowers_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  public static MembersInjector<FragmentTopFollowers> create(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new FragmentTopFollowers_MembersInjector(viewModelProviderFactoryProvider, appPreferencesHelperProvider);
  }

  /**
   * The annotation records the field written. There is no null check, so a null value is stored as
   * is.
   */
  @InjectedFieldSignature("com.nordevia.loginsignup.view.FragmentTopFollowers.factory")
  public static void injectFactory(FragmentTopFollowers instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.loginsignup.view.FragmentTopFollowers.pref")
  public static void injectPref(FragmentTopFollowers instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  /**
   * Sets factory, then pref. Each run calls get() anew and replaces both fields.
   */
  @Override
  public void injectMembers(FragmentTopFollowers instance) {
    injectFactory(instance, viewModelProviderFactoryProvider.get());
    injectPref(instance, appPreferencesHelperProvider.get());
  }
}
