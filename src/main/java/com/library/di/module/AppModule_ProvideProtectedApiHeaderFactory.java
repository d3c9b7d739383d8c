/*
 * Builds the ApiHeader.AuthApiHeader binding. get() resolves an AppPreferencesHelper,
 * AppModule.provideProtectedApiHeader turns it into the header, and checkNotNull turns a null
 * return into an exception. The resulting header type is the single dependency that
 * ApiHeader_Factory takes.
 */
package com.library.di.module;

import com.library.prefs.AppPreferencesHelper;
import com.library.remote.ApiHeader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProtectedApiHeaderFactory implements Factory<ApiHeader.AuthApiHeader> {
	private final AppModule module;

	/**
	 * The helper is requested anew on every get() call, so each header is built from whatever
	 * preferences object the provider returns at that moment.
	 */
	private final Provider<AppPreferencesHelper> helperProvider;

	public AppModule_ProvideProtectedApiHeaderFactory(AppModule module, Provider<AppPreferencesHelper> helperProvider) {
		this.module = module;
		this.helperProvider = helperProvider;
	}

	@Override
	public ApiHeader.AuthApiHeader get() {
		return provideProtectedApiHeader(module, helperProvider.get());
	}

	public static AppModule_ProvideProtectedApiHeaderFactory create(AppModule module, Provider<AppPreferencesHelper> helperProvider) {
		return new AppModule_ProvideProtectedApiHeaderFactory(module, helperProvider);
	}

	public static ApiHeader.AuthApiHeader provideProtectedApiHeader(AppModule instance, AppPreferencesHelper helper) {
		return Preconditions.checkNotNull(instance.provideProtectedApiHeader(helper), "Cannot return null from a non-@Nullable @Provides method");
	}

}
