/*
 * Builds ViewModelBigPictureContest objects from an API helper and a scheduler provider. get takes
 * one value from each stored provider and passes both to newInstance, which calls the view model
 * constructor. create only wraps the two providers. newInstance can be called directly when both
 * values are already at hand.
 */
package com.nordevia.contest.contest_nested.viewmodal;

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
public final class ViewModelBigPictureContest_Factory implements Factory<ViewModelBigPictureContest> {
  private final Provider<AppApiHelper> apiHelperProvider;

  /**
   * The outer Provider supplies the SchedulerProvider object that the view model receives.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public ViewModelBigPictureContest_Factory(Provider<AppApiHelper> apiHelperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Every call builds a new view model, and nothing is cached here.
   */
  @Override
  public ViewModelBigPictureContest get() {
    return newInstance(apiHelperProvider.get(), schedulerProvider.get());
  }

  public static ViewModelBigPictureContest_Factory create(
      Provider<AppApiHelper> apiHelperProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ViewModelBigPictureContest_Factory(apiHelperProvider, schedulerProvider);
  }

  public static ViewModelBigPictureContest newInstance(AppApiHelper apiHelper,
      SchedulerProvider schedulerProvider) {
    return new ViewModelBigPictureContest(apiHelper, schedulerProvider);
  }
}
