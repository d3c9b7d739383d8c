/*
 * Exposes AppModule.provideImageUrlLoader as a factory with no dependencies. get() simply
 * delegates to the static helper, which throws if the module returns null.
 */
package com.library.di.module;

import com.library.commonlib.ImageUrlLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideImageUrlLoaderFactory implements Factory<ImageUrlLoader> {
	private final AppModule module;

	public AppModule_ProvideImageUrlLoaderFactory(AppModule module) {
		this.module = module;
	}

	@Override
	public ImageUrlLoader get() {
		return provideImageUrlLoader(module);
	}

	/**
	 * Each call builds a new factory around the given module reference; nothing is cached or
	 * shared here.
	 */
	public static AppModule_ProvideImageUrlLoaderFactory create(AppModule module) {
		return new AppModule_ProvideImageUrlLoaderFactory(module);
	}

	public static ImageUrlLoader provideImageUrlLoader(AppModule instance) {
		return Preconditions.checkNotNull(instance.provideImageUrlLoader(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
