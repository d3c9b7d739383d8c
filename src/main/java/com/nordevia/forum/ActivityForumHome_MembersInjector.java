/*
 * Fills four fields of an ActivityForumHome from the providers stored at construction: factory,
 * googleAnalyticsTraking, pref and gson. injectMembers calls each provider once and passes the
 * result, in that order, to the matching static inject method. The static methods assign the field
 * directly, so each can also be used alone. No null checks are made, so a null from a provider
 * ends up in the field.
 */
package com.nordevia.forum;

import com.google.gson.Gson;
import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ActivityForumHome_MembersInjector implements MembersInjector<ActivityForumHome> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  /**
   * Source for the Gson instance. Of the forum injectors here, only this one also sets a gson
   * field.
   */
  private final Provider<Gson> gsonProvider;

  public ActivityForumHome_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider,
      Provider<AppPreferencesHelper> prefProvider, Provider<Gson> gsonProvider) {
    this.factoryProvider = factoryProvider;
    this.googleAnalyticsTrackingProvider = googleAnalyticsTrackingProvider;
    this.prefProvider = prefProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ActivityForumHome> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider,
      Provider<AppPreferencesHelper> prefProvider, Provider<Gson> gsonProvider) {
    return new ActivityForumHome_MembersInjector(factoryProvider, googleAnalyticsTrackingProvider, prefProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ActivityForumHome instance) {
    injectFactory(instance, factoryProvider.get());
    injectGoogleAnalyticsTraking(instance, googleAnalyticsTrackingProvider.get());
    injectPref(instance, prefProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.forum.ActivityForumHome.factory")
  public static void injectFactory(ActivityForumHome instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  /**
   * The field written here is spelled googleAnalyticsTraking, unlike the googleAnalyticsTracking
   * field of the other forum activities. The method name follows the field, and the annotation
   * string must match it.
   */
  @InjectedFieldSignature("com.nordevia.forum.ActivityForumHome.googleAnalyticsTraking")
  public static void injectGoogleAnalyticsTraking(ActivityForumHome instance,
      GoogleAnalyticsTraking googleAnalyticsTraking) {
    instance.googleAnalyticsTraking = googleAnalyticsTraking;
  }

  @InjectedFieldSignature("com.nordevia.forum.ActivityForumHome.pref")
  public static void injectPref(ActivityForumHome instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.nordevia.forum.ActivityForumHome.gson")
  public static void injectGson(ActivityForumHome instance, Gson gson) {
    instance.gson = gson;
  }
}
