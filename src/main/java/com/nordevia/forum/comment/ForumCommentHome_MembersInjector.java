/*
 * Fills the three injectable fields of a ForumCommentHome for Dagger. The constructor keeps one
 * provider per field, and injectMembers takes a value from each provider and hands it to the
 * matching static setter. The static inject methods write the fields directly, so each can also be
 * called alone to set a single dependency, for example in a test.
 */
package com.nordevia.forum.comment;

import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ForumCommentHome_MembersInjector implements MembersInjector<ForumCommentHome> {
  /**
   * Source for the factory field; get() is called once per injectMembers call, not when the
   * injector is built.
   */
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider;

  private final Provider<AppPreferencesHelper> prefsHelperProvider;

  public ForumCommentHome_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<AppPreferencesHelper> prefsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.googleAnalyticsTrakingProvider = googleAnalyticsTrakingProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  /**
   * Equivalent to the constructor, but returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<ForumCommentHome> create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<AppPreferencesHelper> prefsHelperProvider) {
    return new ForumCommentHome_MembersInjector(viewModelFactoryProvider, googleAnalyticsTrakingProvider, prefsHelperProvider);
  }

  @Override
  public void injectMembers(ForumCommentHome instance) {
    // Fields are set in the order factory, analytics, preferences; if a provider throws, the
    // fields after it stay unset.
    injectFactory(instance, viewModelFactoryProvider.get());
    injectGoogleAnalyticsTracking(instance, googleAnalyticsTrakingProvider.get());
    injectPref(instance, prefsHelperProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.forum.comment.ForumCommentHome.factory")
  public static void injectFactory(ForumCommentHome instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.forum.comment.ForumCommentHome.googleAnalyticsTracking")
  public static void injectGoogleAnalyticsTracking(ForumCommentHome instance,
      GoogleAnalyticsTraking googleAnalyticsTracking) {
    instance.googleAnalyticsTracking = googleAnalyticsTracking;
  }

  @InjectedFieldSignature("com.nordevia.forum.comment.ForumCommentHome.pref")
  public static void injectPref(ForumCommentHome instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
