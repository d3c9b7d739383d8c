/*
 * Holds one provider for AppApiHelper and one for SchedulerProvider and resolves both inside
 * get(). Each view model therefore receives whatever the providers return at that moment.
 */
package com.nordevia.forum;

import com.library.remote.AppApiHelper;
import com.library.remote.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ForumViewModel from an AppApiHelper and a SchedulerProvider, creating a new view model on
 * every get().
 */
public final class ForumViewModel_Factory implements Factory<ForumViewModel> {
  private final Provider<AppApiHelper> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ForumViewModel_Factory(Provider<AppApiHelper> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Nothing is cached: both providers are read anew on every call.
   */
  @Override
  public ForumViewModel get() {
    return newInstance(dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static ForumViewModel_Factory create(Provider<AppApiHelper> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ForumViewModel_Factory(dataManagerProvider, schedulerProviderProvider);
  }

  /**
   * Constructs directly from values the caller already has, without providers. The API helper
   * comes first and the scheduler provider second, matching the ForumViewModel constructor.
   */
  public static ForumViewModel newInstance(AppApiHelper dataManager,
      SchedulerProvider schedulerProvider) {
    return new ForumViewModel(dataManager, schedulerProvider);
  }
}
