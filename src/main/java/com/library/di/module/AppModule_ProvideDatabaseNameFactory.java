/*
 * Supplies the String qualified by DatabaseInfo straight from the module's provideDatabaseName,
 * with no scope and no caching.
 */
package com.library.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata("com.library.di.DatabaseInfo")
@DaggerGenerated
public final class AppModule_ProvideDatabaseNameFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideDatabaseNameFactory(AppModule module) {
    this.module = module;
  }

  @Nullable
  @Override
  public String get() {
    return provideDatabaseName(module);
  }

  public static AppModule_ProvideDatabaseNameFactory create(AppModule module) {
    return new AppModule_ProvideDatabaseNameFactory(module);
  }

  @Nullable
  public static String provideDatabaseName(AppModule instance) {
    return instance.provideDatabaseName();
  }
}
