/*
 * Fills the five injected fields of an ActivityMyBookings instance from Dagger Provider objects.
 * The constructor, or the static create factory that calls it, stores one Provider per dependency.
 * injectMembers then calls get() on each Provider and passes the result to the matching static
 * inject method, which assigns it straight to the activity's field. The static inject methods can
 * also be called on their own to set a single field without any Provider. Fields are filled in a
 * fixed order: gson, pref, factory, the analytics tracker, then the image loader.
 */
package com.nordevia.profile.bookings;

import com.google.gson.Gson;
import com.nordevia.appcomponents.ViewModelProviderFactory;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.library.common.GoogleAnalyticsTraking;
import com.nordevia.library.common.ImageUrlLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ActivityMyBookings_MembersInjector implements MembersInjector<ActivityMyBookings> {
  /**
   * The Provider itself is kept, not its value, so get() is only called when injectMembers runs.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider;

  private final Provider<ImageUrlLoader> imageUrlLoaderProvider;

  public ActivityMyBookings_MembersInjector(Provider<Gson> gsonProvider,
      Provider<AppPreferencesHelper> prefProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<ImageUrlLoader> imageUrlLoaderProvider) {
    this.gsonProvider = gsonProvider;
    this.prefProvider = prefProvider;
    this.factoryProvider = factoryProvider;
    this.googleAnalyticsTrakingProvider = googleAnalyticsTrakingProvider;
    this.imageUrlLoaderProvider = imageUrlLoaderProvider;
  }

  /**
   * Does nothing beyond calling the constructor, but hands the result back typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ActivityMyBookings> create(Provider<Gson> gsonProvider,
      Provider<AppPreferencesHelper> prefProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<ImageUrlLoader> imageUrlLoaderProvider) {
    return new ActivityMyBookings_MembersInjector(gsonProvider, prefProvider, factoryProvider,
        googleAnalyticsTrakingProvider, imageUrlLoaderProvider);
  }

  @Override
  public void injectMembers(ActivityMyBookings instance) {
    // Each value is fetched just before it is assigned, so the activity receives whatever the
    // Provider yields at that moment; a null instance fails with NullPointerException at the first
    // assignment, after gson's Provider has already been asked.
    injectGson(instance, gsonProvider.get());
    injectPref(instance, prefProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectGoogleAnalyticsTraking(instance, googleAnalyticsTrakingProvider.get());
    injectImageUrlLoader(instance, imageUrlLoaderProvider.get());
  }

  /**
   * The annotation names the exact activity field this method writes; the body is a plain
   * assignment, the same pattern used by the four inject methods below.
   */
  @InjectedFieldSignature("com.nordevia.profile.bookings.ActivityMyBookings.gson")
  public static void injectGson(ActivityMyBookings instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.nordevia.profile.bookings.ActivityMyBookings.pref")
  public static void injectPref(ActivityMyBookings instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.nordevia.profile.bookings.ActivityMyBookings.factory")
  public static void injectFactory(ActivityMyBookings instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.profile.bookings.ActivityMyBookings.googleAnalyticsTraking")
  public static void injectGoogleAnalyticsTraking(ActivityMyBookings instance,
      GoogleAnalyticsTraking googleAnalyticsTraking) {
    instance.googleAnalyticsTraking = googleAnalyticsTraking;
  }

  @InjectedFieldSignature("com.nordevia.profile.bookings.ActivityMyBookings.imageUrlLoader")
  public static void injectImageUrlLoader(ActivityMyBookings instance,
      ImageUrlLoader imageUrlLoader) {
    instance.imageUrlLoader = imageUrlLoader;
  }
}
