/*
 * Fills six fields of an ActivityLeadDetails from Providers stored at construction: a Gson, a
 * view-model factory, the analytics tracker, preferences, the database and a fragment dispatcher.
 * injectMembers asks each provider once for a value and hands it to a static setter that assigns
 * the field directly, in the order gson, factory, ga, pref, db, dispatcher. Because the setters
 * are static and public, a caller holding a value can set one field without the providers.
 * Whatever a provider returns is stored as is, with no null check here.
 */
package com.nordevia.business.leads.details;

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
public final class ActivityLeadDetails_MembersInjector implements MembersInjector<ActivityLeadDetails> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<GoogleAnalyticsTraking> gaProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  private final Provider<AppDatabase> dbProvider;

  // Supplies the DispatchingAndroidInjector<Object> kept in the activity's
  // fragmentDispatchingAndroidInjector field, the dispatcher dagger.android uses to inject other
  // objects, such as fragments, by their class.
  private final Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

  // Each of the six parameters has a distinct type, so passing two in swapped order fails to
  // compile rather than writing the wrong field.
  public ActivityLeadDetails_MembersInjector(Provider<Gson> gsonProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> gaProvider,
      Provider<AppPreferencesHelper> prefProvider, Provider<AppDatabase> dbProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider) {
    this.gsonProvider = gsonProvider;
    this.factoryProvider = factoryProvider;
    this.gaProvider = gaProvider;
    this.prefProvider = prefProvider;
    this.dbProvider = dbProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<ActivityLeadDetails> create(Provider<Gson> gsonProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> gaProvider,
      Provider<AppPreferencesHelper> prefProvider, Provider<AppDatabase> dbProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider) {
    return new ActivityLeadDetails_MembersInjector(gsonProvider, factoryProvider, gaProvider, prefProvider, dbProvider, fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ActivityLeadDetails instance) {
    // Each get() runs on every call, so injecting the same activity twice overwrites all six
    // fields with whatever the providers return at that time.
    injectGson(instance, gsonProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectGa(instance, gaProvider.get());
    injectPref(instance, prefProvider.get());
    injectDb(instance, dbProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.business.leads.details.ActivityLeadDetails.gson")
  public static void injectGson(ActivityLeadDetails instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.nordevia.business.leads.details.ActivityLeadDetails.factory")
  public static void injectFactory(ActivityLeadDetails instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.business.leads.details.ActivityLeadDetails.ga")
  public static void injectGa(ActivityLeadDetails instance, GoogleAnalyticsTraking ga) {
    instance.ga = ga;
  }

  @InjectedFieldSignature("com.nordevia.business.leads.details.ActivityLeadDetails.pref")
  public static void injectPref(ActivityLeadDetails instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.nordevia.business.leads.details.ActivityLeadDetails.db")
  public static void injectDb(ActivityLeadDetails instance, AppDatabase db) {
    instance.db = db;
  }

  // The annotation string names the activity's field; that field must stay non-private for the
  // direct assignment below to compile.
  @InjectedFieldSignature("com.nordevia.business.leads.details.ActivityLeadDetails.fragmentDispatchingAndroidInjector")
  public static void injectFragmentDispatchingAndroidInjector(
      ActivityLeadDetails instance,
      DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
