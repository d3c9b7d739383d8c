/*
 * Copies two dependencies from Dagger providers into FragmentEntriesTab's package-private fields:
 * the ViewModel factory and the preferences helper. injectMembers asks each provider once per call
 * and assigns the factory first, then the preferences.
 */
package com.nordevia.contest.contest_tabview;

import com.library.base.ViewModelProviderFactory;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FragmentEntriesTab_MembersInjector implements MembersInjector<FragmentEntriesTab> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<AppPreferencesHelper> prefsProvider;

  public FragmentEntriesTab_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<AppPreferencesHelper> prefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<FragmentEntriesTab> create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<AppPreferencesHelper> prefsProvider) {
    return new FragmentEntriesTab_MembersInjector(viewModelFactoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(FragmentEntriesTab instance) {
    injectFactory(instance, viewModelFactoryProvider.get());
    injectPref(instance, prefsProvider.get());
  }

  /**
   * Assigns the field directly, which needs the field to be visible from this package and
   * therefore not private.
   */
  @InjectedFieldSignature("com.nordevia.contest.contest_tabview.FragmentEntriesTab.factory")
  public static void injectFactory(FragmentEntriesTab instance,
      ViewModelProviderFactory factory) {
    instance.viewModelFactory = factory;
  }

  @InjectedFieldSignature("com.nordevia.contest.contest_tabview.FragmentEntriesTab.pref")
  public static void injectPref(FragmentEntriesTab instance, AppPreferencesHelper pref) {
    instance.prefs = pref;
  }
}
