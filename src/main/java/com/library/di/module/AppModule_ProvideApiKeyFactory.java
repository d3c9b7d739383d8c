/*
 * Supplies the String qualified by ApiInfo by calling the module's provideApiKey on each get().
 * The empty scope metadata means no caching applies.
 */
package com.library.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.library.di.ApiInfo")
@DaggerGenerated
public final class AppModule_ProvideApiKeyFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideApiKeyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideApiKey(module);
  }

  public static AppModule_ProvideApiKeyFactory create(AppModule module) {
    return new AppModule_ProvideApiKeyFactory(module);
  }

  /**
   * The qualifier keeps this String apart from other String bindings. A null result from the
   * module throws NullPointerException.
   */
  public static String provideApiKey(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiKey());
  }
}
