/*
 * Supplies SettingsViewModel objects to the Dagger graph, holding providers for an AppApiHelper
 * and a SchedulerProvider. get() pulls a value from each provider and passes both to newInstance,
 * so every call constructs a new SettingsViewModel. The static create wraps the providers in a
 * factory, and newInstance builds a view model directly from values already in hand.
 */
package com.nordevia.settings;

import com.library.remote.AppApiHelper;
import com.library.remote.rx.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<AppApiHelper> apiHelperProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SettingsViewModel_Factory(Provider<AppApiHelper> apiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(apiHelperProvider.get(), schedulerProviderProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<AppApiHelper> apiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new SettingsViewModel_Factory(apiHelperProvider, schedulerProviderProvider);
  }

  public static SettingsViewModel newInstance(AppApiHelper apiHelper,
      SchedulerProvider schedulerProvider) {
    return new SettingsViewModel(apiHelper, schedulerProvider);
  }
}
