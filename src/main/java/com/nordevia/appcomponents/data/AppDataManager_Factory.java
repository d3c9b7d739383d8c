/*
 * Builds AppDataManager objects for Dagger. The factory holds one Provider for each constructor
 * argument. get() asks each provider for a value, in the order context, preferences helper, API
 * helper, Gson, DB, endpoint binder, and passes them to the AppDataManager constructor through
 * newInstance. create() and the constructor only store the providers, so no dependency is resolved
 * until get() runs. The static newInstance lets a caller that already holds the six values build
 * an AppDataManager without any providers.
 */
package com.nordevia.appcomponents.data;

import android.content.Context;

import com.google.gson.Gson;
import com.nordevia.appcomponents.data.local.db.DB;
import com.nordevia.appcomponents.data.local.prefs.PreferencesHelper;
import com.nordevia.appcomponents.data.remote.ApiEndPointBinder;
import com.nordevia.appcomponents.data.remote.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DB> dbProvider;

  private final Provider<ApiEndPointBinder> apiEndPointBinderProvider;

  public AppDataManager_Factory(
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<DB> dbProvider,
      Provider<ApiEndPointBinder> apiEndPointBinderProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.gsonProvider = gsonProvider;
    this.dbProvider = dbProvider;
    this.apiEndPointBinderProvider = apiEndPointBinderProvider;
  }

  public static AppDataManager_Factory create(
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<DB> dbProvider,
      Provider<ApiEndPointBinder> apiEndPointBinderProvider) {
    return new AppDataManager_Factory(
        contextProvider,
        preferencesHelperProvider,
        apiHelperProvider,
        gsonProvider,
        dbProvider,
        apiEndPointBinderProvider);
  }

  /**
   * The argument order here must match the AppDataManager constructor, and get() relies on that
   * order when it forwards the provider values.
   */
  public static AppDataManager newInstance(
      Context context,
      PreferencesHelper preferencesHelper,
      ApiHelper apiHelper,
      Gson gson,
      DB db,
      ApiEndPointBinder apiEndPointBinder) {
    return new AppDataManager(
        context, preferencesHelper, apiHelper, gson, db, apiEndPointBinder);
  }

  @Override
  public AppDataManager get() {
    // Each call pulls a value from every provider and builds a new AppDataManager. Whether the
    // same DB or Gson object comes back across calls depends on those providers, not on this
    // class.
    return newInstance(
        contextProvider.get(),
        preferencesHelperProvider.get(),
        apiHelperProvider.get(),
        gsonProvider.get(),
        dbProvider.get(),
        apiEndPointBinderProvider.get());
  }
}
