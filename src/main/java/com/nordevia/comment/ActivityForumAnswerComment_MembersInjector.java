/*
 * Dagger-generated injector that fills the analytics, view-model factory and preferences fields of
 * a forum-answer comment activity from three providers. The component passes the providers to the
 * constructor or to create. It then calls injectMembers on each activity instance, which resolves
 * each provider and hands the value to a matching static setter. The setters assign
 * package-visible fields directly. Injection must run before the activity reads any of those
 * fields.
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
public final class ActivityForumAnswerComment_MembersInjector implements MembersInjector<ActivityForumAnswerComment> {
  /**
   * The providers are held for the injector's lifetime and are queried again on every
   * injectMembers call.
   */
  private final Provider<GoogleAnalyticsTraking> googleAnalyticsProvider;

  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public ActivityForumAnswerComment_MembersInjector(
      Provider<GoogleAnalyticsTraking> googleAnalyticsProvider,
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  /**
   * Static factory with the same effect as the constructor. The argument order must match the
   * constructor: analytics, then factory, then preferences.
   */
  public static MembersInjector<ActivityForumAnswerComment> create(
      Provider<GoogleAnalyticsTraking> googleAnalyticsProvider,
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new ActivityForumAnswerComment_MembersInjector(googleAnalyticsProvider, viewModelProviderFactoryProvider, appPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(ActivityForumAnswerComment instance) {
    // Each call resolves each provider once, in the order analytics, factory, preferences. Whether
    // a fresh or shared object comes back depends on the provider.
    injectGoogleAnalyticsTracking(instance, googleAnalyticsProvider.get());
    injectFactory(instance, viewModelProviderFactoryProvider.get());
    injectPref(instance, appPreferencesHelperProvider.get());
  }

  /**
   * These static setters can also be called directly, bypassing the providers. They write whatever
   * value is passed, including null.
   */
  @InjectedFieldSignature("com.nordevia.comment.ActivityForumAnswerComment.factory")
  public static void injectFactory(ActivityForumAnswerComment instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.comment.ActivityForumAnswerComment.googleAnalyticsTracking")
  public static void injectGoogleAnalyticsTracking(ActivityForumAnswerComment instance,
      GoogleAnalyticsTraking googleAnalyticsTracking) {
    instance.googleAnalyticsTracking = googleAnalyticsTracking;
  }

  @InjectedFieldSignature("com.nordevia.comment.ActivityForumAnswerComment.pref")
  public static void injectPref(ActivityForumAnswerComment instance,
      AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
