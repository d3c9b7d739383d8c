/*
 * Builds NotificationViewModel objects for Dagger. It keeps providers for the API helper and the
 * scheduler provider, and on each get it fetches one of each and passes them to the view model's
 * constructor.
 */
package com.nordevia.profile.notification;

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
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<AppApiHelper> apiHelperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public NotificationViewModel_Factory(Provider<AppApiHelper> apiHelperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NotificationViewModel get() {
    // A new view model is made on every call; this factory keeps no instance.
    return newInstance(apiHelperProvider.get(), schedulerProvider.get());
  }

  public static NotificationViewModel_Factory create(Provider<AppApiHelper> apiHelperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new NotificationViewModel_Factory(apiHelperProvider, schedulerProvider);
  }

  /**
   * Proxies {@link NotificationViewModel#NotificationViewModel(AppApiHelper,
   * SchedulerProvider)}.
   */
  public static NotificationViewModel newInstance(AppApiHelper apiHelper,
      SchedulerProvider schedulerProvider) {
    // The arguments pass through unchanged, so callers can build the view model without going
    // through a Provider.
    return new NotificationViewModel(apiHelper, schedulerProvider);
  }
}
