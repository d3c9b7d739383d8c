/*
 * Copies three dependencies into an ActivityExploreVideos instance by direct field assignment. The
 * constructor or create stores one provider per field. injectMembers then pulls a value from each
 * provider and hands it to the matching static setter, in the order factory, analytics tracker,
 * preferences. The static setters also work alone, to set one field without any provider.
 */
package com.nordevia.explore;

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
public final class ActivityExploreVideos_MembersInjector implements MembersInjector<ActivityExploreVideos> {
  /**
   * One provider per injected field; none of them is read until injectMembers runs.
   */
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  public ActivityExploreVideos_MembersInjector(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    this.factoryProvider = factoryProvider;
    this.googleAnalyticsTrakingProvider = googleAnalyticsTrakingProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<ActivityExploreVideos> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    // Does the same as the constructor, but returns the result typed as a MembersInjector.
    return new ActivityExploreVideos_MembersInjector(factoryProvider, googleAnalyticsTrakingProvider, prefProvider);
  }

  @Override
  public void injectMembers(ActivityExploreVideos instance) {
    // get() runs on every injectMembers call, so values come from the providers at injection time,
    // not when this injector is built.
    injectFactory(instance, factoryProvider.get());
    injectGoogleAnalyticsTraking(instance, googleAnalyticsTrakingProvider.get());
    injectPref(instance, prefProvider.get());
  }

  /**
   * The annotation names the target field as text. The plain assignment below needs that field to
   * be reachable from this class in the same package, so it cannot be private.
   */
  @InjectedFieldSignature("com.nordevia.explore.ActivityExploreVideos.factory")
  public static void injectFactory(ActivityExploreVideos instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.explore.ActivityExploreVideos.googleAnalyticsTraking")
  public static void injectGoogleAnalyticsTraking(ActivityExploreVideos instance,
      GoogleAnalyticsTraking googleAnalyticsTraking) {
    instance.googleAnalyticsTraking = googleAnalyticsTraking;
  }

  @InjectedFieldSignature("com.nordevia.explore.ActivityExploreVideos.pref")
  public static void injectPref(ActivityExploreVideos instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
