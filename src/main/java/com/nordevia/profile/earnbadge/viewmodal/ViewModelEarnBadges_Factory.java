package com.nordevia.profile.earnbadge.viewmodal;

import com.library.remote.AppApiHelper;
import com.library.remote.rx.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new ViewModelEarnBadges on every get(), reading both dependencies at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelEarnBadges_Factory implements Factory<ViewModelEarnBadges> {
  private final Provider<AppApiHelper> appApiHelperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ViewModelEarnBadges_Factory(Provider<AppApiHelper> appApiHelperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.appApiHelperProvider = appApiHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelEarnBadges get() {
    return newInstance(appApiHelperProvider.get(), schedulerProvider.get());
  }

  public static ViewModelEarnBadges_Factory create(Provider<AppApiHelper> appApiHelperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ViewModelEarnBadges_Factory(appApiHelperProvider, schedulerProvider);
  }

  public static ViewModelEarnBadges newInstance(AppApiHelper appApiHelper,
      SchedulerProvider schedulerProvider) {
    return new ViewModelEarnBadges(appApiHelper, schedulerProvider);
  }
}
