/*
 * Injects ActivityCrmIntro with the analytics tracker, the view model provider factory, the
 * preferences helper and an AppDatabase. injectMembers pulls one value from each of the four
 * stored providers and passes it to a static setter that assigns the activity field directly, so
 * the fields stay null until this runs and need package access.
 */
package com.nordevia.business.leads.intro;

import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.db.AppDatabase;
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
public final class ActivityCrmIntro_MembersInjector implements MembersInjector<ActivityCrmIntro> {
  private final Provider<GoogleAnalyticsTraking> gaProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  private final Provider<AppDatabase> dbProvider;

  public ActivityCrmIntro_MembersInjector(Provider<GoogleAnalyticsTraking> gaProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider, Provider<AppDatabase> dbProvider) {
    this.gaProvider = gaProvider;
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
    this.dbProvider = dbProvider;
  }

  // Same as calling the constructor: the arguments are kept by reference and no provider is
  // queried until injectMembers runs.
  public static MembersInjector<ActivityCrmIntro> create(Provider<GoogleAnalyticsTraking> gaProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider, Provider<AppDatabase> dbProvider) {
    return new ActivityCrmIntro_MembersInjector(gaProvider, factoryProvider, prefProvider, dbProvider);
  }

  @Override
  public void injectMembers(ActivityCrmIntro instance) {
    // Fixed order is ga, factory, pref, db; an exception thrown by a provider stops injection here
    // and the remaining fields keep their previous values.
    injectGa(instance, gaProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectDb(instance, dbProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.business.leads.intro.ActivityCrmIntro.ga")
  public static void injectGa(ActivityCrmIntro instance, GoogleAnalyticsTraking ga) {
    instance.ga = ga;
  }

  @InjectedFieldSignature("com.nordevia.business.leads.intro.ActivityCrmIntro.factory")
  public static void injectFactory(ActivityCrmIntro instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.business.leads.intro.ActivityCrmIntro.pref")
  public static void injectPref(ActivityCrmIntro instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  // The signature string must name the activity's db field exactly; each static setter can also be
  // called alone to set just that one field.
  @InjectedFieldSignature("com.nordevia.business.leads.intro.ActivityCrmIntro.db")
  public static void injectDb(ActivityCrmIntro instance, AppDatabase db) {
    instance.db = db;
  }
}
