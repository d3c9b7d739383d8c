/*
 * Supplies Connectivity by fetching a Context from the given provider and passing it to the
 * module's provideConnectivity. get() calls the module every time; the Singleton scope here is
 * only metadata, and the component's DoubleCheck wrapper keeps one shared instance.
 */
package com.library.di.module;

import android.content.Context;

import com.library.commonlib.Connectivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideConnectivityFactory implements Factory<Connectivity> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideConnectivityFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Connectivity get() {
    // The Context is requested anew on each call; in the component that provider is itself cached.
    return provideConnectivity(module, contextProvider.get());
  }

  public static AppModule_ProvideConnectivityFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideConnectivityFactory(module, contextProvider);
  }

  public static Connectivity provideConnectivity(AppModule instance, Context context) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivity(context));
  }
}
