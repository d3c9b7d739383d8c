/*
 * Dagger member injector for ActivityOnboarding. It keeps a Provider for each of four fields. When
 * injectMembers is called, it gets one value from each Provider in turn and writes it directly
 * into the matching activity field. Besides the view-model factory, preferences and analytics
 * objects also injected into ActivityLoginSignUp, it supplies a DispatchingAndroidInjector, which
 * dagger.android uses to inject the fragments the activity hosts.
 */
package com.nordevia.loginsignup;

import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActivityOnboarding_MembersInjector implements MembersInjector<ActivityOnboarding> {
  /**
   * Values are fetched from these Providers on every injectMembers call, never at construction, so
   * the binding's scope decides whether two activities receive the same object.
   */
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider;

  /**
   * The Object type parameter lets the activity dispatch injection to any hosted type that has a
   * binding, fragments included.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

  public ActivityOnboarding_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider) {
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
    this.googleAnalyticsTrakingProvider = googleAnalyticsTrakingProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Builds a new injector from the same four Providers the constructor takes.
   */
  public static MembersInjector<ActivityOnboarding> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider) {
    return new ActivityOnboarding_MembersInjector(factoryProvider, prefProvider, googleAnalyticsTrakingProvider, fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ActivityOnboarding instance) {
    // Each Provider.get runs once per call, in field order, and the fragment injector is set last.
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectGoogleAnalyticsTraking(instance, googleAnalyticsTrakingProvider.get());
    // This needs to be in place before any hosted fragment asks the activity for injection.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.loginsignup.ActivityOnboarding.factory")
  public static void injectFactory(ActivityOnboarding instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.loginsignup.ActivityOnboarding.pref")
  public static void injectPref(ActivityOnboarding instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.nordevia.loginsignup.ActivityOnboarding.googleAnalyticsTraking")
  public static void injectGoogleAnalyticsTraking(ActivityOnboarding instance,
      GoogleAnalyticsTraking googleAnalyticsTraking) {
    instance.googleAnalyticsTraking = googleAnalyticsTraking;
  }

  /**
   * The activity field is assigned directly, so it must be non-private and reachable from this
   * package.
   */
  @InjectedFieldSignature("com.nordevia.loginsignup.ActivityOnboarding.fragmentDispatchingAndroidInjector")
  public static void injectFragmentDispatchingAndroidInjector(ActivityOnboarding instance,
      DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
