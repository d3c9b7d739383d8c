/*
 * Supplies AppApiHelper by taking an AppPreferencesHelper from the given provider and passing it
 * to the module's provideApiHelper. get() does no caching itself; the Singleton scope is only
 * recorded as metadata, and the component's DoubleCheck wrapper is what makes one shared instance.
 */
package com.library.di.module;

import com.library.prefs.AppPreferencesHelper;
import com.library.remote.AppApiHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideApiHelperFactory implements Factory<AppApiHelper> {
  private final AppModule module;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  public AppModule_ProvideApiHelperFactory(AppModule module,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public AppApiHelper get() {
    // Asks the provider for a helper on every call, so whether the helper is shared depends on the
    // provider handed to create.
    return provideApiHelper(module, preferencesHelperProvider.get());
  }

  public static AppModule_ProvideApiHelperFactory create(AppModule module,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    return new AppModule_ProvideApiHelperFactory(module, preferencesHelperProvider);
  }

  public static AppApiHelper provideApiHelper(AppModule instance,
      AppPreferencesHelper appPreferencesHelper) {
    // A null result from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideApiHelper(appPreferencesHelper));
  }
}
