/*
 * Builds an ExploreBlogsUtils for Dagger by handing the module's own provide method a Context, an
 * AppPreferencesHelper and a GoogleAnalyticsTraking. get() reads all three providers on each call
 * and passes them, with the module instance, to the static provideExploreBlogsUtils helper. That
 * helper turns a null from the module into an exception instead of returning it. create builds the
 * same factory as the constructor does.
 */
package com.nordevia.appcomponents.di.module;

import android.content.Context;

import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.explore.utils.ExploreBlogsUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked rawtypes")
public final class NordeviaAppModule_ProvideExploreBlogsUtilsFactory implements Factory<ExploreBlogsUtils> {
  private final NordeviaAppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  private final Provider<GoogleAnalyticsTraking> analyticsTrakingProvider;

  public NordeviaAppModule_ProvideExploreBlogsUtilsFactory(NordeviaAppModule module,
      Provider<Context> contextProvider, Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<GoogleAnalyticsTraking> analyticsTrakingProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.analyticsTrakingProvider = analyticsTrakingProvider;
  }

  @Override
  public ExploreBlogsUtils get() {
    // The providers are asked again on every get(), so whether callers share one instance depends
    // on those providers and on the module method, not on this factory.
    return provideExploreBlogsUtils(module, contextProvider.get(), preferencesHelperProvider.get(), analyticsTrakingProvider.get());
  }

  public static NordeviaAppModule_ProvideExploreBlogsUtilsFactory create(NordeviaAppModule module,
      Provider<Context> contextProvider, Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<GoogleAnalyticsTraking> analyticsTrakingProvider) {
    return new NordeviaAppModule_ProvideExploreBlogsUtilsFactory(module, contextProvider, preferencesHelperProvider, analyticsTrakingProvider);
  }

  public static ExploreBlogsUtils provideExploreBlogsUtils(NordeviaAppModule instance,
      Context context, AppPreferencesHelper preferencesHelper,
      GoogleAnalyticsTraking analyticsTraking) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideExploreBlogsUtils(context, preferencesHelper, analyticsTraking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
