/*
 * Creates an ApiEndPointBinder from a ServerUrl obtained from its provider. get() returns a new
 * binder on each call, and the ServerUrl type is the one built by
 * ApiEndPointBinder_ServerUrl_Factory.
 */
package com.library.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiEndPointBinder_Factory implements Factory<ApiEndPointBinder> {
	private final Provider<ApiEndPointBinder.ServerUrl> serverUrlProvider;

	public ApiEndPointBinder_Factory(Provider<ApiEndPointBinder.ServerUrl> serverUrlProvider) {
		this.serverUrlProvider = serverUrlProvider;
	}

	@Override
	public ApiEndPointBinder get() {
		return newInstance(serverUrlProvider.get());
	}

	public static ApiEndPointBinder_Factory create(Provider<ApiEndPointBinder.ServerUrl> serverUrlProvider) {
		return new ApiEndPointBinder_Factory(serverUrlProvider);
	}

	public static ApiEndPointBinder newInstance(ApiEndPointBinder.ServerUrl serverUrl) {
		return new ApiEndPointBinder(serverUrl);
	}
}
