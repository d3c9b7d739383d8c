package com.nordevia.publishtrip.photomovie;

import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the googleAnalytics, pref and db fields of ActivityPhotoMovieCreator. A Kotlin lateinit
 * property exposes its backing field with the setter's visibility, so the fields are assigned
 * directly.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityPhotoMovieCreator_MembersInjector implements MembersInjector<ActivityPhotoMovieCreator> {
  private final Provider<GoogleAnalyticsTraking> googleAnalyticsProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  private final Provider<DB> dbProvider;

  public ActivityPhotoMovieCreator_MembersInjector(
      Provider<GoogleAnalyticsTraking> googleAnalyticsProvider,
      Provider<AppPreferencesHelper> prefProvider, Provider<DB> dbProvider) {
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    this.prefProvider = prefProvider;
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<ActivityPhotoMovieCreator> create(
      Provider<GoogleAnalyticsTraking> googleAnalyticsProvider,
      Provider<AppPreferencesHelper> prefProvider, Provider<DB> dbProvider) {
    return new ActivityPhotoMovieCreator_MembersInjector(googleAnalyticsProvider, prefProvider, dbProvider);
  }

  // Fields are set in declaration order: googleAnalytics, pref, db.
  @Override
  public void injectMembers(ActivityPhotoMovieCreator instance) {
    injectGoogleAnalytics(instance, googleAnalyticsProvider.get());
    injectPref(instance, prefProvider.get());
    injectDb(instance, dbProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.publishtrip.photomovie.ActivityPhotoMovieCreator.googleAnalytics")
  public static void injectGoogleAnalytics(ActivityPhotoMovieCreator instance,
      GoogleAnalyticsTraking googleAnalytics) {
    instance.googleAnalytics = googleAnalytics;
  }

  @InjectedFieldSignature("com.nordevia.publishtrip.photomovie.ActivityPhotoMovieCreator.pref")
  public static void injectPref(ActivityPhotoMovieCreator instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.nordevia.publishtrip.photomovie.ActivityPhotoMovieCreator.db")
  public static void injectDb(ActivityPhotoMovieCreator instance, DB db) {
    instance.db = db;
  }
}
