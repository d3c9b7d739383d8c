/*
 * Sets FragmentEntriesTab's two @Inject fields under Dagger's MembersInjector contract. It holds
 * one provider per field; injectMembers calls get() on each provider and writes the results
 * through the static helpers, factory first and then pref. The helpers assign the package-private
 * fields directly, which works only because this class shares the fragment's package, and each can
 * be called alone to set a single field.
 */
package com.nordevia.contest.view;

import com.nordevia.appcomponents.ViewModelProviderFactory;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FragmentEntriesTab_MembersInjector implements MembersInjector<FragmentEntriesTab> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  public FragmentEntriesTab_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<FragmentEntriesTab> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    return new FragmentEntriesTab_MembersInjector(factoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(FragmentEntriesTab instance) {
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.nordevia.contest.view.FragmentEntriesTab.factory")
  public static void injectFactory(FragmentEntriesTab instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.contest.view.FragmentEntriesTab.pref")
  public static void injectPref(FragmentEntriesTab instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
