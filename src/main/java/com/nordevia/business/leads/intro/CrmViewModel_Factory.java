/*
 * Produces CrmViewModel instances for injection by pulling an AppApiHelper and a SchedulerProvider
 * from its providers on each get() and passing them to newInstance.
 */
package com.nordevia.business.leads.intro;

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
public final class CrmViewModel_Factory implements Factory<CrmViewModel> {
  private final Provider<AppApiHelper> apiHelperProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public CrmViewModel_Factory(Provider<AppApiHelper> apiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public CrmViewModel get() {
    // There is no caching: every call constructs a new CrmViewModel, and the providers decide
    // whether the helper and scheduler are shared between instances.
    return newInstance(apiHelperProvider.get(), schedulerProviderProvider.get());
  }

  public static CrmViewModel_Factory create(Provider<AppApiHelper> apiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // Static creation path equal to the constructor; it only stores the providers.
    return new CrmViewModel_Factory(apiHelperProvider, schedulerProviderProvider);
  }

  public static CrmViewModel newInstance(AppApiHelper apiHelper,
      SchedulerProvider schedulerProvider) {
    return new CrmViewModel(apiHelper, schedulerProvider);
  }
}
