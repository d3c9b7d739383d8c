/*
 * Builds LeadDetailsViewModel instances for dependency injection: get() pulls an AppApiHelper and
 * a SchedulerProvider from the two stored providers and hands them to newInstance, which calls the
 * constructor.
 */
package com.nordevia.business.leads.details.viewmodel;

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
public final class LeadDetailsViewModel_Factory implements Factory<LeadDetailsViewModel> {
  private final Provider<AppApiHelper> apiHelperProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public LeadDetailsViewModel_Factory(Provider<AppApiHelper> apiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public LeadDetailsViewModel get() {
    // Both providers are asked on every call and newInstance always uses new, so each get() yields
    // a distinct view model; whether the helper and scheduler are shared depends on the bindings
    // behind the providers.
    return newInstance(apiHelperProvider.get(), schedulerProviderProvider.get());
  }

  public static LeadDetailsViewModel_Factory create(
      Provider<AppApiHelper> apiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new LeadDetailsViewModel_Factory(apiHelperProvider, schedulerProviderProvider);
  }

  public static LeadDetailsViewModel newInstance(AppApiHelper apiHelper,
      SchedulerProvider schedulerProvider) {
    return new LeadDetailsViewModel(apiHelper, schedulerProvider);
  }
}
