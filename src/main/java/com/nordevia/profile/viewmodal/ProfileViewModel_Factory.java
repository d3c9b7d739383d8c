/*
 * Dagger factory that builds a ProfileViewModel from two providers. create wraps the providers,
 * and get pulls an AppApiHelper and a SchedulerProvider from them and passes both to newInstance.
 * newInstance can also be called directly with ready values.
 */
package com.nordevia.profile.viewmodal;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<AppApiHelper> apiHelperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ProfileViewModel_Factory(Provider<AppApiHelper> apiHelperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The providers are read on every get call, not at construction, so each call returns a new
    // view model and any sharing of helpers depends on how the providers are scoped.
    return newInstance(apiHelperProvider.get(), schedulerProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<AppApiHelper> apiHelperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ProfileViewModel_Factory(apiHelperProvider, schedulerProvider);
  }

  public static ProfileViewModel newInstance(AppApiHelper apiHelper,
      SchedulerProvider schedulerProvider) {
    return new ProfileViewModel(apiHelper, schedulerProvider);
  }
}
