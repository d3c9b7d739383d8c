/*
 * Builds a LoginViewModel for Dagger by taking an AppApiHelper and a SchedulerProvider from two
 * providers and passing them to the view model's constructor. The instance method get reads the
 * providers on every call, while the static newInstance lets a caller that already holds both
 * objects build the view model directly.
 */
package com.nordevia.loginsignup.viewmodal;

import com.library.remote.AppApiHelper;
import com.library.remote.rx.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AppApiHelper> appApiHelperProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public LoginViewModel_Factory(Provider<AppApiHelper> appApiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.appApiHelperProvider = appApiHelperProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public LoginViewModel get() {
    // Both providers are asked again on each call, so whether the helper and scheduler are shared
    // across view models depends on how those providers are scoped; the LoginViewModel itself is
    // always a new object.
    return newInstance(appApiHelperProvider.get(), schedulerProviderProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<AppApiHelper> appApiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new LoginViewModel_Factory(appApiHelperProvider, schedulerProviderProvider);
  }

  public static LoginViewModel newInstance(AppApiHelper mAppApiHelper,
      SchedulerProvider schedulerProvider) {
    return new LoginViewModel(mAppApiHelper, schedulerProvider);
  }
}
