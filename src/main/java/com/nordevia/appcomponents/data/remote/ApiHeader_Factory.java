/*
 * Supplies ApiHeader objects built around a nested AuthApiHeader. get() fetches an AuthApiHeader
 * from the stored provider and passes it to the ApiHeader constructor through newInstance, so each
 * call yields a new ApiHeader.
 */
package com.nordevia.appcomponents.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiHeader_Factory implements Factory<ApiHeader> {
  private final Provider<ApiHeader.AuthApiHeader> authApiHeaderProvider;

  public ApiHeader_Factory(Provider<ApiHeader.AuthApiHeader> authApiHeaderProvider) {
    this.authApiHeaderProvider = authApiHeaderProvider;
  }

  public static ApiHeader_Factory create(
      Provider<ApiHeader.AuthApiHeader> authApiHeaderProvider) {
    return new ApiHeader_Factory(authApiHeaderProvider);
  }

  public static ApiHeader newInstance(ApiHeader.AuthApiHeader authApiHeader) {
    return new ApiHeader(authApiHeader);
  }

  @Override
  public ApiHeader get() {
    return newInstance(authApiHeaderProvider.get());
  }
}
