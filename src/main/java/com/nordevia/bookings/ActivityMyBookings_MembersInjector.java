/*
 * Fills the four injectable fields of an ActivityMyBookings instance: gson, pref, factory and the
 * analytics tracker. The constructor or create keeps one provider per dependency. injectMembers
 * asks each provider for a value at call time and passes it to a static setter that writes it
 * straight into the activity's field. The static setters can also be called on their own to set a
 * single field without any provider.
 */
package com.nordevia.bookings;

import com.google.gson.Gson;
import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityMyBookings_MembersInjector implements MembersInjector<ActivityMyBookings> {
  // Providers are kept rather than values, so each injectMembers call gets whatever the provider
  // hands out at that moment.
  private final Provider<Gson> gsonProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider;

  public ActivityMyBookings_MembersInjector(Provider<Gson> gsonProvider,
      Provider<AppPreferencesHelper> prefProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider) {
    this.gsonProvider = gsonProvider;
    this.prefProvider = prefProvider;
    this.factoryProvider = factoryProvider;
    this.googleAnalyticsTrakingProvider = googleAnalyticsTrakingProvider;
  }

  // Does the same as the constructor but returns the MembersInjector interface type, so callers do
  // not depend on this class.
  public static MembersInjector<ActivityMyBookings> create(Provider<Gson> gsonProvider,
      Provider<AppPreferencesHelper> prefProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider) {
    return new ActivityMyBookings_MembersInjector(gsonProvider, prefProvider, factoryProvider, googleAnalyticsTrakingProvider);
  }

  @Override
  public void injectMembers(ActivityMyBookings instance) {
    // Fields are set in a fixed order. If a provider's get throws, the fields already written keep
    // their values and the later ones stay unset.
    injectGson(instance, gsonProvider.get());
    injectPref(instance, prefProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectGoogleAnalyticsTraking(instance, googleAnalyticsTrakingProvider.get());
  }

  // The annotation string names the target field. The body writes the argument with no null check,
  // so passing null leaves the field null.
  @InjectedFieldSignature("com.nordevia.bookings.ActivityMyBookings.gson")
  public static void injectGson(ActivityMyBookings instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.nordevia.bookings.ActivityMyBookings.pref")
  public static void injectPref(ActivityMyBookings instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.nordevia.bookings.ActivityMyBookings.factory")
  public static void injectFactory(ActivityMyBookings instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.bookings.ActivityMyBookings.googleAnalyticsTraking")
  public static void injectGoogleAnalyticsTraking(ActivityMyBookings instance,
      GoogleAnalyticsTraking googleAnalyticsTraking) {
    instance.googleAnalyticsTraking = googleAnalyticsTraking;
  }
}
