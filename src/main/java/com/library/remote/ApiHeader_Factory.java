/*
 * Wraps an ApiHeader.AuthApiHeader taken from the provider in a new ApiHeader. Each get() resolves
 * the auth header again, and newInstance does the same wrapping without a provider.
 */
package com.library.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiHeader_Factory implements Factory<ApiHeader> {
  private final Provider<ApiHeader.AuthApiHeader> authApiHeaderProvider;

  public ApiHeader_Factory(Provider<ApiHeader.AuthApiHeader> authApiHeaderProvider) {
    this.authApiHeaderProvider = authApiHeaderProvider;
  }

  @Override
  public ApiHeader get() {
    return newInstance(authApiHeaderProvider.get());
  }

  public static ApiHeader_Factory create(Provider<ApiHeader.AuthApiHeader> authApiHeaderProvider) {
    return new ApiHeader_Factory(authApiHeaderProvider);
  }

  public static ApiHeader newInstance(ApiHeader.AuthApiHeader authApiHeader) {
    return new ApiHeader(authApiHeader);
  }
}
