/*
 * Fills four fields of an ActivityForumEditor: a ViewModelProviderFactory, a
 * GoogleAnalyticsTraking, an AppPreferencesHelper and a Gson. Each Provider is kept from
 * construction. injectMembers asks each provider for a value and passes it to a static setter that
 * writes the field directly. The provider called gaTrackingProvider feeds the field named
 * googleAnalyticsTracking, so the setter and its signature use the field's name rather than the
 * provider's.
 */
package com.nordevia.forum;

import com.google.gson.Gson;
import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActivityForumEditor_MembersInjector implements MembersInjector<ActivityForumEditor> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<GoogleAnalyticsTraking> gaTrackingProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  private final Provider<Gson> gsonProvider;

  public ActivityForumEditor_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> gaTrackingProvider,
      Provider<AppPreferencesHelper> prefProvider, Provider<Gson> gsonProvider) {
    this.factoryProvider = factoryProvider;
    this.gaTrackingProvider = gaTrackingProvider;
    this.prefProvider = prefProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * A static factory that returns the object as the interface type. It builds the same object as
   * the constructor, with the providers in the same order.
   */
  public static MembersInjector<ActivityForumEditor> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> gaTrackingProvider,
      Provider<AppPreferencesHelper> prefProvider, Provider<Gson> gsonProvider) {
    return new ActivityForumEditor_MembersInjector(factoryProvider, gaTrackingProvider, prefProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ActivityForumEditor instance) {
    // Every get() happens here, once per injected instance. Fields are assigned in the order
    // factory, tracking, pref, gson, and a provider that throws stops the rest.
    injectFactory(instance, factoryProvider.get());
    injectGoogleAnalyticsTracking(instance, gaTrackingProvider.get());
    injectPref(instance, prefProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.forum.ActivityForumEditor.factory")
  public static void injectFactory(ActivityForumEditor instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.forum.ActivityForumEditor.googleAnalyticsTracking")
  public static void injectGoogleAnalyticsTracking(ActivityForumEditor instance,
      GoogleAnalyticsTraking googleAnalyticsTracking) {
    instance.googleAnalyticsTracking = googleAnalyticsTracking;
  }

  @InjectedFieldSignature("com.nordevia.forum.ActivityForumEditor.pref")
  public static void injectPref(ActivityForumEditor instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  /**
   * Can be called without an injector instance to set only the Gson field.
   */
  @InjectedFieldSignature("com.nordevia.forum.ActivityForumEditor.gson")
  public static void injectGson(ActivityForumEditor instance, Gson gson) {
    instance.gson = gson;
  }
}
