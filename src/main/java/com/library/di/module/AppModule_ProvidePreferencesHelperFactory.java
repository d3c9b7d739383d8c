/*
 * Supplies the PreferencesHelper interface by taking a concrete AppPreferencesHelper from the
 * given provider and passing it to the module's providePreferencesHelper. get() fetches the helper
 * and calls the module every time. The Singleton scope is recorded only as metadata; the
 * component's DoubleCheck wrapper is what keeps one shared instance.
 */
package com.library.di.module;

import com.library.prefs.AppPreferencesHelper;
import com.library.prefs.PreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final AppModule module;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  public AppModule_ProvidePreferencesHelperFactory(AppModule module,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    // Whether the underlying helper is shared depends on the provider given to create, because it
    // is asked afresh on each call.
    return providePreferencesHelper(module, preferencesHelperProvider.get());
  }

  public static AppModule_ProvidePreferencesHelperFactory create(AppModule module,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(module, preferencesHelperProvider);
  }

  public static PreferencesHelper providePreferencesHelper(AppModule instance,
      AppPreferencesHelper appPreferencesHelper) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(appPreferencesHelper));
  }
}
