/*
 * Builds SearchViewModel instances for the Dagger graph from one AppApiHelper provider and one
 * SchedulerProvider provider. Each get() call asks both providers for a value and passes them to
 * newInstance, so every call returns a new view model. create wraps the two providers in a
 * factory, and newInstance builds a view model straight from values already at hand.
 */
package com.nordevia.search.viewmodel;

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
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<AppApiHelper> apiHelperProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SearchViewModel_Factory(Provider<AppApiHelper> apiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(apiHelperProvider.get(), schedulerProviderProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<AppApiHelper> apiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new SearchViewModel_Factory(apiHelperProvider, schedulerProviderProvider);
  }

  public static SearchViewModel newInstance(AppApiHelper apiHelper,
      SchedulerProvider schedulerProvider) {
    return new SearchViewModel(apiHelper, schedulerProvider);
  }
}
