/*
 * Dagger-generated injector that populates the analytics tracker, view-model factory and
 * preferences helper fields of the trip comment activity. The three providers are stored at
 * construction. Then injectMembers, called once per activity instance, pulls a value from each
 * provider and routes it through a static setter that assigns the package-visible field. The
 * activity can rely on these fields only after injection has completed.
 */
package com.nordevia.comment;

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
public final class ActivityTripComment_MembersInjector implements MembersInjector<ActivityTripComment> {
  /**
   * The stored providers are reused on every injection, so each injected activity gets whatever
   * its provider returns at that moment.
   */
  private final Provider<GoogleAnalyticsTraking> googleAnalyticsProvider;

  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public ActivityTripComment_MembersInjector(
      Provider<GoogleAnalyticsTraking> googleAnalyticsProvider,
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  /**
   * Equivalent to the constructor. Callers must supply the providers in the same order: analytics,
   * factory, preferences.
   */
  public static MembersInjector<ActivityTripComment> create(
      Provider<GoogleAnalyticsTraking> googleAnalyticsProvider,
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new ActivityTripComment_MembersInjector(googleAnalyticsProvider, viewModelProviderFactoryProvider, appPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(ActivityTripComment instance) {
    // The fields are injected in a fixed order of analytics, factory, preferences, with one
    // provider lookup each per call.
    injectGoogleAnalyticsTracking(instance, googleAnalyticsProvider.get());
    injectFactory(instance, viewModelProviderFactoryProvider.get());
    injectPref(instance, appPreferencesHelperProvider.get());
  }

  /**
   * These setters are public and static, so other generated code can inject a single field without
   * creating an injector.
   */
  @InjectedFieldSignature("com.nordevia.comment.ActivityTripComment.factory")
  public static void injectFactory(ActivityTripComment instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.comment.ActivityTripComment.googleAnalyticsTracking")
  public static void injectGoogleAnalyticsTracking(ActivityTripComment instance,
      GoogleAnalyticsTraking googleAnalyticsTracking) {
    instance.googleAnalyticsTracking = googleAnalyticsTracking;
  }

  @InjectedFieldSignature("com.nordevia.comment.ActivityTripComment.pref")
  public static void injectPref(ActivityTripComment instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
