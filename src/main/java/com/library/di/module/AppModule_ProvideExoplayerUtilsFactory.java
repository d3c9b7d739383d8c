/*
 * Produces ExoplayerUtils by pulling a Context from its provider and handing it to
 * AppModule.provideExoplayerUtils. The static helper wraps that module call in checkNotNull, so a
 * module method returning null fails with a NullPointerException carrying the given message
 * instead of injecting null.
 */
package com.library.di.module;

import android.content.Context;

import com.library.commonlib.exoplayer.ExoplayerUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideExoplayerUtilsFactory implements Factory<ExoplayerUtils> {
	private final AppModule module;

	private final Provider<Context> provider;

	public AppModule_ProvideExoplayerUtilsFactory(AppModule module, Provider<Context> provider) {
		this.module = module;
		this.provider = provider;
	}

	@Override
	public ExoplayerUtils get() {
		return provideExoplayerUtils(module, provider.get());
	}

	public static AppModule_ProvideExoplayerUtilsFactory create(AppModule module, Provider<Context> provider) {
		return new AppModule_ProvideExoplayerUtilsFactory(module, provider);
	}

	public static ExoplayerUtils provideExoplayerUtils(AppModule instance, Context provider) {
		return Preconditions.checkNotNull(instance.provideExoplayerUtils(provider), "Cannot return null from a non-@Nullable @Provides method");
	}
}
