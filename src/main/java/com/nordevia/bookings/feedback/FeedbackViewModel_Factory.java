/*
 * Dagger factory that builds FeedbackViewModel from two injected providers. create only stores the
 * providers. Each get call resolves both providers and passes the results to newInstance, which
 * calls the view model's constructor.
 */
package com.nordevia.bookings.feedback;

import com.library.remote.AppApiHelper;
import com.library.remote.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<AppApiHelper> appApiHelperProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public FeedbackViewModel_Factory(Provider<AppApiHelper> appApiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.appApiHelperProvider = appApiHelperProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The providers are resolved on every call, so each get returns a new view model rather than a
    // cached one.
    return newInstance(appApiHelperProvider.get(), schedulerProviderProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<AppApiHelper> appApiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new FeedbackViewModel_Factory(appApiHelperProvider, schedulerProviderProvider);
  }

  /**
   * Lets a caller construct the view model directly with already-resolved dependencies, bypassing
   * the providers.
   */
  public static FeedbackViewModel newInstance(AppApiHelper appApiHelper,
      SchedulerProvider schedulerProvider) {
    return new FeedbackViewModel(appApiHelper, schedulerProvider);
  }
}
