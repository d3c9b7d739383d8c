/*
 * Builds ApiEndPointBinder.ServerUrl, which needs no dependencies. Because of that, one shared
 * factory instance serves every create() call, while get() still returns a new ServerUrl each
 * time.
 */
package com.library.remote;

import dagger.internal.Factory;

public final class ApiEndPointBinder_ServerUrl_Factory implements Factory<ApiEndPointBinder.ServerUrl> {
	@Override
	public ApiEndPointBinder.ServerUrl get() {
		return newInstance();
	}

	public static ApiEndPointBinder_ServerUrl_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static ApiEndPointBinder.ServerUrl newInstance() {
		return new ApiEndPointBinder.ServerUrl();
	}

	// Lazily initialized singleton holder
	private static final class InstanceHolder {
		/**
		 * The holder class is only initialised, and INSTANCE only built, on the first create()
		 * call. The JVM's class-initialisation lock ensures it is built once even under concurrent
		 * first calls.
		 */
		private static final ApiEndPointBinder_ServerUrl_Factory INSTANCE = new ApiEndPointBinder_ServerUrl_Factory();
	}
}
