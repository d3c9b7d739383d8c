/*
 * Injects FragmentMyLeads with the view model provider factory, a DB handle and the preferences
 * helper. injectMembers fetches one value from each stored provider and writes it with the
 * matching static setter, which assigns the fragment's field directly.
 */
package com.nordevia.business.leads.home;

import com.library.base.ViewModelProviderFactory;
import com.library.db.DB;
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
public final class FragmentMyLeads_MembersInjector implements MembersInjector<FragmentMyLeads> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  // The fragment receives the DB type, while the activities in this package receive AppDatabase,
  // so the binding behind this provider must supply DB.
  private final Provider<DB> dbProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  public FragmentMyLeads_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DB> dbProvider, Provider<AppPreferencesHelper> prefProvider) {
    this.factoryProvider = factoryProvider;
    this.dbProvider = dbProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<FragmentMyLeads> create(
      Provider<ViewModelProviderFactory> factoryProvider, Provider<DB> dbProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    return new FragmentMyLeads_MembersInjector(factoryProvider, dbProvider, prefProvider);
  }

  @Override
  public void injectMembers(FragmentMyLeads instance) {
    // Order is factory, database, preferences; a failing provider leaves the fields after it
    // unset, and a second call replaces all three with fresh provider values.
    injectFactory(instance, factoryProvider.get());
    injectDb(instance, dbProvider.get());
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.business.leads.home.FragmentMyLeads.factory")
  public static void injectFactory(FragmentMyLeads instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.business.leads.home.FragmentMyLeads.db")
  public static void injectDb(FragmentMyLeads instance, DB db) {
    instance.db = db;
  }

  @InjectedFieldSignature("com.nordevia.business.leads.home.FragmentMyLeads.pref")
  public static void injectPref(FragmentMyLeads instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
