/*
 * Dagger factory for the contest view model, which wires in the API helper, preferences and
 * schedulers. get() delegates to newInstance, so both paths run the same constructor. Code that
 * builds the view model outside the graph can call newInstance with its own dependencies. The
 * static create method only wraps the providers; nothing is resolved until get() is called.
 */
package com.nordevia.contest.contest_tabview.viewmodal;

import com.library.prefs.DataManager;
import com.library.remote.AppApiHelper;
import com.library.remote.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds the view model from its three providers on each get().
 */
public final class TravelWithNordeviaViewModel_Factory implements Factory<TravelWithNordeviaViewModel> {
  private final Provider<AppApiHelper> appApiHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public TravelWithNordeviaViewModel_Factory(Provider<AppApiHelper> appApiHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.appApiHelperProvider = appApiHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * All three providers are resolved in constructor order, once per call, so a new view model is
   * built each time.
   */
  @Override
  public TravelWithNordeviaViewModel get() {
    return newInstance(appApiHelperProvider.get(), dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * No provider values are fetched here; the factory only stores the providers.
   */
  public static TravelWithNordeviaViewModel_Factory create(
      Provider<AppApiHelper> appApiHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new TravelWithNordeviaViewModel_Factory(appApiHelperProvider, dataManagerProvider, schedulerProviderProvider);
  }

  public static TravelWithNordeviaViewModel newInstance(AppApiHelper appApiHelper,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return new TravelWithNordeviaViewModel(appApiHelper, dataManager, schedulerProvider);
  }
}
