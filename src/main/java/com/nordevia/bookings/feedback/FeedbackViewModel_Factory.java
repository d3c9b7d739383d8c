package com.nordevia.bookings.feedback;

import com.library.prefs.DataManager;
import com.library.remote.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds FeedbackViewModel with fresh values from the providers on each get().
 */
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public FeedbackViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Each call asks the providers again, so scoping decides whether instances are shared.
    return newInstance(dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new FeedbackViewModel_Factory(dataManagerProvider, schedulerProviderProvider);
  }

  /**
   * Builds the view model directly, bypassing the providers.
   */
  public static FeedbackViewModel newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return new FeedbackViewModel(dataManager, schedulerProvider);
  }
}
