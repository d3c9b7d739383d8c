/*
 * Dagger member injector for ActivityLoginSignUp. It holds one Provider per injected field. On
 * injectMembers, it takes one value from each Provider and assigns it straight to the activity's
 * factory, pref and googleAnalyticsTraking fields. The static inject methods each perform one
 * assignment and can also be called on their own.
 */
package com.nordevia.loginsignup;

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
public final class ActivityLoginSignUp_MembersInjector implements MembersInjector<ActivityLoginSignUp> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks for the values anew,
   * and the binding's scope decides whether instances are shared.
   */
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider;

  public ActivityLoginSignUp_MembersInjector(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider) {
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
    this.googleAnalyticsTrakingProvider = googleAnalyticsTrakingProvider;
  }

  /**
   * Gives the same result as calling the constructor with these three Providers.
   */
  public static MembersInjector<ActivityLoginSignUp> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider) {
    return new ActivityLoginSignUp_MembersInjector(
        factoryProvider, prefProvider, googleAnalyticsTrakingProvider);
  }

  /**
   * Fields are set in the order factory, pref, analytics, and each Provider.get runs once per
   * call.
   */
  @Override
  public void injectMembers(ActivityLoginSignUp instance) {
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectGoogleAnalyticsTraking(instance, googleAnalyticsTrakingProvider.get());
  }

  /**
   * The annotation names the target field, which must be non-private because it is assigned
   * directly from this class in the same package.
   */
  @InjectedFieldSignature("com.nordevia.loginsignup.ActivityLoginSignUp.factory")
  public static void injectFactory(ActivityLoginSignUp instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.loginsignup.ActivityLoginSignUp.pref")
  public static void injectPref(ActivityLoginSignUp instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.nordevia.loginsignup.ActivityLoginSignUp.googleAnalyticsTraking")
  public static void injectGoogleAnalyticsTraking(ActivityLoginSignUp instance,
      GoogleAnalyticsTraking googleAnalyticsTraking) {
    instance.googleAnalyticsTraking = googleAnalyticsTraking;
  }
}
