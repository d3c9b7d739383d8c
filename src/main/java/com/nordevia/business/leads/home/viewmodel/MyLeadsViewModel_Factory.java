/*
 * Creates MyLeadsViewModel instances for injection: get() takes an AppApiHelper and a
 * SchedulerProvider from its two providers and forwards them to newInstance, which invokes the
 * constructor.
 */
package com.nordevia.business.leads.home.viewmodel;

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
public final class MyLeadsViewModel_Factory implements Factory<MyLeadsViewModel> {
  private final Provider<AppApiHelper> apiHelperProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public MyLeadsViewModel_Factory(Provider<AppApiHelper> apiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public MyLeadsViewModel get() {
    // Each call builds a new view model and queries both providers again, and no instance is
    // cached here.
    return newInstance(apiHelperProvider.get(), schedulerProviderProvider.get());
  }

  public static MyLeadsViewModel_Factory create(Provider<AppApiHelper> apiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new MyLeadsViewModel_Factory(apiHelperProvider, schedulerProviderProvider);
  }

  // Static, so code that already holds the two dependencies can build the view model without
  // creating a factory or providers.
  public static MyLeadsViewModel newInstance(AppApiHelper apiHelper,
      SchedulerProvider schedulerProvider) {
    return new MyLeadsViewModel(apiHelper, schedulerProvider);
  }
}
