/*
 * Injects six fields into ActivityMyLeads: a Gson instance, the analytics tracker, the view model
 * provider factory, the preferences helper, an AppDatabase and a dagger.android dispatching
 * injector. The constructor and create only store providers; nothing is fetched until
 * injectMembers runs, which asks each provider once and passes the value to the matching static
 * setter. Each setter is a plain field assignment, so the activity's fields need package access
 * and stay null until injection has run.
 */
package com.nordevia.business.leads.home;

import com.google.gson.Gson;
import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.db.AppDatabase;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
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
public final class ActivityMyLeads_MembersInjector implements MembersInjector<ActivityMyLeads> {
  private final Provider<Gson> gsonProvider;

  private final Provider<GoogleAnalyticsTraking> gaProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  private final Provider<AppDatabase> dbProvider;

  // Provider for the DispatchingAndroidInjector, the dagger.android object that forwards injection
  // requests for other objects to the injector bound for their class; it is typed over Object so
  // it accepts any target.
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public ActivityMyLeads_MembersInjector(Provider<Gson> gsonProvider,
      Provider<GoogleAnalyticsTraking> gaProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider, Provider<AppDatabase> dbProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    this.gsonProvider = gsonProvider;
    this.gaProvider = gaProvider;
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
    this.dbProvider = dbProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<ActivityMyLeads> create(Provider<Gson> gsonProvider,
      Provider<GoogleAnalyticsTraking> gaProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider, Provider<AppDatabase> dbProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    return new ActivityMyLeads_MembersInjector(gsonProvider, gaProvider, factoryProvider, prefProvider, dbProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ActivityMyLeads instance) {
    // Fields are filled in a fixed order, Gson first and the dispatching injector last; an
    // exception from any provider's get() stops injection here and leaves the later fields unset.
    injectGson(instance, gsonProvider.get());
    injectGa(instance, gaProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectDb(instance, dbProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentInjectorProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.business.leads.home.ActivityMyLeads.gson")
  public static void injectGson(ActivityMyLeads instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.nordevia.business.leads.home.ActivityMyLeads.ga")
  public static void injectGa(ActivityMyLeads instance, GoogleAnalyticsTraking ga) {
    instance.ga = ga;
  }

  @InjectedFieldSignature("com.nordevia.business.leads.home.ActivityMyLeads.factory")
  public static void injectFactory(ActivityMyLeads instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.business.leads.home.ActivityMyLeads.pref")
  public static void injectPref(ActivityMyLeads instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.nordevia.business.leads.home.ActivityMyLeads.db")
  public static void injectDb(ActivityMyLeads instance, AppDatabase db) {
    instance.db = db;
  }

  // Here the field name differs from the provider name, with fragmentInjectorProvider feeding
  // fragmentDispatchingAndroidInjector, so a rename must update this signature string and the
  // field together.
  @InjectedFieldSignature("com.nordevia.business.leads.home.ActivityMyLeads.fragmentDispatchingAndroidInjector")
  public static void injectFragmentDispatchingAndroidInjector(ActivityMyLeads instance,
      DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
