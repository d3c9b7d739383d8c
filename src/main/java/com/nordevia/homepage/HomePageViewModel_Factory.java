/*
 * Dagger factory for HomePageViewModel. create wraps two providers, and each get call pulls an
 * AppApiHelper and a SchedulerProvider from them and passes both to newInstance, which calls the
 * view model constructor.
 */
package com.nordevia.homepage;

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
public final class HomePageViewModel_Factory implements Factory<HomePageViewModel> {
  private final Provider<AppApiHelper> apiHelperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public HomePageViewModel_Factory(Provider<AppApiHelper> apiHelperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HomePageViewModel get() {
    // Every call builds a new HomePageViewModel, and the providers are queried in argument order,
    // API helper first.
    return newInstance(apiHelperProvider.get(), schedulerProvider.get());
  }

  public static HomePageViewModel_Factory create(Provider<AppApiHelper> apiHelperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new HomePageViewModel_Factory(apiHelperProvider, schedulerProvider);
  }

  /**
   * Builds the view model straight from dependencies the caller already holds, without going
   * through providers.
   */
  public static HomePageViewModel newInstance(AppApiHelper apiHelper,
      SchedulerProvider schedulerProvider) {
    return new HomePageViewModel(apiHelper, schedulerProvider);
  }
}
