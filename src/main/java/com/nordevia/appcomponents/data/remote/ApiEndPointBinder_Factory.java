/*
 * Supplies ApiEndPointBinder objects to Dagger. The factory keeps a provider for the nested
 * ServerUrl type. Each get() asks that provider for a ServerUrl and passes it to the
 * ApiEndPointBinder constructor via newInstance. Nothing is read from the provider before get() is
 * called.
 */
package com.nordevia.appcomponents.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiEndPointBinder_Factory implements Factory<ApiEndPointBinder> {
  private final Provider<ApiEndPointBinder.ServerUrl> serverUrlProvider;

  public ApiEndPointBinder_Factory(Provider<ApiEndPointBinder.ServerUrl> serverUrlProvider) {
    this.serverUrlProvider = serverUrlProvider;
  }

  public static ApiEndPointBinder_Factory create(
      Provider<ApiEndPointBinder.ServerUrl> serverUrlProvider) {
    return new ApiEndPointBinder_Factory(serverUrlProvider);
  }

  public static ApiEndPointBinder newInstance(ApiEndPointBinder.ServerUrl serverUrl) {
    return new ApiEndPointBinder(serverUrl);
  }

  @Override
  public ApiEndPointBinder get() {
    return newInstance(serverUrlProvider.get());
  }
}
