/*
 * Builds MyBookingsViewModel instances from an AppApiHelper and a SchedulerProvider held as
 * providers. get pulls one value from each provider every time it runs and hands both to
 * newInstance, the single place that calls the view model's constructor. create only wraps the two
 * providers into a factory.
 */
package com.nordevia.bookings.viewmodel;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyBookingsViewModel_Factory implements Factory<MyBookingsViewModel> {
  private final Provider<AppApiHelper> appApiHelperProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public MyBookingsViewModel_Factory(Provider<AppApiHelper> appApiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.appApiHelperProvider = appApiHelperProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public MyBookingsViewModel get() {
    // Nothing is cached here, so each get call yields a new view model.
    return newInstance(appApiHelperProvider.get(), schedulerProviderProvider.get());
  }

  public static MyBookingsViewModel_Factory create(Provider<AppApiHelper> appApiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new MyBookingsViewModel_Factory(appApiHelperProvider, schedulerProviderProvider);
  }

  // Argument order matches the constructor: API helper first, scheduler provider second.
  public static MyBookingsViewModel newInstance(AppApiHelper appApiHelper,
      SchedulerProvider schedulerProvider) {
    return new MyBookingsViewModel(appApiHelper, schedulerProvider);
  }
}
