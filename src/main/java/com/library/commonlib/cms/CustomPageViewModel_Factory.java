/*
 * Builds CustomPageViewModel objects. get takes an API helper and a scheduler provider from the
 * two held providers and passes them to newInstance, which calls the constructor. create wraps the
 * providers without fetching from them, and newInstance can be called on its own with objects
 * already at hand.
 */
package com.library.commonlib.cms;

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
public final class CustomPageViewModel_Factory implements Factory<CustomPageViewModel> {
  private final Provider<AppApiHelper> apiHelperProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public CustomPageViewModel_Factory(Provider<AppApiHelper> apiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public CustomPageViewModel get() {
    // Each call to get creates a new view model and asks both providers again, since no instance
    // is cached here.
    return newInstance(apiHelperProvider.get(), schedulerProviderProvider.get());
  }

  public static CustomPageViewModel_Factory create(Provider<AppApiHelper> apiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new CustomPageViewModel_Factory(apiHelperProvider, schedulerProviderProvider);
  }

  public static CustomPageViewModel newInstance(AppApiHelper apiHelper,
      SchedulerProvider schedulerProvider) {
    return new CustomPageViewModel(apiHelper, schedulerProvider);
  }
}
