/*
 * Builds ViewModelCollectPayment objects from an API helper and a scheduler provider. get resolves
 * both providers at call time and passes the values to newInstance, which calls the constructor,
 * so every get returns a new view model.
 */
package com.nordevia.payment;

import com.library.remote.AppApiHelper;
import com.library.remote.rx.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ViewModelCollectPayment_Factory implements Factory<ViewModelCollectPayment> {
  private final Provider<AppApiHelper> apiHelperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ViewModelCollectPayment_Factory(Provider<AppApiHelper> apiHelperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelCollectPayment get() {
    return newInstance(apiHelperProvider.get(), schedulerProvider.get());
  }

  public static ViewModelCollectPayment_Factory create(
      Provider<AppApiHelper> apiHelperProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ViewModelCollectPayment_Factory(apiHelperProvider, schedulerProvider);
  }

  /**
   * Takes already resolved values, so a caller that holds the two dependencies can build the view
   * model without providers.
   */
  public static ViewModelCollectPayment newInstance(AppApiHelper apiHelper,
      SchedulerProvider schedulerProvider) {
    return new ViewModelCollectPayment(apiHelper, schedulerProvider);
  }
}
