/*
 * Supplies NewPagerSlidingTab by resolving a Context and calling
 * AppModule.provideNewPagerSlidingTab with it. get() does not cache, so every call asks the
 * Context provider again and invokes the module method again. The module or the surrounding
 * component decides whether callers share one tab object.
 */
package com.library.di.module;

import android.content.Context;

import com.library.commonlib.slidingtablibrary.NewPagerSlidingTab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNewPagerSlidingTabFactory implements Factory<NewPagerSlidingTab> {
	private final AppModule module;

	private final Provider<Context> provider;

	public AppModule_ProvideNewPagerSlidingTabFactory(AppModule module, Provider<Context> provider) {
		this.module = module;
		this.provider = provider;
	}

	@Override
	public NewPagerSlidingTab get() {
		return provideNewPagerSlidingTab(module, provider.get());
	}

	public static AppModule_ProvideNewPagerSlidingTabFactory create(AppModule module, Provider<Context> provider) {
		return new AppModule_ProvideNewPagerSlidingTabFactory(module, provider);
	}

	/**
	 * Both get() and direct callers go through this method, so the null check applies on every
	 * path into the module method.
	 */
	public static NewPagerSlidingTab provideNewPagerSlidingTab(AppModule instance, Context provider) {
		return Preconditions.checkNotNull(instance.provideNewPagerSlidingTab(provider), "Cannot return null from a non-@Nullable @Provides method");
	}
}
