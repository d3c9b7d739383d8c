/*
 * Fills the four injectable fields of an ActivityMediaEditor with values taken from javax.inject
 * providers. The constructor or create stores one provider per field, and injectMembers later
 * calls get() on each provider and passes the result to a matching static setter that assigns it
 * directly to the field. The static setters can also be called alone to set a single field. Every
 * injectMembers call asks the providers again, so whether the activity gets a shared or a fresh
 * object depends on how each provider was bound.
 */
package com.nordevia.publishtrip.photoeditor;

import com.google.gson.Gson;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds the providers only; nothing is fetched until injectMembers runs.
 */
public final class ActivityMediaEditor_MembersInjector implements MembersInjector<ActivityMediaEditor> {
  private final Provider<GoogleAnalyticsTraking> googleAnalyticsProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImageUrlLoader> imageUrlLoaderProvider;

  public ActivityMediaEditor_MembersInjector(
      Provider<GoogleAnalyticsTraking> googleAnalyticsProvider,
      Provider<AppPreferencesHelper> prefProvider,
      Provider<Gson> gsonProvider,
      Provider<ImageUrlLoader> imageUrlLoaderProvider) {
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    this.prefProvider = prefProvider;
    this.gsonProvider = gsonProvider;
    this.imageUrlLoaderProvider = imageUrlLoaderProvider;
  }

  public static MembersInjector<ActivityMediaEditor> create(
      Provider<GoogleAnalyticsTraking> googleAnalyticsProvider,
      Provider<AppPreferencesHelper> prefProvider,
      Provider<Gson> gsonProvider,
      Provider<ImageUrlLoader> imageUrlLoaderProvider) {
    return new ActivityMediaEditor_MembersInjector(
        googleAnalyticsProvider, prefProvider, gsonProvider, imageUrlLoaderProvider);
  }

  /**
   * Fetches and assigns in a fixed order: analytics, preferences, Gson, image loader. The activity
   * must be injected before it reads any of these fields, or it sees null.
   */
  @Override
  public void injectMembers(ActivityMediaEditor instance) {
    injectGoogleAnalytics(instance, googleAnalyticsProvider.get());
    injectPref(instance, prefProvider.get());
    injectGson(instance, gsonProvider.get());
    injectImageUrlLoader(instance, imageUrlLoaderProvider.get());
  }

  /**
   * The annotation records the fully qualified field each setter writes; the setter assigns
   * without any null check.
   */
  @InjectedFieldSignature(
      "com.nordevia.publishtrip.photoeditor.ActivityMediaEditor.googleAnalytics")
  public static void injectGoogleAnalytics(
      ActivityMediaEditor instance, GoogleAnalyticsTraking googleAnalytics) {
    instance.googleAnalytics = googleAnalytics;
  }

  @InjectedFieldSignature("com.nordevia.publishtrip.photoeditor.ActivityMediaEditor.pref")
  public static void injectPref(
      ActivityMediaEditor instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.nordevia.publishtrip.photoeditor.ActivityMediaEditor.gson")
  public static void injectGson(ActivityMediaEditor instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature(
      "com.nordevia.publishtrip.photoeditor.ActivityMediaEditor.imageUrlLoader")
  public static void injectImageUrlLoader(
      ActivityMediaEditor instance, ImageUrlLoader imageUrlLoader) {
    instance.imageUrlLoader = imageUrlLoader;
  }
}
