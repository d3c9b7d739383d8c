/*
 * Builds a CreditsViewModel for Dagger from an AppApiHelper and a SchedulerProvider obtained
 * through two providers. The instance method get reads both providers on each call, while the
 * static newInstance takes the two objects directly for callers that already hold them.
 */
package com.nordevia.profile.credit;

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
public final class CreditsViewModel_Factory implements Factory<CreditsViewModel> {
  private final Provider<AppApiHelper> appApiHelperProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public CreditsViewModel_Factory(Provider<AppApiHelper> appApiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.appApiHelperProvider = appApiHelperProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public CreditsViewModel get() {
    // The providers are asked anew on every call, so whether the helper and scheduler are shared
    // depends on their scoping; the CreditsViewModel returned is always newly constructed.
    return newInstance(appApiHelperProvider.get(), schedulerProviderProvider.get());
  }

  public static CreditsViewModel_Factory create(Provider<AppApiHelper> appApiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new CreditsViewModel_Factory(appApiHelperProvider, schedulerProviderProvider);
  }

  public static CreditsViewModel newInstance(AppApiHelper mAppApiHelper,
      SchedulerProvider schedulerProvider) {
    return new CreditsViewModel(mAppApiHelper, schedulerProvider);
  }
}
