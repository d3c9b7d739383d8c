/*
 * Dagger members injector for LoginSignUpActivity that fills its factory, pref,
 * googleAnalyticsTraking and exoplayerUtils fields. The constructor, or the static create
 * shortcut, stores four unresolved providers. injectMembers pulls one value from each and hands it
 * to the matching static setter, which assigns the field directly on the instance. Until
 * injectMembers has run, those fields hold null.
 */
package com.nordevia.loginsignup;

import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.exoplayer.ExoplayerUtils;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoginSignUpActivity_MembersInjector implements MembersInjector<LoginSignUpActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider;

  private final Provider<ExoplayerUtils> exoplayerUtilsProvider;

  /**
   * Only the providers are stored; no dependency is created until injectMembers calls get().
   */
  public LoginSignUpActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<ExoplayerUtils> exoplayerUtilsProvider) {
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
    this.googleAnalyticsTrakingProvider = googleAnalyticsTrakingProvider;
    this.exoplayerUtilsProvider = exoplayerUtilsProvider;
  }

  public static MembersInjector<LoginSignUpActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<ExoplayerUtils> exoplayerUtilsProvider) {
    return new LoginSignUpActivity_MembersInjector(factoryProvider, prefProvider, 
        googleAnalyticsTrakingProvider, exoplayerUtilsProvider);
  }

  /**
   * Fields are set in order: factory, pref, analytics tracker, then player utilities. If a
   * provider throws, injection stops and the later fields stay unset.
   */
  @Override
  public void injectMembers(LoginSignUpActivity instance) {
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectGoogleAnalyticsTraking(instance, googleAnalyticsTrakingProvider.get());
    injectExoplayerUtils(instance, exoplayerUtilsProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.loginsignup.LoginSignUpActivity.factory")
  public static void injectFactory(LoginSignUpActivity instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.loginsignup.LoginSignUpActivity.pref")
  public static void injectPref(LoginSignUpActivity instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  /**
   * The annotation records the fully qualified name of the target field so Dagger tooling can
   * match this setter to the field it writes.
   */
  @InjectedFieldSignature("com.nordevia.loginsignup.LoginSignUpActivity.googleAnalyticsTraking")
  public static void injectGoogleAnalyticsTraking(LoginSignUpActivity instance,
      GoogleAnalyticsTraking googleAnalyticsTraking) {
    instance.googleAnalyticsTraking = googleAnalyticsTraking;
  }

  @InjectedFieldSignature("com.nordevia.loginsignup.LoginSignUpActivity.exoplayerUtils")
  public static void injectExoplayerUtils(LoginSignUpActivity instance,
      ExoplayerUtils exoplayerUtils) {
    instance.exoplayerUtils = exoplayerUtils;
  }
}
