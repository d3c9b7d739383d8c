/*
 * Supplies SchedulerProvider from the module's provideSchedulerProvider. The binding is unscoped,
 * and the component calls the static method directly, so every request makes a new module call.
 */
package com.library.di.module;

import com.library.remote.rx.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  public AppModule_ProvideSchedulerProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideSchedulerProvider(module);
  }

  public static AppModule_ProvideSchedulerProviderFactory create(AppModule module) {
    return new AppModule_ProvideSchedulerProviderFactory(module);
  }

  public static SchedulerProvider provideSchedulerProvider(AppModule instance) {
    // A null result from the module throws NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
