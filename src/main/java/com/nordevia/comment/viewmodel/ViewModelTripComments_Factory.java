/*
 * Creates ViewModelTripComments objects for Dagger from providers of an AppApiHelper and a
 * SchedulerProvider. The factory holds only the providers. Each get() resolves both and routes
 * them through newInstance, which calls the constructor directly.
 */
package com.nordevia.comment.viewmodel;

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
public final class ViewModelTripComments_Factory implements Factory<ViewModelTripComments> {
  private final Provider<AppApiHelper> appApiHelperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ViewModelTripComments_Factory(Provider<AppApiHelper> appApiHelperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.appApiHelperProvider = appApiHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelTripComments get() {
    // No instance is cached, so every get() produces a separate ViewModelTripComments. Whether the
    // helper or scheduler is shared depends on how their providers are scoped.
    return newInstance(appApiHelperProvider.get(), schedulerProvider.get());
  }

  /**
   * A static alternative to the constructor; it adds no checks on the providers passed in.
   */
  public static ViewModelTripComments_Factory create(
      Provider<AppApiHelper> appApiHelperProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ViewModelTripComments_Factory(appApiHelperProvider, schedulerProvider);
  }

  public static ViewModelTripComments newInstance(AppApiHelper appApiHelper,
      SchedulerProvider schedulerProvider) {
    return new ViewModelTripComments(appApiHelper, schedulerProvider);
  }
}
