/*
 * Supplies the DataManager binding by taking an AppDataManager from the injected provider and
 * passing it to AppModule.provideDataManager. The static helper rejects a null result, and
 * create() builds the factory from a module and a provider.
 */
package com.library.di.module;

import com.library.prefs.AppDataManager;
import com.library.prefs.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<AppDataManager> provider;

  public AppModule_ProvideDataManagerFactory(AppModule module, Provider<AppDataManager> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DataManager get() {
    // No result is cached here, so each get() asks the provider again and calls the module method
    // again. Whether callers share one DataManager depends on how the provider and component are
    // scoped.
    return provideDataManager(module, provider.get());
  }

  public static AppModule_ProvideDataManagerFactory create(AppModule module,
      Provider<AppDataManager> provider) {
    return new AppModule_ProvideDataManagerFactory(module, provider);
  }

  public static DataManager provideDataManager(AppModule instance, AppDataManager provider) {
    return Preconditions.checkNotNull(instance.provideDataManager(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
