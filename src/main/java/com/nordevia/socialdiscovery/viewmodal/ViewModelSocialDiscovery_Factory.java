/*
 * Builds ViewModelSocialDiscovery instances for Dagger. The factory keeps one provider for the API
 * helper and one for the scheduler provider. On each get it pulls a value from both and passes
 * them to the ViewModel constructor through newInstance. create is the static way to wire the
 * providers, and newInstance lets a caller build the ViewModel directly from ready values.
 */
package com.nordevia.socialdiscovery.viewmodal;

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
public final class ViewModelSocialDiscovery_Factory implements Factory<ViewModelSocialDiscovery> {
  private final Provider<AppApiHelper> apiHelperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ViewModelSocialDiscovery_Factory(Provider<AppApiHelper> apiHelperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelSocialDiscovery get() {
    // Each call asks both providers again and returns a new ViewModel; whether the helpers are
    // shared depends only on what the providers hand back.
    return newInstance(apiHelperProvider.get(), schedulerProvider.get());
  }

  public static ViewModelSocialDiscovery_Factory create(
      Provider<AppApiHelper> apiHelperProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ViewModelSocialDiscovery_Factory(apiHelperProvider, schedulerProvider);
  }

  public static ViewModelSocialDiscovery newInstance(AppApiHelper apiHelper,
      SchedulerProvider schedulerProvider) {
    return new ViewModelSocialDiscovery(apiHelper, schedulerProvider);
  }
}
