/*
 * Supplies GoogleAnalyticsTraking from the module's provideGoogleAnalyticsTraking, which takes no
 * dependencies. get() calls the module every time; the Singleton scope is only metadata, and the
 * component keeps one instance by wrapping this in DoubleCheck.
 */
package com.library.di.module;

import com.library.commonlib.analytic.GoogleAnalyticsTraking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideGoogleAnalyticsTrakingFactory implements Factory<GoogleAnalyticsTraking> {
  private final AppModule module;

  public AppModule_ProvideGoogleAnalyticsTrakingFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GoogleAnalyticsTraking get() {
    return provideGoogleAnalyticsTraking(module);
  }

  public static AppModule_ProvideGoogleAnalyticsTrakingFactory create(AppModule module) {
    return new AppModule_ProvideGoogleAnalyticsTrakingFactory(module);
  }

  /**
   * A null result from the module throws NullPointerException instead of being injected.
   */
  public static GoogleAnalyticsTraking provideGoogleAnalyticsTraking(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAnalyticsTraking());
  }
}
