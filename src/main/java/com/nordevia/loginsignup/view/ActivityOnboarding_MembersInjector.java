/*
 * Copies four dependencies into an ActivityOnboarding's fields from providers held by this
 * injector. The providers come in through create or the constructor and are kept unchanged.
 * injectMembers asks each provider for a value when it runs and hands that value to a static
 * setter for one field. The setters can also be called on their own to set a single field without
 * any provider. They write the activity's fields directly, so those fields must be reachable from
 * this package.
 */
package com.nordevia.loginsignup.view;

import com.nordevia.appcomponents.ViewModelProviderFactory;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.library.common.GoogleAnalyticsTraking;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ActivityOnboarding_MembersInjector implements MembersInjector<ActivityOnboarding> {
  /**
   * There is one provider per injected field. Each is read only inside injectMembers, never in the
   * constructor, so the value used is whatever the provider yields at injection time.
   */
  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider;

  private final Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

  public ActivityOnboarding_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.googleAnalyticsTrakingProvider = googleAnalyticsTrakingProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * This static factory is equivalent to the constructor and returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ActivityOnboarding> create(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider) {
    return new ActivityOnboarding_MembersInjector(viewModelProviderFactoryProvider, appPreferencesHelperProvider, googleAnalyticsTrakingProvider, fragmentDispatchingAndroidInjectorProvider);
  }

  /**
   * The annotation names the exact target field. The setter is a plain assignment with no null
   * check, so a null argument is stored as is.
   */
  @InjectedFieldSignature("com.nordevia.loginsignup.view.ActivityOnboarding.factory")
  public static void injectFactory(ActivityOnboarding instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.loginsignup.view.ActivityOnboarding.fragmentDispatchingAndroidInjector")
  public static void injectFragmentDispatchingAndroidInjector(ActivityOnboarding instance,
      DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  @InjectedFieldSignature("com.nordevia.loginsignup.view.ActivityOnboarding.googleAnalyticsTraking")
  public static void injectGoogleAnalyticsTraking(ActivityOnboarding instance,
      GoogleAnalyticsTraking googleAnalyticsTraking) {
    instance.googleAnalyticsTraking = googleAnalyticsTraking;
  }

  @InjectedFieldSignature("com.nordevia.loginsignup.view.ActivityOnboarding.pref")
  public static void injectPref(ActivityOnboarding instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  /**
   * The fields are set in a fixed order: factory, pref, analytics tracker, fragment injector. Each
   * call runs get() again on every provider, so whether a second injection reuses the same objects
   * depends on each provider's scoping. Calling it again overwrites all four fields.
   */
  @Override
  public void injectMembers(ActivityOnboarding instance) {
    injectFactory(instance, viewModelProviderFactoryProvider.get());
    injectPref(instance, appPreferencesHelperProvider.get());
    injectGoogleAnalyticsTraking(instance, googleAnalyticsTrakingProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }
}
