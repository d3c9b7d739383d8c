/*
 * Supplies the String qualified by PreferenceInfo from the module's providePreferenceName on every
 * get(), with no scope and no caching.
 */
package com.library.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.library.di.PreferenceInfo")
@DaggerGenerated
public final class AppModule_ProvidePreferenceNameFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidePreferenceNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providePreferenceName(module);
  }

  public static AppModule_ProvidePreferenceNameFactory create(AppModule module) {
    return new AppModule_ProvidePreferenceNameFactory(module);
  }

  /**
   * Unlike the database name, this binding is not nullable, so a null result throws
   * NullPointerException.
   */
  public static String providePreferenceName(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceName());
  }
}
