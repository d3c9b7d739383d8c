/*
 * Copies four dependencies into an ActivityExplorePhotoVideoBlogs. The constructor, or create,
 * stores one Provider per field. injectMembers then pulls a value from each provider and hands it
 * to the matching static inject method, which assigns the field directly. Fields are set in a
 * fixed order: factory, imageUrlLoader, pref, googleAnalyticsTracking. Nothing here checks for
 * null, so a null from a provider is stored as is. The target fields must be reachable from this
 * package because they are written without setters.
 */
package com.nordevia.explore;

import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ActivityExplorePhotoVideoBlogs_MembersInjector implements MembersInjector<ActivityExplorePhotoVideoBlogs> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<ImageUrlLoader> imageUrlLoaderProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider;

  public ActivityExplorePhotoVideoBlogs_MembersInjector(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<ImageUrlLoader> imageUrlLoaderProvider, Provider<AppPreferencesHelper> prefProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider) {
    this.factoryProvider = factoryProvider;
    this.imageUrlLoaderProvider = imageUrlLoaderProvider;
    this.prefProvider = prefProvider;
    this.googleAnalyticsTrackingProvider = googleAnalyticsTrackingProvider;
  }

  /**
   * Only wraps the constructor and returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<ActivityExplorePhotoVideoBlogs> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<ImageUrlLoader> imageUrlLoaderProvider, Provider<AppPreferencesHelper> prefProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider) {
    return new ActivityExplorePhotoVideoBlogs_MembersInjector(factoryProvider, imageUrlLoaderProvider, prefProvider, googleAnalyticsTrackingProvider);
  }

  @Override
  public void injectMembers(ActivityExplorePhotoVideoBlogs instance) {
    // Each provider's get() runs once per injectMembers call, so injecting again asks the
    // providers again. Whether that yields a new object depends on the provider, not on this
    // class.
    injectFactory(instance, factoryProvider.get());
    injectImageUrlLoader(instance, imageUrlLoaderProvider.get());
    injectPref(instance, prefProvider.get());
    injectGoogleAnalyticsTracking(instance, googleAnalyticsTrackingProvider.get());
  }

  /**
   * The annotation records the exact field this setter writes. Because the setter is static, a
   * caller can set this one field without building the injector.
   */
  @InjectedFieldSignature("com.nordevia.explore.ActivityExplorePhotoVideoBlogs.factory")
  public static void injectFactory(ActivityExplorePhotoVideoBlogs instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.explore.ActivityExplorePhotoVideoBlogs.imageUrlLoader")
  public static void injectImageUrlLoader(ActivityExplorePhotoVideoBlogs instance,
      ImageUrlLoader imageUrlLoader) {
    instance.imageUrlLoader = imageUrlLoader;
  }

  @InjectedFieldSignature("com.nordevia.explore.ActivityExplorePhotoVideoBlogs.pref")
  public static void injectPref(ActivityExplorePhotoVideoBlogs instance,
      AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.nordevia.explore.ActivityExplorePhotoVideoBlogs.googleAnalyticsTracking")
  public static void injectGoogleAnalyticsTracking(ActivityExplorePhotoVideoBlogs instance,
      GoogleAnalyticsTraking googleAnalyticsTracking) {
    instance.googleAnalyticsTracking = googleAnalyticsTracking;
  }
}
