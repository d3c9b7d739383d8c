/*
 * Constructs an AppDataManager through its three-argument constructor, resolving a Context, a
 * PreferencesHelper and an ApiHelper from their providers. get() obtains all three on every call
 * and creates a new manager. AppDataManager is the type that AppModule_ProvideDataManagerFactory
 * takes from its provider, and newInstance builds one directly without providers.
 */
package com.library.prefs;

import android.content.Context;

import com.library.remote.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public AppDataManager_Factory(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public AppDataManager get() {
    // The providers are called in constructor-argument order: context, then preferences helper,
    // then API helper. If any of them throws, no AppDataManager is created and the exception
    // reaches the caller.
    return newInstance(contextProvider.get(), preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static AppDataManager_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new AppDataManager_Factory(contextProvider, preferencesHelperProvider, apiHelperProvider);
  }

  public static AppDataManager newInstance(Context context,
      PreferencesHelper preferencesHelper,
      ApiHelper apiHelper) {
    return new AppDataManager(context, preferencesHelper, apiHelper);
  }
}
