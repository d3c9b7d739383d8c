/*
 * Fills the four injected fields of a Splash instance (view model factory, analytics tracker,
 * preferences helper and database) from Dagger Provider objects. The constructor, or create,
 * stores one provider per field. injectMembers then calls get() on each provider in turn and
 * passes the value to the matching static inject method, which assigns the field directly. The
 * static methods can also be called alone to set a single field, and each carries an
 * InjectedFieldSignature naming the Splash field it writes.
 */
package com.nordevia.splash;

import com.nordevia.appcomponents.ViewModelProviderFactory;
import com.nordevia.appcomponents.data.local.db.DB;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.library.common.GoogleAnalyticsTraking;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class Splash_MembersInjector implements MembersInjector<Splash> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  private final Provider<DB> dbProvider;

  public Splash_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<AppPreferencesHelper> prefProvider, Provider<DB> dbProvider) {
    this.factoryProvider = factoryProvider;
    this.googleAnalyticsTrakingProvider = googleAnalyticsTrakingProvider;
    this.prefProvider = prefProvider;
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<Splash> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<AppPreferencesHelper> prefProvider, Provider<DB> dbProvider) {
    return new Splash_MembersInjector(factoryProvider, googleAnalyticsTrakingProvider, prefProvider, dbProvider);
  }

  @Override
  public void injectMembers(Splash instance) {
    // get() is called on every injection, so whether the instance receives a shared or a new
    // object depends on how each provider was bound, not on this class.
    injectFactory(instance, factoryProvider.get());
    injectGoogleAnalyticsTraking(instance, googleAnalyticsTrakingProvider.get());
    injectPref(instance, prefProvider.get());
    injectDb(instance, dbProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.splash.Splash.factory")
  public static void injectFactory(Splash instance, ViewModelProviderFactory factory) {
    // Direct assignment works only because the Splash field is not private and Splash sits in this
    // same package.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.splash.Splash.googleAnalyticsTraking")
  public static void injectGoogleAnalyticsTraking(Splash instance,
      GoogleAnalyticsTraking googleAnalyticsTraking) {
    instance.googleAnalyticsTraking = googleAnalyticsTraking;
  }

  @InjectedFieldSignature("com.nordevia.splash.Splash.pref")
  public static void injectPref(Splash instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.nordevia.splash.Splash.db")
  public static void injectDb(Splash instance, DB db) {
    instance.db = db;
  }
}
