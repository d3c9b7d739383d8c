/*
 * Builds the shared object graph for CoreComponent. The builder takes the Application, then the
 * component wires one Provider per shared service, each made through a module factory. Nine of the
 * ten are wrapped with DoubleCheck, so the first get() builds the object and later calls return
 * that same object. Context is derived from the Application, and DB, VolleyDispatcher and
 * Connectivity are in turn derived from that Context. The provide accessors just read those
 * providers; ImageUrlLoader and SchedulerProvider skip caching and call the module directly.
 */
package com.library.di.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.library.commonlib.Connectivity;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.db.AppDatabase;
import com.library.db.DB;
import com.library.di.module.AppModule;
import com.library.di.module.AppModule_ProvideApiHelperFactory;
import com.library.di.module.AppModule_ProvideAppDatabaseFactory;
import com.library.di.module.AppModule_ProvideConnectivityFactory;
import com.library.di.module.AppModule_ProvideContextFactory;
import com.library.di.module.AppModule_ProvideGoogleAnalyticsTrakingFactory;
import com.library.di.module.AppModule_ProvideGsonFactory;
import com.library.di.module.AppModule_ProvideImageUrlLoaderFactory;
import com.library.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.library.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.library.di.module.AppModule_ProvideVolleyDispatcherFactory;
import com.library.di.module.DatabaseModule;
import com.library.di.module.DatabaseModule_ProvideDatabaseFactory;
import com.library.prefs.AppPreferencesHelper_Factory;
import com.library.prefs.PreferencesHelper;
import com.library.remote.AppApiHelper;
import com.library.remote.VolleyDispatcher;
import com.library.remote.rx.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerCoreComponent {
  /**
   * Returns a new builder; every build() call makes a separate component whose cached objects are
   * not shared with any other component.
   */
  public static CoreComponent.Builder builder() {
    return new CoreComponentBuilder();
  }

  private static final class CoreComponentBuilder implements CoreComponent.Builder {
    private Application application;

    @Override
    public CoreComponentBuilder application(Application application) {
      // A null Application fails here at once with NullPointerException, rather than later when a
      // provider first runs.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public CoreComponent build() {
      // Throws IllegalStateException if application(...) was never called. Both modules are made
      // fresh on every build, so nothing carries over from an earlier component.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new CoreComponentImpl(new AppModule(), new DatabaseModule(), application);
    }
  }

  private static final class CoreComponentImpl implements CoreComponent {
    /**
     * Kept after construction because provideImageUrlLoader and provideScheduler call the module
     * directly instead of reading a cached provider.
     */
    private final AppModule appModule;

    private final CoreComponentImpl self = this;

    private Provider<Application> applicationProvider;

    private Provider<Context> contextProvider;

    private Provider<DB> dbProvider;

    private Provider<VolleyDispatcher> volleyDispatcherProvider;

    private Provider<GoogleAnalyticsTraking> googleAnalyticsProvider;

    private Provider<AppDatabase> roomDatabaseProvider;

    private Provider<Gson> gsonProvider;

    private Provider<PreferencesHelper> preferencesHelperProvider;

    private Provider<Connectivity> connectivityProvider;

    private Provider<AppApiHelper> apiHelperProvider;

    private CoreComponentImpl(AppModule appModuleParam, DatabaseModule databaseModuleParam,
        Application applicationParam) {
      this.appModule = appModuleParam;
      initialize(appModuleParam, databaseModuleParam, applicationParam);

    }

    private void initialize(final AppModule appModuleParam,
        final DatabaseModule databaseModuleParam, final Application applicationParam) {
      // Wraps the Application, already null-checked by the builder, as a provider that always
      // returns that one object.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Must be assigned before the next three lines: the DB, Volley and connectivity factories
      // capture contextProvider when they are created, so moving this line later would hand them
      // null. DoubleCheck defers each module call until the first get() and then keeps the result.
      this.contextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
      this.dbProvider = DoubleCheck.provider(AppModule_ProvideAppDatabaseFactory.create(appModuleParam, contextProvider));
      this.volleyDispatcherProvider = DoubleCheck.provider(AppModule_ProvideVolleyDispatcherFactory.create(appModuleParam, contextProvider));
      this.googleAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideGoogleAnalyticsTrakingFactory.create(appModuleParam));
      this.roomDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(databaseModuleParam));
      this.gsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
      // Nothing is built here yet; these lines only link providers, so a failing module method
      // surfaces on the first accessor call that needs it.
      this.preferencesHelperProvider = DoubleCheck.provider(AppModule_ProvidePreferencesHelperFactory.create(appModuleParam, AppPreferencesHelper_Factory.create()));
      this.connectivityProvider = DoubleCheck.provider(AppModule_ProvideConnectivityFactory.create(appModuleParam, contextProvider));
      this.apiHelperProvider = DoubleCheck.provider(AppModule_ProvideApiHelperFactory.create(appModuleParam, AppPreferencesHelper_Factory.create()));
    }

    /**
     * The body is empty, so calling this injects nothing into the Application.
     */
    @Override
    public void inject(Application application) {
    }

    /**
     * Like the other cached accessors, the first call builds the object (first building the
     * Application-derived dependency if needed), and later calls return the same object for the
     * life of this component.
     */
    @Override
    public Context provideContext1() {
      return contextProvider.get();
    }

    @Override
    public Connectivity provideConnectivity() {
      return connectivityProvider.get();
    }

    @Override
    public AppDatabase provideRoomDatabase() {
      return roomDatabaseProvider.get();
    }

    @Override
    public PreferencesHelper providePreferencesHelper() {
      return preferencesHelperProvider.get();
    }

    @Override
    public Gson provideGson() {
      return gsonProvider.get();
    }

    /**
     * Not cached: the module hands out the one ImageUrlLoader object on every call.
     */
    @Override
    public ImageUrlLoader provideImageUrlLoader() {
      return AppModule_ProvideImageUrlLoaderFactory.provideImageUrlLoader(appModule);
    }

    @Override
    public VolleyDispatcher provideVolleyDispatcher() {
      return volleyDispatcherProvider.get();
    }

    @Override
    public DB provideDB() {
      // Building the DB on first use also builds the shared Context if no earlier call has done
      // so.
      return dbProvider.get();
    }

    @Override
    public AppApiHelper provideApiHelper() {
      // The API helper is built from a helper supplied by AppPreferencesHelper_Factory, not from
      // preferencesHelperProvider above.
      return apiHelperProvider.get();
    }

    @Override
    public GoogleAnalyticsTraking provideGoogleAnalyticsTraking() {
      return googleAnalyticsProvider.get();
    }

    @Override
    public SchedulerProvider provideScheduler() {
      // With no cached provider, each call runs the module's provideSchedulerProvider again; a
      // null result throws NullPointerException.
      return AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule);
    }
  }
}
