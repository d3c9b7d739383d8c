/*
 * Supplies VolleyDispatcher by fetching a Context from the given provider and passing it to the
 * module's provideVolleyDispatcher. get() calls the module on each call; the single shared
 * dispatcher comes from the component's DoubleCheck wrapper, not from this class.
 */
package com.library.di.module;

import android.content.Context;

import com.library.remote.VolleyDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideVolleyDispatcherFactory implements Factory<VolleyDispatcher> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideVolleyDispatcherFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VolleyDispatcher get() {
    // The Context is requested before the module runs, so the shared Context may be built here if
    // this is the first use.
    return provideVolleyDispatcher(module, contextProvider.get());
  }

  public static AppModule_ProvideVolleyDispatcherFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideVolleyDispatcherFactory(module, contextProvider);
  }

  public static VolleyDispatcher provideVolleyDispatcher(AppModule instance, Context context) {
    // A null dispatcher from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVolleyDispatcher(context));
  }
}
