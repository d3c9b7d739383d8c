/*
 * Fills four fields of a LoginSignUpActivity, the view-model factory, pref, analytics tracker and
 * player utility, from four stored providers. injectMembers resolves each provider when it runs
 * and passes the value to a static setter for one field. The setters can also set a single field
 * without a provider. They write the activity's fields directly, which requires those fields to be
 * reachable from this package.
 */
package com.nordevia.loginsignup.view;

import com.nordevia.appcomponents.ViewModelProviderFactory;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.library.common.GoogleAnalyticsTraking;
import com.nordevia.library.exoplayer.ExoplayerUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoginSignUpActivity_MembersInjector implements MembersInjector<LoginSignUpActivity> {
  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider;

  /**
   * This provider supplies the exoplayerUtils field. It is read only when injectMembers runs, like
   * the other three.
   */
  private final Provider<ExoplayerUtils> exoplayerUtilsProvider;

  public LoginSignUpActivity_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<ExoplayerUtils> exoplayerUtilsProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.googleAnalyticsTrakingProvider = googleAnalyticsTrakingProvider;
    this.exoplayerUtilsProvider = exoplayerUtilsProvider;
  }

  /**
   * This factory is equivalent to the constructor. The argument order (factory, prefs, analytics,
   * player utility) must line up with the constructor's parameters.
   */
  public static MembersInjector<LoginSignUpActivity> create(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<ExoplayerUtils> exoplayerUtilsProvider) {
    return new LoginSignUpActivity_MembersInjector(viewModelProviderFactoryProvider, appPreferencesHelperProvider, googleAnalyticsTrakingProvider, exoplayerUtilsProvider);
  }

  /**
   * The annotation names the field written. There is no null check, so a null value is stored as
   * is.
   */
  @InjectedFieldSignature("com.nordevia.loginsignup.view.LoginSignUpActivity.exoplayerUtils")
  public static void injectExoplayerUtils(LoginSignUpActivity instance,
      ExoplayerUtils exoplayerUtils) {
    instance.exoplayerUtils = exoplayerUtils;
  }

  @InjectedFieldSignature("com.nordevia.loginsignup.view.LoginSignUpActivity.factory")
  public static void injectFactory(LoginSignUpActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.loginsignup.view.LoginSignUpActivity.googleAnalyticsTraking")
  public static void injectGoogleAnalyticsTraking(LoginSignUpActivity instance,
      GoogleAnalyticsTraking googleAnalyticsTraking) {
    instance.googleAnalyticsTraking = googleAnalyticsTraking;
  }

  @InjectedFieldSignature("com.nordevia.loginsignup.view.LoginSignUpActivity.pref")
  public static void injectPref(LoginSignUpActivity instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  /**
   * Sets factory, pref, analytics tracker and then exoplayerUtils, in that order. Each call
   * fetches fresh values from every provider and replaces all four fields.
   */
  @Override
  public void injectMembers(LoginSignUpActivity instance) {
    injectFactory(instance, viewModelProviderFactoryProvider.get());
    injectPref(instance, appPreferencesHelperProvider.get());
    injectGoogleAnalyticsTraking(instance, googleAnalyticsTrakingProvider.get());
    injectExoplayerUtils(instance, exoplayerUtilsProvider.get());
  }
}
