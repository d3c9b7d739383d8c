/*
 * Supplies ExploreBlogsUtils objects. It holds providers for a Context, an AppPreferencesHelper
 * and a GoogleAnalyticsTraking. Each get() pulls one value from each provider and passes them, in
 * that order, to the ExploreBlogsUtils constructor through newInstance.
 */
package com.nordevia.explore.utils;

import android.content.Context;

import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.prefs.AppPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreBlogsUtils_Factory implements Factory<ExploreBlogsUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider;

  public ExploreBlogsUtils_Factory(Provider<Context> contextProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.googleAnalyticsTrackingProvider = googleAnalyticsTrackingProvider;
  }

  @Override
  public ExploreBlogsUtils get() {
    // This class caches nothing, so each call builds a new ExploreBlogsUtils from fresh provider
    // reads.
    return newInstance(contextProvider.get(), preferencesHelperProvider.get(), googleAnalyticsTrackingProvider.get());
  }

  public static ExploreBlogsUtils_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider) {
    return new ExploreBlogsUtils_Factory(contextProvider, preferencesHelperProvider, googleAnalyticsTrackingProvider);
  }

  /**
   * Lets a caller construct the object from values it already has, skipping the providers
   * entirely.
   */
  public static ExploreBlogsUtils newInstance(Context context,
      AppPreferencesHelper preferencesHelper, GoogleAnalyticsTraking googleAnalyticsTracking) {
    return new ExploreBlogsUtils(context, preferencesHelper, googleAnalyticsTracking);
  }
}
