/*
 * Supplies ContestViewModel instances to Dagger from an API helper provider and a scheduler
 * provider. create only stores the providers, while get() resolves both dependencies on every call
 * and constructs a new view model through newInstance.
 */
package com.nordevia.contest;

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
public final class ContestViewModel_Factory implements Factory<ContestViewModel> {
  private final Provider<AppApiHelper> appApiHelperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ContestViewModel_Factory(Provider<AppApiHelper> appApiHelperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.appApiHelperProvider = appApiHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ContestViewModel get() {
    // Because the providers are read per call, two get() calls return two distinct
    // ContestViewModel objects. They may still share one helper and scheduler if those providers
    // are scoped.
    return newInstance(appApiHelperProvider.get(), schedulerProvider.get());
  }

  public static ContestViewModel_Factory create(
      Provider<AppApiHelper> appApiHelperProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ContestViewModel_Factory(appApiHelperProvider, schedulerProvider);
  }

  public static ContestViewModel newInstance(AppApiHelper appApiHelper,
      SchedulerProvider schedulerProvider) {
    return new ContestViewModel(appApiHelper, schedulerProvider);
  }
}
