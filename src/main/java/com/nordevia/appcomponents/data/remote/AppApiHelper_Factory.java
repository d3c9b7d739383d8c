/*
 * Supplies AppApiHelper objects in two stages. The constructor receives only the ApiHeader and
 * ApiEndPointBinder. The VolleyDispatcher, Connectivity and Context are then set as fields through
 * the static methods of AppApiHelper_MembersInjector. get() runs both stages, so an instance it
 * returns already has all five dependencies in place.
 */
package com.nordevia.appcomponents.data.remote;

import android.content.Context;

import com.nordevia.library.common.Connectivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppApiHelper_Factory implements Factory<AppApiHelper> {
  private final Provider<ApiHeader> apiHeaderProvider;

  private final Provider<ApiEndPointBinder> apiEndPointBinderProvider;

  private final Provider<VolleyDispatcher> volleyDispatcherProvider;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<Context> contextProvider;

  public AppApiHelper_Factory(
      Provider<ApiHeader> apiHeaderProvider,
      Provider<ApiEndPointBinder> apiEndPointBinderProvider,
      Provider<VolleyDispatcher> volleyDispatcherProvider,
      Provider<Connectivity> connectivityProvider,
      Provider<Context> contextProvider) {
    this.apiHeaderProvider = apiHeaderProvider;
    this.apiEndPointBinderProvider = apiEndPointBinderProvider;
    this.volleyDispatcherProvider = volleyDispatcherProvider;
    this.connectivityProvider = connectivityProvider;
    this.contextProvider = contextProvider;
  }

  public static AppApiHelper_Factory create(
      Provider<ApiHeader> apiHeaderProvider,
      Provider<ApiEndPointBinder> apiEndPointBinderProvider,
      Provider<VolleyDispatcher> volleyDispatcherProvider,
      Provider<Connectivity> connectivityProvider,
      Provider<Context> contextProvider) {
    return new AppApiHelper_Factory(apiHeaderProvider, apiEndPointBinderProvider,
        volleyDispatcherProvider, connectivityProvider, contextProvider);
  }

  /**
   * Covers only the constructor stage. An object from here has volleyDispatcher, connectivity and
   * context unset until the caller injects them, for example with
   * AppApiHelper_MembersInjector.injectMembers.
   */
  public static AppApiHelper newInstance(
      ApiHeader apiHeader, ApiEndPointBinder apiEndPointBinder) {
    return new AppApiHelper(apiHeader, apiEndPointBinder);
  }

  @Override
  public AppApiHelper get() {
    AppApiHelper instance = newInstance(apiHeaderProvider.get(), apiEndPointBinderProvider.get());
    // Field injection can only follow construction, so code in AppApiHelper's constructor cannot
    // yet see these three fields.
    AppApiHelper_MembersInjector.injectVolleyDispatcher(instance,
        volleyDispatcherProvider.get());
    AppApiHelper_MembersInjector.injectConnectivity(instance, connectivityProvider.get());
    AppApiHelper_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }
}
