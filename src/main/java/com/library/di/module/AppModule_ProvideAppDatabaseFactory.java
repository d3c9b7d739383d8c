/*
 * Supplies the DB binding by fetching a Context from the given provider and passing it to the
 * module's provideAppDatabase. This class calls the module on every get(); the single shared DB
 * comes from the component wrapping it in DoubleCheck.
 */
package com.library.di.module;

import android.content.Context;

import com.library.db.DB;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAppDatabaseFactory implements Factory<DB> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppDatabaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DB get() {
    // The Context is resolved first, so a failure while building it surfaces before the module
    // method runs.
    return provideAppDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideAppDatabaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static DB provideAppDatabase(AppModule instance, Context context) {
    // A null DB from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}
