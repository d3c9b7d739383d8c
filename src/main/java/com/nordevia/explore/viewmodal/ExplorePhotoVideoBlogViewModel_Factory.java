/*
 * Builds ExplorePhotoVideoBlogViewModel objects for Dagger. It holds one provider for the API
 * helper and one for the scheduler provider. On each get() it pulls one value from each and passes
 * them to the view model's constructor through newInstance. create() and the public constructor
 * only wrap the two providers, so nothing is resolved until get() runs.
 */
package com.nordevia.explore.viewmodal;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExplorePhotoVideoBlogViewModel_Factory implements Factory<ExplorePhotoVideoBlogViewModel> {
  private final Provider<AppApiHelper> apiHelperProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ExplorePhotoVideoBlogViewModel_Factory(Provider<AppApiHelper> apiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ExplorePhotoVideoBlogViewModel get() {
    // Each call constructs a new view model, with the two provider values passed in the order the
    // constructor expects.
    return newInstance(apiHelperProvider.get(), schedulerProviderProvider.get());
  }

  public static ExplorePhotoVideoBlogViewModel_Factory create(
      Provider<AppApiHelper> apiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ExplorePhotoVideoBlogViewModel_Factory(apiHelperProvider, schedulerProviderProvider);
  }

  public static ExplorePhotoVideoBlogViewModel newInstance(AppApiHelper apiHelper,
      SchedulerProvider schedulerProvider) {
    return new ExplorePhotoVideoBlogViewModel(apiHelper, schedulerProvider);
  }
}
