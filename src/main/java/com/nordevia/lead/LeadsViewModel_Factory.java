/*
 * Creates LeadsViewModel instances on demand from two providers, the API helper and the scheduler
 * provider. It resolves both only when get() is called and passes them to the constructor through
 * newInstance.
 */
package com.nordevia.lead;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeadsViewModel_Factory implements Factory<LeadsViewModel> {
  private final Provider<AppApiHelper> apiHelperProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public LeadsViewModel_Factory(Provider<AppApiHelper> apiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public LeadsViewModel get() {
    // Both providers are queried anew on every call, so whether the dependencies are shared is
    // decided by the providers, not here.
    return newInstance(apiHelperProvider.get(), schedulerProviderProvider.get());
  }

  public static LeadsViewModel_Factory create(Provider<AppApiHelper> apiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new LeadsViewModel_Factory(apiHelperProvider, schedulerProviderProvider);
  }

  // Skips the providers entirely: a caller that already holds both dependencies can build the view
  // model directly, and each call returns a new object.
  public static LeadsViewModel newInstance(AppApiHelper apiHelper,
      SchedulerProvider schedulerProvider) {
    return new LeadsViewModel(apiHelper, schedulerProvider);
  }
}
