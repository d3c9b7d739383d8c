/*
 * Sets the three injected fields of FragmentCMSTab from their providers. The constructor or create
 * captures the providers, and injectMembers pulls one value from each, in the order factory, db,
 * pref, and hands it to a static setter. The static setters write the package-private fields
 * directly, which works because this class sits in FragmentCMSTab's package, and each setter is
 * tagged with the field it fills.
 */
package com.nordevia.contest.view;

import com.nordevia.appcomponents.ViewModelProviderFactory;
import com.nordevia.appcomponents.data.local.db.DB;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FragmentCMSTab_MembersInjector implements MembersInjector<FragmentCMSTab> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<DB> dbProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  public FragmentCMSTab_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DB> dbProvider, Provider<AppPreferencesHelper> prefProvider) {
    this.factoryProvider = factoryProvider;
    this.dbProvider = dbProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<FragmentCMSTab> create(
      Provider<ViewModelProviderFactory> factoryProvider, Provider<DB> dbProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    return new FragmentCMSTab_MembersInjector(factoryProvider, dbProvider, prefProvider);
  }

  @Override
  public void injectMembers(FragmentCMSTab instance) {
    // get() is called on each provider once per injection, so the values follow whatever scope
    // each provider has.
    injectFactory(instance, factoryProvider.get());
    injectDb(instance, dbProvider.get());
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.contest.view.FragmentCMSTab.factory")
  public static void injectFactory(FragmentCMSTab instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.contest.view.FragmentCMSTab.db")
  public static void injectDb(FragmentCMSTab instance, DB db) {
    instance.db = db;
  }

  @InjectedFieldSignature("com.nordevia.contest.view.FragmentCMSTab.pref")
  public static void injectPref(FragmentCMSTab instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
