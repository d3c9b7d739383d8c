/*
 * Builds ViewModelCollections objects from an API helper and a scheduler provider: create wraps
 * two providers in a factory, and get resolves both and passes them to newInstance.
 */
package com.nordevia.profile.collection.viewmodel;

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
public final class ViewModelCollections_Factory implements Factory<ViewModelCollections> {
  private final Provider<AppApiHelper> apiHelperProvider;

  private final Provider<SchedulerProvider> schedulerProviderRef1;

  public ViewModelCollections_Factory(Provider<AppApiHelper> apiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderRef1) {
    this.apiHelperProvider = apiHelperProvider;
    this.schedulerProviderRef1 = schedulerProviderRef1;
  }

  /**
   * Returns a new ViewModelCollections on every call, since newInstance always runs the
   * constructor; only the two dependencies may be shared, depending on their providers.
   */
  @Override
  public ViewModelCollections get() {
    return newInstance(apiHelperProvider.get(), schedulerProviderRef1.get());
  }

  public static ViewModelCollections_Factory create(Provider<AppApiHelper> apiHelperProvider,
      Provider<SchedulerProvider> schedulerProviderRef1) {
    return new ViewModelCollections_Factory(apiHelperProvider, schedulerProviderRef1);
  }

  /**
   * Takes already resolved dependencies, so a caller can construct the view model without any
   * providers.
   */
  public static ViewModelCollections newInstance(AppApiHelper apiHelper,
      SchedulerProvider schedulerProviderRef1) {
    return new ViewModelCollections(apiHelper, schedulerProviderRef1);
  }
}
