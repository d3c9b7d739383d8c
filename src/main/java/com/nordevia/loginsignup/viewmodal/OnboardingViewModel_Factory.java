/*
 * Builds an OnboardingViewModel for Dagger by taking an AppApiHelper and a SchedulerProvider from
 * two providers and handing them to the view model's constructor. The instance method get reads
 * the providers on every call, while the static newInstance lets a caller that already holds both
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
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<AppApiHelper> appApiHelperProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public OnboardingViewModel_Factory(Provider<AppApiHelper> appApiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.appApiHelperProvider = appApiHelperProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Both providers are asked again on each call, so sharing of the helper and scheduler between
    // view models depends on how those providers are scoped; the OnboardingViewModel returned is
    // always newly constructed.
    return newInstance(appApiHelperProvider.get(), schedulerProviderProvider.get());
  }

  public static OnboardingViewModel_Factory create(Provider<AppApiHelper> appApiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new OnboardingViewModel_Factory(appApiHelperProvider, schedulerProviderProvider);
  }

  public static OnboardingViewModel newInstance(AppApiHelper mAppApiHelper,
      SchedulerProvider schedulerProvider) {
    return new OnboardingViewModel(mAppApiHelper, schedulerProvider);
  }
}
